/*
 * Several unrelated one-argument functions in one class, picked by index; indices outside 0 to 8
 * fall to the default case. The cases map values to Color, log setup errors, parse names, unwrap
 * boxes, test names against an ignored name, or only check the argument's type.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;

public final class IndexedFunction1 implements Function1 {
    public static final IndexedFunction1 ZERO = new IndexedFunction1(0);
    public static final IndexedFunction1 ONE = new IndexedFunction1(1);
    public static final IndexedFunction1 TWO = new IndexedFunction1(2);
    public static final IndexedFunction1 THREE = new IndexedFunction1(3);
    public static final IndexedFunction1 FOUR = new IndexedFunction1(4);
    public final int index;
    public IndexedFunction1(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean bool = null;
        Color color;
        Throwable th;
        switch (this.index) {
            case 3:
                // Boolean false means no color; any other argument must be an Integer or the cast
                // throws.
                if (Objects2.areEqual(p1, Boolean.FALSE)) {
                    color = new Color(Color.UNSPECIFIED);
                } else {
                    color = new Color(DonorsFileParser.colorOf((Integer) p1));
                }
                return color;
            case 4:
                {
                    th = (Throwable) p1;
                    // Null and cancellations are not logged; other errors are logged with tag CXCP
                    // only when level 6 is loggable for it.
                    if (th != null && !(th instanceof CancellationException) && MethodLabelBase.isLoggable(6, "CXCP")) {
                        Log.e("CXCP", "Surface setup error!", th);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                return NameParser.parse((String) p1);
            case 6:
                return ((ValueBox) p1).source.get();
            case 7:
                return (ValueNode) p1;
            case 8:
                return (ValueNode) p1;
            default:
                {
                    FqName name = (FqName) p1;
                    if (name != null) {
                        // True unless the name equals StandardFqNames.ignoredName; a null name is
                        // reported through Logger.reportError and null is returned.
                        bool = !name.equals(StandardFqNames.ignoredName);
                    } else {
                        Logger.reportError("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                    }
                    return bool;
                }
            case 0:
                {
                    ((Number) p1).intValue();
                    return null;
                }
            case 1:
                {
                    ((Number) p1).intValue();
                    return null;
                }
            case 2:
                {
                    ((Number) p1).intValue();
                    return null;
                }
        }
    }
}
