/*
 * Static helpers that each do one small step: a hash step that adds a prime to a value's hash and
 * multiplies by a running state, string assembly with StringBuilder, an Intent with an explicit
 * class and action, registering two entries, closing a resource by its runtime type, and naming a
 * variance code. No method keeps state between calls. The methods that take a builder append to
 * the caller's builder, so earlier content stays in later results.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class JoinHelper {

    /**
     * Each hash step computes (hash + prime) * state in int arithmetic, so overflow wraps
     * silently. The hash methods differ only in the value type and in where the value sits among
     * the parameters.
     */
    public static int hashDouble(double other, int prime, int state) {
        return (Double.hashCode(other) + prime) * state;
    }

    public static int hashFloat(float other, int prime, int state) {
        return (Float.hashCode(other) + prime) * state;
    }

    /**
     * Example: hashString(31, 7, "a") takes "a".hashCode() = 97, adds 31 to get 128, and
     * multiplies by 7 to return 896. A null string throws NullPointerException before any
     * arithmetic.
     */
    public static int hashString(int prime, int state, String other) {
        return (other.hashCode() + prime) * state;
    }

    public static int hashBoolean(int prime, int result, boolean value) {
        return (Boolean.hashCode(value) + prime) * result;
    }

    public static int hashObject(mj5 other, int prime, int state) {
        return (other.hashCode() + prime) * state;
    }

    public static int hashMap(Map other, int prime, int state) {
        return (other.hashCode() + prime) * state;
    }

    /**
     * The Intent targets cls within packageContext's package and has the action set before the
     * same instance is returned, so the caller can add extras to it.
     */
    public static Intent createActionIntent(Context packageContext, Class cls, String action) {
        Intent intent = new Intent(packageContext, cls);
        intent.setAction(action);
        return intent;
    }

    /**
     * Java string concatenation: count 3 and unit "px" give "3px", and a null unit gives "3null".
     */
    public static String concatIntAndString(int count, String unit) {
        return count + unit;
    }

    public static String concatWithClassName(Class subject, String level) {
        return new StringBuilder(level).append(subject).toString();
    }

    public static String buildStringWithIntAndChar(String level, int count, char segment) {
        return new StringBuilder(level).append(count).append(segment).toString();
    }

    public static String concatStringIntString(String prefix, int amount, String precision) {
        return new StringBuilder(prefix).append(amount).append(precision).toString();
    }

    public static String concatWithTwoValues(String level, TextPart count, String segment, TextPart precision) {
        return new StringBuilder(level).append(count).append(segment).append(precision).toString();
    }

    public static String concatThreeStrings(String protocol, String tag, String level) {
        return new StringBuilder(protocol).append(tag).append(level).toString();
    }

    /**
     * The returned string is the whole builder, including anything appended before this call, not
     * just the float and char.
     */
    public static String appendFloatAndChar(StringBuilder outputStream, float volume, char sb) {
        outputStream.append(volume);
        outputStream.append(sb);
        return outputStream.toString();
    }

    public static String appendIntAndChar(StringBuilder outputStream, int count, char segment) {
        outputStream.append(count);
        outputStream.append(segment);
        return outputStream.toString();
    }

    public static StringBuilder newBuilderWithIntAndString(String size, int derive, String span) {
        return new StringBuilder(size).append(derive).append(span);
    }

    /**
     * The pair goes into label first. The returned set is a new, empty LinkedHashSet with no link
     * to the map.
     */
    public static LinkedHashSet putAndNewLinkedSet(LinkedHashMap label, String type, MappedValue key) {
        label.put(type, key);
        return new LinkedHashSet();
    }

    /**
     * The Object cast makes Java pick StringBuilder.append(Object), which appends String.valueOf
     * of the result, so a null result is written as "null".
     */
    public static void appendLongAndString(long type, StringBuilder subject, String socketId) {
        subject.append((Object) ValueFormat.describe(type));
        subject.append(socketId);
    }

    /**
     * Both entries share the SHARED mode and are added in argument order, the disabledIcon pair
     * before the style pair.
     */
    public static void addPairedEntries(EntryKey disabledIcon, EntryTarget onCheckedChange, EntryCollector semantics, EntryKey style, EntryTarget onTextLayout) {
        EntryMode scheduler = EntryModes.SHARED;
        semantics.add(Entries.create(disabledIcon, onCheckedChange, scheduler));
        semantics.add(Entries.create(style, onTextLayout, scheduler));
    }

    /**
     * Closes, shuts down or recycles the given resource.
     */
    public static void closeResource(AutoCloseable target) throws Exception {
        if (target instanceof AutoCloseable) {
            target.close();
        } else if (target instanceof ExecutorService) {
            ExecutorService svc;
            if ((svc = (ExecutorService) target) != ForkJoinPool.commonPool()) {
                boolean terminated = svc.isTerminated();
                if (!terminated) {
                    svc.shutdown();
                    boolean interrupted = false;
                    do {
                        try {
                            terminated = svc.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                svc.shutdownNow();
                                interrupted = true;
                            }
                        }
                    } while (!terminated);
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (target instanceof TypedArray) {
            ((TypedArray) target).recycle();
        } else {
            // A null target matches none of the instanceof tests and ends here.
            IteratorExt.reject();
        }
    }

    /**
     * Only a non-null argument triggers Failures.fail(); null returns with no effect.
     */
    public static void failIfNotNull(Object obj) {
        if (!(obj == null)) {
            Failures.fail();
        }
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Codes 1 to 3 map to the three names. Any other code, including 0 and negatives, returns the
     * four-letter string "null", not a null reference, so an == null test on the result never
     * succeeds.
     */
    public static java.lang.String varianceToString(int variance) {
        String varianceName;
        switch (variance) {
            case 1:
                varianceName = "INVARIANT";
                break;
            case 2:
                varianceName = "IN_VARIANCE";
                break;
            case 3:
                varianceName = "OUT_VARIANCE";
                break;
            default:
                varianceName = "null";
        }
        return varianceName;
    }
}
