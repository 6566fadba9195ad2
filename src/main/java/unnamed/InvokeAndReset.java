/*
 * Runs one callback with a fixed string and sets a FieldState to false, returning xs5.a in every
 * case. kind only chooses the order of the two steps. Kinds 1 and 5 clear the state first, and
 * every other value, including any outside 0..5, invokes the callback first.
 */
package unnamed;

public final class InvokeAndReset implements Action {
    public final int kind;
    public final ey1 callback;
    public final String value;
    public final FieldState state;

    public InvokeAndReset(ey1 callback, String value, FieldState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object run() {
        // The order matters when the callback reads the state: under kind 0 it still sees the
        // value from before the reset, under kind 1 it already sees false.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                this.state.setValue(false);
                break;
            case 1:
                this.state.setValue(false);
                this.callback.invoke(this.value);
                break;
            case 2:
                this.callback.invoke(this.value);
                this.state.setValue(false);
                break;
            case 3:
                this.callback.invoke(this.value);
                this.state.setValue(false);
                break;
            case 4:
                this.callback.invoke(this.value);
                this.state.setValue(false);
                break;
            case 5:
                this.state.setValue(false);
                this.callback.invoke(this.value);
                break;
            default:
                this.callback.invoke(this.value);
                this.state.setValue(false);
                break;
        }
        return xs5.a;
    }
}
