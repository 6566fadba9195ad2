/*
 * Builds a table indexed by wn2 ordinal that maps six ordinals to switch case numbers 1 to 6, in a
 * fixed order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$wn2;

    static {
        // The table is sized to wn2's constant count, and any slot not set below stays 0.
        int[] ordinals = new int[wn2.values().length];
        try {
            LinkedHashMap map = wn2.X;
            // Each assignment is wrapped so that a NoSuchFieldError on the field read leaves that
            // slot at 0 instead of failing class setup. Here ordinal 2 maps to case 1.
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap map = wn2.X;
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap map = wn2.X;
            ordinals[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap map = wn2.X;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap map = wn2.X;
            ordinals[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap map = wn2.X;
            ordinals[1] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$wn2 = ordinals;
    }
}
