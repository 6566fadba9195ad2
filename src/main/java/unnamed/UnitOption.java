package unnamed;

public final class UnitOption extends SectionOption {
    /**
     * Shared instance created once at class load, typed "Unit".
     */
    public static final UnitOption UNIT = new UnitOption("Unit", OptionActions.UNIT_ACTION);

    public UnitOption(String type, SingleArgFunction action) {
        super(type, action);
    }
}
