/*
 * Deferred action that prints its stored string through the stored printer and returns Unit.
 */
package unnamed;

public final class StringActionTask implements Action {
    public final int mode;
    public final StringPrinter printer;
    public final String value;

    public StringActionTask(StringPrinter printer, String value, int mode) {
        this.mode = mode;
        this.printer = printer;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        StringPrinter printer = this.printer;
        // Every mode, including unknown ones, does the same print, so mode has no effect on the
        // outcome.
        switch (i) {
            case 0:
                printer.print(value);
                return unit;
            case 1:
                printer.print(value);
                return unit;
            case 2:
                printer.print(value);
                return unit;
            default:
                printer.print(value);
                return unit;
        }
    }
}
