/*
 * Builds, once at class load, a table that turns an EnumSwitchKey ordinal into the case number
 * used by switch statements.
 */
package unnamed;

public abstract class EnumSwitchMap {
    // Switch case numbers of EnumSwitchKey, indexed by ordinal.
    public static final int[] $SwitchMap$unnamed$u74;

    static {
        // The array is sized to the current number of constants, and any entry not written below
        // stays 0.
        int[] map = new int[EnumSwitchKey.values().length];
        // Each case number is the ordinal plus one, so ordinal 4 maps to 5. Each write sits in its
        // own try, so an error caught there skips only that entry.
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$u74 = map;
    }
}
