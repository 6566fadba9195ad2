/*
 * Two-argument callback taking g02 and an int of flags. It passes the range label to ui5.b when
 * g02.T accepts the flag bits, and calls W otherwise. Either kind value runs the same code.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.HistoryRange;

public final class RangeLabelAction implements sy1 {

    public final int kind;
    public final HistoryRange range;

    public RangeLabelAction(HistoryRange historyRange, int i) {
        this.kind = i;
        this.range = historyRange;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                g02 composer = (g02) obj;
                int intValue = ((Number) obj2).intValue();
                // T receives the low bit and whether the low two bits differ from 2: flags 3 give
                // T(1, true), and flags 2 give T(0, false).
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    // Apart from the label and the composer, every argument is a fixed value.
                    ui5.b(
                            this.range.getLabel(),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.W();
                }
                return xs5.a;
            default:
                g02 composer2 = (g02) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ui5.b(
                            this.range.getLabel(),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer2, 0, 0, 0x3FFFE);
                } else {
                    composer2.W();
                }
                return xs5.a;
        }
    }
}
