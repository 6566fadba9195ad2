/*
 * Performs one of four actions on a shared nl5, chosen by mode. Mode 0 subtracts 12 from g() when
 * ll5.u holds, and mode 2 adds 12 when it does not. Mode 1 builds a qj1.X result from ll5.s, and
 * any other mode builds one from c().
 */
package unnamed;

public final class TwelveHourAdjuster implements cy1 {
    public final int mode;
    public final nl5 state;

    public TwelveHourAdjuster(nl5 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override // unnamed.cy1
    public final Object a() {
        int i = this.mode;
        xs5 unit = xs5.a;
        nl5 timeState = this.state;
        switch (i) {
            case 0:
                if (ll5.u(timeState)) {
                    timeState.a(timeState.g() - 12);
                }
                return unit;
            case 1:
                return qj1.X(new ji5(a00.a(ll5.s(timeState), null, 14), 0L, 6));
            case 2:
                if (!ll5.u(timeState)) {
                    timeState.a(timeState.g() + 12);
                }
                return unit;
            default:
                return qj1.X(new ji5(a00.a(timeState.c(), null, 14), 0L, 6));
        }
    }
}
