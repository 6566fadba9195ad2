/*
 * Provides six values to nested content and hands the content lambda to tc.g. A second entry point
 * takes no spacing argument and instead reads the current spacing value from defaultSpec. Both
 * functions fill the changed bits for arguments the caller left unmarked, then ask composer.T
 * whether to run. Both then store a go or s4 object on the scope from composer.u, built from the
 * same arguments and the caller's original changed value.
 */
package unnamed;

public abstract class ComposeSurfaces {

    public static final zb1 defaultSpec;

    static {
        qh1.w(new iz2(15));
        iz2 defaultFactory = new iz2(16);
        // renderContent supplies its spacing argument through defaultSpec.a, and
        // renderContentWithLocal reads the current value back with composer.k.
        defaultSpec = new zb1(1, defaultFactory);
    }

    public static final void renderContent(final ng0 systemColors, final vb3 defaultSpacing, final r05 defaultRadius, final kr5 typographyTokens, final vi0 content, final g02 composer, final int changed) {
        composer.e0(904511636);
        int changedInstance;
        // Each argument has a three-bit slot in changed, starting at bit 1. A slot that is zero is
        // filled with its upper or lower marker (4 or 2, 32 or 16, and so on), chosen by
        // composer.g or composer.i.
        if ((changed & 6) == 0) {
            changedInstance = (composer.g(systemColors) ? 4 : 2) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 48) == 0) {
            changedInstance |= composer.g(defaultSpacing) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance |= composer.g(defaultRadius) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changedInstance |= composer.g(typographyTokens) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changedInstance |= composer.i(content) ? 16384 : 8192;
        }
        // 9362 is the lower marker of all five slots plus a clear bit 0, so the second argument is
        // false only when every slot holds that marker.
        boolean shouldExecutePass = composer.T(changedInstance & 1, (changedInstance & 9363) != 9362);
        if (shouldExecutePass) {
            composer.Y();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
            }
            composer.r();
            androidx.compose.material3.c indication = ll4.a(0.0F, 7, 0L, false);
            long primaryColor = systemColors.a;
            boolean primaryChanged = composer.f(primaryColor);
            Object remembered = composer.Q();
            // The gj5 pair is rebuilt only when composer.f is true for primaryColor or the slot
            // still holds wk0.a. It pairs the color with ig0.b(0.4F, primaryColor).
            if (primaryChanged || remembered == wk0.a) {
                remembered = new gj5(primaryColor, ig0.b(0.4F, primaryColor));
                composer.m0(remembered);
            }
            ha4[] provided = new ha4[6];
            gj5 colorPair = (gj5) remembered;
            provided[0] = pg0.a.a(systemColors);
            provided[1] = defaultSpec.a(defaultSpacing);
            provided[2] = ka2.a.a(indication);
            provided[3] = s05.a.a(defaultRadius);
            provided[4] = ij5.a.a(colorPair);
            provided[5] = mr5.a.a(typographyTokens);
            tc.g(provided, s63.f0(-1750539308, new a8(6, typographyTokens, content), composer), composer, 56);
        } else {
            composer.W();
        }
        nd4 scope = composer.u();
        if (scope != null) {
            scope.d = new go(systemColors, defaultSpacing, defaultRadius, typographyTokens, content, changed, 3);
        }
    }

    public static final void renderContentWithLocal(final ng0 colors, final r05 shapes, final kr5 typography, final vi0 content, final g02 composer, final int changed) {
        composer.e0(-449719819);
        int changedInstance = (composer.g(colors) ? 4 : 2) | changed | (composer.g(typography) ? 256 : 128);
        boolean shouldExecutePass = composer.T(changedInstance & 1, (changedInstance & 1171) != 1170);
        if (shouldExecutePass) {
            composer.Y();
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
            }
            composer.r();
            // The typography slot shifts left by three bits into renderContent's fourth slot, and
            // the colors slot stays where it is. The radius and content slots are preset with 384
            // and 24576, and the spacing slot is left zero so renderContent queries it itself.
            renderContent(colors, (vb3) composer.k(defaultSpec), shapes, typography, content, composer,
                    changedInstance << 3 & 7168 | (changedInstance & 14 | 384) | 24576);
        } else {
            composer.W();
        }
        nd4 scope = composer.u();
        if (scope != null) {
            scope.d = new s4(colors, shapes, typography, content, changed, 14);
        }
    }
}
