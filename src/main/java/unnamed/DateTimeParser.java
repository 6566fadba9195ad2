/*
 * Turns a free-text meal time description into epoch milliseconds in the system time zone. The
 * text is lowercased, a.m./p.m. spellings are folded to am/pm, and the number words zero to twelve
 * become digits; the result sits in a shared Ref.ObjectRef that resolveTime also reads for cue
 * words. A date is then picked from yesterday, today, an ISO date or the reference instant, and a
 * time from a range, a single clock time, noon or midnight. A ParsedDateTime carries the millis
 * and an optional note for the user, while null means nothing usable was found.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import java.util.Objects;

public final class DateTimeParser {
    /**
     * Each word's position in the list is the digit it is replaced with, so the order must stay
     * zero through twelve.
     */
    public static final java.util.List NUMBER_WORDS = CollectionsKt.listOf(new String[]{"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve"});

    /**
     * j is the reference instant in epoch millis, whose date and time of day are the fallbacks;
     * yesterday and today are measured from the current clock instead. str must not be null,
     * because its getClass() call throws a NullPointerException.
     */
    public static ParsedDateTime parseTimeDescription(long j, String str) {
        Object obj;
        int i;
        long currentTimeMillis = System.currentTimeMillis();
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        zoneIdSystemDefault.getClass();
        str.getClass();
        Ref.ObjectRef pendingWrite = new Ref.ObjectRef();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = str.toLowerCase(locale);
        lowerCase.getClass();
        // Folds a.m, am., a.m. and am into am, and the next pattern does the same for pm, so later
        // patterns only need to test am|pm.
        Pattern patternCompile = Pattern.compile("a\\.?m\\.?");
        patternCompile.getClass();
        String strReplaceAll = patternCompile.matcher(lowerCase).replaceAll("am");
        strReplaceAll.getClass();
        Pattern patternCompile2 = Pattern.compile("p\\.?m\\.?");
        patternCompile2.getClass();
        Matcher matcherMatcher = patternCompile2.matcher(strReplaceAll);
        String str3 = "pm";
        matcherMatcher.getClass();
        String strReplaceAll2 = matcherMatcher.replaceAll(str3);
        strReplaceAll2.getClass();
        pendingWrite.element = strReplaceAll2;
        // Replace number words with digits so the patterns below can match them.
        int i2 = 0;
        for (Object obj2 : NUMBER_WORDS) {
            i = i2;
            i2++;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str4 = (String) obj2;
            CharSequence charSequence = (CharSequence) pendingWrite.element;
            // Word boundaries stop one from being replaced inside a longer word such as someone.
            Pattern patternCompile3 = Pattern.compile("\\b" + str4 + "\\b");
            patternCompile3.getClass();
            String string = String.valueOf(i);
            charSequence.getClass();
            string.getClass();
            Matcher matcherMatcher2 = patternCompile3.matcher(charSequence);
            matcherMatcher2.getClass();
            String strReplaceAll3 = matcherMatcher2.replaceAll(string);
            strReplaceAll3.getClass();
            pendingWrite.element = strReplaceAll3;
        }
        // The first instant gives the fallback date and time of day; the second is now, which
        // anchors yesterday, today and the morning/evening guess.
        ZonedDateTime zonedDateTimeAtZone = Instant.ofEpochMilli(j).atZone(zoneIdSystemDefault);
        ZonedDateTime zonedDateTimeAtZone2 = Instant.ofEpochMilli(currentTimeMillis).atZone(zoneIdSystemDefault);
        Pattern patternCompile4 = Pattern.compile("\\byesterday\\b");
        patternCompile4.getClass();
        CharSequence charSequence2 = (CharSequence) pendingWrite.element;
        charSequence2.getClass();
        // Date precedence is yesterday, then today, then the first yyyy-mm-dd text, then the
        // reference date.
        if (patternCompile4.matcher(charSequence2).find()) {
            obj = zonedDateTimeAtZone2.toLocalDate().minusDays(1L);
        } else {
            Pattern patternCompile5 = Pattern.compile("\\btoday\\b");
            patternCompile5.getClass();
            obj = (CharSequence) pendingWrite.element;
            obj.getClass();
            if (patternCompile5.matcher((CharSequence) obj).find()) {
                obj = zonedDateTimeAtZone2.toLocalDate();
            } else {
                Pattern patternCompile6 = Pattern.compile("\\b\\d{4}-\\d{2}-\\d{2}\\b");
                patternCompile6.getClass();
                CharSequence charSequence3 = (CharSequence) pendingWrite.element;
                charSequence3.getClass();
                Matcher matcherMatcher3 = patternCompile6.matcher(charSequence3);
                matcherMatcher3.getClass();
                MatchResult matchResultFindMatchFrom = new Regex(patternCompile6).find(charSequence3, 0);
                if (matchResultFindMatchFrom != null) {
                    String string2 = matchResultFindMatchFrom.getValue();
                    string2.getClass();
                    // A well-formed but invalid string, such as one with month 13, makes
                    // LocalDate.parse throw; the failure becomes null, so the reference date is
                    // used instead.
                    try {
                        obj = LocalDate.parse(string2);
                    } catch (Throwable th) {
                        obj = ResultKt.createFailure(th);
                    }
                    if (obj instanceof Result.Failure) {
                        obj = null;
                    }
                    if (obj == null) {
                        obj = zonedDateTimeAtZone.toLocalDate();
                    }
                } else {
                    obj = zonedDateTimeAtZone.toLocalDate();
                }
            }
        }
        // Groups 1 to 3 are the start hour, minutes and am/pm, and groups 4 to 6 are the end;
        // Kotlin reports unmatched groups as empty strings, which toIntOrNull turns into minute 0.
        Pattern patternCompile7 = Pattern.compile("\\b(?:between|from)\\s+(\\d{1,2})(?::(\\d{2}))?\\s*(am|pm)?\\s*(?:and|to|-)\\s*(\\d{1,2})(?::(\\d{2}))?\\s*(am|pm)?\\b");
        patternCompile7.getClass();
        CharSequence charSequence4 = (CharSequence) pendingWrite.element;
        charSequence4.getClass();
        Matcher matcherMatcher4 = patternCompile7.matcher(charSequence4);
        matcherMatcher4.getClass();
        MatchResult matchResultFindMatchFrom2 = new Regex(patternCompile7).find(charSequence4, 0);
        if (matchResultFindMatchFrom2 != null) {
            List matchGroupListA = (List) matchResultFindMatchFrom2.getGroupValues();
            int iParseInt = Integer.parseInt((String) matchGroupListA.get(1));
            String str5 = (String) matchGroupListA.get(2);
            Integer numW = StringsKt.toIntOrNull(str5);
            int iIntValue = numW != null ? numW.intValue() : 0;
            CharSequence charSequence5 = (CharSequence) matchGroupListA.get(3);
            // A start with no am/pm borrows the end's, and below the end borrows the start's, so
            // "from 12 to 2pm" reads both as pm and gives 12:00 and 14:00.
            LocalTime localTimeResolveTime = resolveTime(pendingWrite, (LocalDate) obj, zonedDateTimeAtZone2, iParseInt, iIntValue, (String) (StringsKt.isBlank(charSequence5) ? (String) matchGroupListA.get(6) : charSequence5));
            if (localTimeResolveTime != null) {
                int iParseInt2 = Integer.parseInt((String) matchGroupListA.get(4));
                String str6 = (String) matchGroupListA.get(5);
                Integer numW2 = StringsKt.toIntOrNull(str6);
                int iIntValue2 = numW2 != null ? numW2.intValue() : 0;
                CharSequence charSequence6 = (CharSequence) matchGroupListA.get(6);
                LocalTime localTimeResolveTime2 = resolveTime(pendingWrite, (LocalDate) obj, zonedDateTimeAtZone2, iParseInt2, iIntValue2, (String) (StringsKt.isBlank(charSequence6) ? (String) matchGroupListA.get(3) : charSequence6));
                // An unresolvable side, or an end before the start such as "from 10pm to 1am",
                // leads to the final return null; a matched range never falls back to single-time
                // parsing.
                if (localTimeResolveTime2 != null && localTimeResolveTime2.compareTo(localTimeResolveTime) >= 0) {
                    // The midpoint is the start plus half the whole seconds between the two ends.
                    // 12:00 to 14:00 gives 13:00, and 12:00 to 12:45 gives 1350 seconds later,
                    // 12:22:30.
                    return new ParsedDateTime(((LocalDate) obj).atTime(localTimeResolveTime.plusSeconds(Duration.between(localTimeResolveTime, localTimeResolveTime2).getSeconds() / 2)).atZone(zoneIdSystemDefault).toInstant().toEpochMilli(), "Time range: using its midpoint. Change it if needed.");
                }
            }
        } else {
            // Runs only when no range matched. "at", "around" or "about" before a clock time wins;
            // otherwise a bare number must carry am or pm to count as a time.
            Pattern patternCompile8 = Pattern.compile("\\b(?:at|around|about)\\s+(\\d{1,2})(?::(\\d{2}))?\\s*(am|pm)?\\b");
            patternCompile8.getClass();
            CharSequence charSequence7 = (CharSequence) pendingWrite.element;
            charSequence7.getClass();
            Matcher matcherMatcher5 = patternCompile8.matcher(charSequence7);
            matcherMatcher5.getClass();
            MatchResult matchResultFindMatchFrom3 = new Regex(patternCompile8).find(charSequence7, 0);
            if (matchResultFindMatchFrom3 == null) {
                Pattern patternCompile9 = Pattern.compile("\\b(\\d{1,2})(?::(\\d{2}))?\\s*(am|pm)\\b");
                patternCompile9.getClass();
                CharSequence charSequence8 = (CharSequence) pendingWrite.element;
                charSequence8.getClass();
                Matcher matcherMatcher6 = patternCompile9.matcher(charSequence8);
                matcherMatcher6.getClass();
                matchResultFindMatchFrom3 = new Regex(patternCompile9).find(charSequence8, 0);
            }
            LocalTime localTimeResolveTime3 = null;
            // If resolveTime rejects this match, noon and midnight are never checked, and only the
            // date-only return below can still succeed.
            if (matchResultFindMatchFrom3 != null) {
                int iParseInt3 = Integer.parseInt((String) ((List) matchResultFindMatchFrom3.getGroupValues()).get(1));
                String str7 = (String) ((List) matchResultFindMatchFrom3.getGroupValues()).get(2);
                Integer numW3 = StringsKt.toIntOrNull(str7);
                localTimeResolveTime3 = resolveTime(pendingWrite, (LocalDate) obj, zonedDateTimeAtZone2, iParseInt3, numW3 != null ? numW3.intValue() : 0, (String) ((List) matchResultFindMatchFrom3.getGroupValues()).get(3));
            } else {
                Pattern patternCompile10 = Pattern.compile("\\bnoon\\b");
                patternCompile10.getClass();
                CharSequence charSequence9 = (CharSequence) pendingWrite.element;
                charSequence9.getClass();
                if (patternCompile10.matcher(charSequence9).find()) {
                    localTimeResolveTime3 = LocalTime.NOON;
                } else {
                    Pattern patternCompile11 = Pattern.compile("\\bmidnight\\b");
                    patternCompile11.getClass();
                    CharSequence charSequence10 = (CharSequence) pendingWrite.element;
                    charSequence10.getClass();
                    if (patternCompile11.matcher(charSequence10).find()) {
                        localTimeResolveTime3 = LocalTime.MIDNIGHT;
                    }
                }
            }
            if (localTimeResolveTime3 != null) {
                // A resolved time yields the chosen date at that time, with no note.
                return new ParsedDateTime(((LocalDate) obj).atTime(localTimeResolveTime3).atZone(zoneIdSystemDefault).toInstant().toEpochMilli(), null);
            }
            // With no time, a result comes back only when the text named a date that differs from
            // the reference date. It keeps the reference time of day and asks the user to check
            // it; naming the reference day itself returns null.
            if (!Objects.equals(obj, zonedDateTimeAtZone.toLocalDate())) {
                Pattern patternCompile12 = Pattern.compile("\\b(yesterday|today|\\d{4}-\\d{2}-\\d{2})\\b");
                patternCompile12.getClass();
                CharSequence charSequence11 = (CharSequence) pendingWrite.element;
                charSequence11.getClass();
                if (patternCompile12.matcher(charSequence11).find()) {
                    return new ParsedDateTime(((LocalDate) obj).atTime(zonedDateTimeAtZone.toLocalTime()).atZone(zoneIdSystemDefault).toInstant().toEpochMilli(), "Date taken from your description. Check the meal time.");
                }
            }
        }
        return null;
    }

    /**
     * Converts an hour, a minute and an am/pm marker (empty when absent) into a LocalTime for
     * localDate, with zonedDateTime as now. It returns null for an out-of-range value, for an
     * am/pm hour outside 1 to 12, or for an ambiguous hour on a future date.
     */
    public static final LocalTime resolveTime(Ref.ObjectRef pendingWrite, LocalDate localDate, ZonedDateTime zonedDateTime, int i, int i2, String str) {
        boolean z = false;
        boolean z2 = false;
        if (i2 >= 0 && i2 < 60 && i >= 0 && i < 24) {
            if (!str.isEmpty() && (i < 1 || i >= 13)) {
                return null;
            }
            // Hour mod 12 plus 12 maps 12pm to 12 and 1pm to 13, while mod 12 alone maps 12am to
            // 0.
            if (str.equals("pm")) {
                i = i % 12 + 12;
            } else if (str.equals("am")) {
                i %= 12;
            }
            // Only hours 1 to 12 without am/pm are ambiguous; 0 and 13 to 23 go straight to
            // LocalTime.of unchanged.
            if (str.isEmpty() && i != 0 && i <= 12) {
                // Without am/pm, choose the morning or evening reading from the wording or the current time.
                Pattern patternCompile = Pattern.compile("\\b(afternoon|evening|lunch|dinner|tonight)\\b");
                patternCompile.getClass();
                CharSequence charSequence = (CharSequence) pendingWrite.element;
                charSequence.getClass();
                z = patternCompile.matcher(charSequence).find();
                Pattern patternCompile2 = Pattern.compile("\\b(morning|breakfast)\\b");
                patternCompile2.getClass();
                CharSequence charSequence2 = (CharSequence) pendingWrite.element;
                charSequence2.getClass();
                z2 = patternCompile2.matcher(charSequence2).find();
                // The candidates are the morning and evening readings; for 12 they are 00:00 and
                // 12:00.
                List listQ = CollectionsKt.listOf(new LocalTime[]{LocalTime.of(i % 12, i2), LocalTime.of((i % 12) + 12, i2)});
                // Morning cues are tested before afternoon cues, so text holding both picks the
                // morning reading. Cue words are searched across the whole description, not only
                // near the number.
                if (z2) {
                    return (LocalTime) listQ.get(0);
                }
                if (z) {
                    return (LocalTime) listQ.get(1);
                }
                // An ambiguous hour on a date after today is rejected.
                if (localDate.compareTo(zonedDateTime.toLocalDate()) > 0) {
                    return null;
                }
                // Scans from the evening reading back to the morning one and keeps the first that
                // is on an earlier date or not later than now. At 10:00, "at 7" gives 07:00, while
                // at 20:00 it gives 19:00, and yesterday always gets the evening reading. If
                // neither fits, the morning reading is returned.
                ListIterator listIterator = listQ.listIterator(listQ.size());
                Object obj = null;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        break;
                    }
                    Object objPrevious = listIterator.previous();
                    if (localDate.compareTo(zonedDateTime.toLocalDate()) < 0 || ((LocalTime) objPrevious).compareTo(zonedDateTime.toLocalTime()) <= 0) {
                        obj = objPrevious;
                        break;
                    }
                }
                return obj == null ? (LocalTime) listQ.get(0) : (LocalTime) obj;
            }
            return LocalTime.of(i, i2);
        }
        return null;
    }
}
