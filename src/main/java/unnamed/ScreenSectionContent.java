/*
 * An indexed content lambda for a list that picks one of three sections by index, each built from
 * the shared title, nutrition state, item list and click callback. Index 0 calls
 * NutritionSections.b, index 1 wraps a NutritionIntakeScreen lambda in an ec5.a call, and any
 * other index calls NutritionSections.a. Every branch is placed between c0 with its own constant
 * and q(false).
 */
package unnamed;

import java.util.List;

public final class ScreenSectionContent implements uy1 {
    public final String title;
    public final NutritionState uiState;
    public final List items;
    public final cy1 onClick;

    public ScreenSectionContent(NutritionState uiState, cy1 onClick, String title, List items) {
        this.title = title;
        this.uiState = uiState;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int intValue = (Integer) indexArg;
        g02 composer = (g02) composerArg;
        int intValue2 = (Integer) changedArg;
        // When neither index bit (mask 48) is set, the code asks composer.e about the index and
        // sets 32 if it returns true, otherwise 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // The group is skipped only when the bits under mask 145 equal 144. For example, 144
        // skips, while 145 (bit 0 set) or 160 (32 instead of 16) composes.
        if (composer.T(intValue2 & 1, (intValue2 & 145) != 144)) {
            String title = this.title;
            NutritionState state = this.uiState;
            List list = this.items;
            cy1 onClick = this.onClick;
            if (intValue == 0) {
                composer.c0(952277868);
                NutritionSections.b(title, state, list, onClick, composer, 0);
                composer.q(false);
            } else if (intValue != 1) {
                composer.c0(952376106);
                NutritionSections.a(state, composer, 0);
                composer.q(false);
            } else {
                composer.c0(952283186);
                // Two values read from the composer through s05.a and pg0.a are passed to ec5.a,
                // which receives the intake screen through s63.f0.
                ec5.a(null, ((r05) composer.k(s05.a)).d, ((ng0) composer.k(pg0.a)).I, 0L, 0.0f, 0.0f, s63.f0(-1836031077, new NutritionIntakeScreen(state, onClick, title, list), composer), composer, 12582912, 121);
                composer.q(false);
            }
        } else {
            composer.W();
        }
        return xs5.a;
    }
}
