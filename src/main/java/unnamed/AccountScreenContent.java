/*
 * Renders one of many small fixed pieces of the account, barcode-lookup and diary-copy screens,
 * picked by classId, through the single two-argument p method required by sy1. Most branches treat
 * the first argument as a g02 and the second as an Integer of flag bits, and run a check on the
 * flags' low bits. They then emit either a fixed text through ui5.b or an icon through k72.a, or
 * else call W and emit nothing. Branch 2 instead joins a string with a SymbolSet. Every branch
 * except 2 returns the shared xs5.a value, so only branch 2 yields a useful result.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class AccountScreenContent implements sy1 {
    // Selects which of the bundled composable bodies this instance runs.
    public final int classId;

    /**
     * Ignores its argument and always sets classId to 0, so instances built this way run only
     * branch 0. Use the two-argument constructor to select any other branch.
     */
    public AccountScreenContent(int i) {
        this.classId = 0;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        // xs5.a is what every branch but 2 returns, whichever way its check goes.
        xs5 unit = xs5.a;
        int variant = this.classId;
        switch (variant) {
            case 0:
                ((Integer) obj2).getClass();
                cg0.m(ComposableFactory.Q(1), (g02) obj);
                return unit;
            case 1:
                g02 composer = (g02) obj;
                // The check gets bit 0 of the flags and whether bits 0–1 differ from 2. For
                // example, flags 2 give (0, false) and flags 3 give (1, true). When it returns
                // false the branch calls W and draws nothing; the later text branches repeat this
                // same guard.
                if (!composer.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer.W();
                    return unit;
                }
                l92 imageVector = pj1.A();
                composer.c0(-1012356593);
                // The tint is the q field of the ng0 read through pg0.a, and the read sits between
                // the c0 and q(false) calls so those two stay paired.
                long tint = ((ng0) composer.k(pg0.a)).q;
                composer.q(false);
                k72.a(imageVector, "Previous 30 days", null, tint, composer, 48, 4);
                return unit;
            case 2:
                String str = (String) obj;
                SymbolSet symbolSet = (SymbolSet) obj2;
                // Both getClass calls throw NullPointerException on a null string or set before
                // any joining happens.
                str.getClass();
                symbolSet.getClass();
                // An empty prefix yields the set's text alone, so no leading separator appears: ""
                // with a set printing X gives "X", while "A" with the same set gives "A, X".
                if (str.length() == 0) {
                    return symbolSet.toString();
                }
                StringBuilder sb = new StringBuilder(str);
                sb.append(", ");
                sb.append((Object) symbolSet);
                return sb.toString();
            case 3:
                g02 composer2 = (g02) obj;
                if (!composer2.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer2.W();
                    return unit;
                }
                // Branches 3 to 9, 11 to 13, 15, 18, 21, and 24 up to the default differ only in
                // the fixed text passed to ui5.b; all their other arguments are identical.
                ui5.b("Request account deletion", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                return unit;
            case 4:
                g02 composer3 = (g02) obj;
                if (!composer3.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer3.W();
                    return unit;
                }
                ui5.b("This opens an email request to support. Nothing is deleted by this button. Send from your account email; support will verify ownership before removing the account and its saved data. Do not include your sign-in code.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                return unit;
            case 5:
                g02 composer4 = (g02) obj;
                if (!composer4.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer4.W();
                    return unit;
                }
                ui5.b("Sign-in code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                return unit;
            case 6:
                g02 composer5 = (g02) obj;
                if (!composer5.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer5.W();
                    return unit;
                }
                ui5.b("Email address", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                return unit;
            case 7:
                g02 composer6 = (g02) obj;
                if (!composer6.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer6.W();
                    return unit;
                }
                ui5.b("Change account?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                return unit;
            case 8:
                g02 composer7 = (g02) obj;
                if (!composer7.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer7.W();
                    return unit;
                }
                ui5.b("Your diary stays saved to your account. Sign in to another account to switch.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                return unit;
            case 9:
                g02 composer8 = (g02) obj;
                if (!composer8.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer8.W();
                    return unit;
                }
                ui5.b("My account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                return unit;
            case 10:
                g02 composer9 = (g02) obj;
                // The guard is inverted here: the icon is drawn when the check passes, and W runs
                // only when it fails. Branches 14, 17, 19, 20 and 23 use the same shape.
                if (composer9.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    k72.a(ArrowBackIcon.r(), "Back from My account", null, 0L, composer9, 48, 12);
                    return unit;
                }
                composer9.W();
                return unit;
            case 11:
                g02 composer10 = (g02) obj;
                if (!composer10.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer10.W();
                    return unit;
                }
                ui5.b("Display name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                return unit;
            case 12:
                g02 composer11 = (g02) obj;
                if (!composer11.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer11.W();
                    return unit;
                }
                ui5.b("Shown in MM Nutrition. This does not change your Google profile.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                return unit;
            case 13:
                g02 composer12 = (g02) obj;
                if (!composer12.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer12.W();
                    return unit;
                }
                ui5.b("Your account data stays in Supabase. Unsaved offline changes stay on this device. Sign in to the same account to return to your diary.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                return unit;
            case 14:
                g02 composer13 = (g02) obj;
                if (composer13.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Branches 14 and 19 draw the same icon from ComposableLambdaFactory.E() and
                    // differ only in the description passed, Cancel or Close.
                    k72.a(ComposableLambdaFactory.E(), "Cancel", null, 0L, composer13, 48, 12);
                    return unit;
                }
                composer13.W();
                return unit;
            case 15:
                g02 composer14 = (g02) obj;
                if (!composer14.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer14.W();
                    return unit;
                }
                ui5.b("g", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                return unit;
            case 16:
                // Branches 16 and 22 emit nothing either way; their only effect is the W call when
                // the check fails.
                if (!((g02) obj).T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ((g02) obj).W();
                    return unit;
                }
                return unit;
            case 17:
                g02 composer15 = (g02) obj;
                if (composer15.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The icon gets a null description here, unlike branches 10, 14 and 19.
                    k72.a(tx.k(), null, null, 0L, composer15, 48, 12);
                    return unit;
                }
                composer15.W();
                return unit;
            case 18:
                g02 composer16 = (g02) obj;
                if (!composer16.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer16.W();
                    return unit;
                }
                ui5.b("Progress insight", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                return unit;
            case 19:
                g02 composer17 = (g02) obj;
                if (composer17.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    k72.a(ComposableLambdaFactory.E(), "Close", null, 0L, composer17, 48, 12);
                    return unit;
                }
                composer17.W();
                return unit;
            case 20:
                g02 composer18 = (g02) obj;
                if (composer18.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Builds a single node filling its space that holds a progress indicator
                    // followed by a caption. Its measure policy comes from AlignmentFactory.a with
                    // xm.d and the centered vertical bias.
                    FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    VerticalArrangement verticalArrangement = AppHelper.CenterVerticalBias;
                    xg0 measurePolicy = AlignmentFactory.a(xm.d, verticalArrangement, composer18, 54);
                    // The compound key is Long.hashCode of the composer's long T field, which XORs
                    // the high 32 bits into the low ones; for T = 5 it is 5.
                    int hashCode = Long.hashCode(composer18.T);
                    lz3 localMap = composer18.m();
                    ComposeModifier modifier = cg0.T(composer18, fillElement);
                    ComposeNodeHelper.i.getClass();
                    ComposeNodeFactory composeNodeFactory = ok0.b;
                    composer18.g0();
                    // When the S flag is set the node is created from composeNodeFactory through
                    // l, otherwise p0 is called. Both paths run after g0 and before the property
                    // writes below.
                    if (composer18.S) {
                        composer18.l(composeNodeFactory);
                    } else {
                        composer18.p0();
                    }
                    // The measure policy, local map, compound key and modifier are written through
                    // fu5.e under their ok0 keys, with fu5.d using ok0.h, all before the children
                    // are emitted.
                    fu5.e(ok0.f, composer18, measurePolicy);
                    fu5.e(ok0.e, composer18, localMap);
                    Integer compoundKey = hashCode;
                    fu5.e(ok0.g, composer18, compoundKey);
                    fu5.d(composer18, ok0.h);
                    fu5.e(ok0.d, composer18, modifier);
                    // The indicator and caption are emitted after the node setup above and before
                    // the closing q(true) call.
                    ProgressIndicator.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer18, 0, 63);
                    mj5 textStyle = ((TypographyHolder) composer18.k(mr5.a)).k;
                    long textColor = ((ng0) composer18.k(pg0.a)).q;
                    ModifierCompanion modifierCompanion = ModifierCompanion.a;
                    // The caption takes its style from the k field of the TypographyHolder read
                    // through mr5.a, and its color from the same q field of ng0 used in branch 1.
                    // Its modifier passes 12f in the second position.
                    ui5.b("Looking up product…", cg0.c0(modifierCompanion, 0.0f, 12.0f, 0.0f, 0.0f, 13), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer18, 54, 0, 131064);
                    composer18.q(true);
                    return unit;
                }
                composer18.W();
                return unit;
            case 21:
                g02 composer19 = (g02) obj;
                if (!composer19.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer19.W();
                    return unit;
                }
                ui5.b("Barcode", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                return unit;
            case 22:
                if (!((g02) obj).T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    ((g02) obj).W();
                    return unit;
                }
                return unit;
            case 23:
                g02 composer20 = (g02) obj;
                if (composer20.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    l92 imageVector2 = IconsOutlined.F();
                    long iconTint = ((ng0) composer20.k(pg0.a)).a;
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.a;
                    // The tint here is the a field of ng0, not q as in branches 1 and 20. The
                    // modifier applies 14f through cg0.Y, then 24f through
                    // androidx.compose.foundation.layout.b.n.
                    k72.a(imageVector2, null, androidx.compose.foundation.layout.b.n(cg0.Y(modifierCompanion2, 14.0f), 24.0f), iconTint, composer20, 432, 0);
                    return unit;
                }
                composer20.W();
                return unit;
            case 24:
                g02 composer21 = (g02) obj;
                if (!composer21.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer21.W();
                    return unit;
                }
                ui5.b("This removes the selected entries and reopens the affected day.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                return unit;
            case 25:
                g02 composer22 = (g02) obj;
                if (!composer22.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer22.W();
                    return unit;
                }
                ui5.b("Replace this day's food records?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                return unit;
            case 26:
                g02 composer23 = (g02) obj;
                if (!composer23.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer23.W();
                    return unit;
                }
                ui5.b("Destination · YYYY-MM-DD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                return unit;
            case 27:
                g02 composer24 = (g02) obj;
                if (!composer24.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer24.W();
                    return unit;
                }
                ui5.b("Time · HH:mm / blank", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                return unit;
            case 28:
                g02 composer25 = (g02) obj;
                if (!composer25.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer25.W();
                    return unit;
                }
                ui5.b("Dates to copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                return unit;
            default:
                // Any classId not matched above, including negative values and values above 28,
                // lands here.
                g02 composer26 = (g02) obj;
                if (!composer26.T(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    composer26.W();
                    return unit;
                }
                ui5.b("Portion multiplier · e.g. 0.5 or 2", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                return unit;
        }
    }

    /**
     * Stores i as classId. The byte argument is unused and only gives this constructor a signature
     * distinct from the one-argument form.
     */
    public AccountScreenContent(int i, byte b) {
        this.classId = i;
    }
}
