/*
 * Holds a body, a label, an action and secondary content, and p(composer, flags) runs one of two
 * branches chosen by variant. Variant 0 builds a new ConditionalContent with the same fields and
 * variant 1, wraps it through s63.f0 and passes it to ec5.a together with a padding value from
 * androidx.compose.foundation.layout. Variant 1 passes a LabeledActionContent, a
 * WrappedContentLambda and body to ye1.h. Variant 0 therefore produces the variant-1 content
 * nested inside it.
 */
package unnamed;

public final class ConditionalContent implements sy1 {
    public final int variant;
    public final vi0 body;
    public final String label;
    public final cy1 onAction;
    public final sy1 secondaryContent;

    public ConditionalContent(vi0 body, String label, cy1 onAction, sy1 secondaryContent, int variant) {
        this.variant = variant;
        this.body = body;
        this.label = label;
        this.onAction = onAction;
        this.secondaryContent = secondaryContent;
    }

    @Override // unnamed.sy1
    public final Object p(Object obj, Object obj2) {
        xs5 unit = xs5.a;
        boolean z = false;
        String str = this.label;
        vi0 bodyContent = this.body;
        int i = this.variant;
        sy1 secondary = this.secondaryContent;
        cy1 action = this.onAction;
        switch (i) {
            case 0:
                g02 composer = (g02) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is an Integer flag word. Bit 0 and the test "low two bits
                // are not 2" go to composer.T. For example, flags 2 gives T(0, false), and only
                // composer.W() runs.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    ConditionalContent conditionalContent = new ConditionalContent(bodyContent, str, action, secondary, 1);
                    ec5.a(androidx.compose.foundation.layout.b.c, null, ((ng0) composer.k(pg0.a)).n, 0L, 0.0f, 0.0f, s63.f0(-472019568, conditionalContent, composer), composer, 12582918, 122);
                } else {
                    composer.W();
                }
                return unit;
            default:
                g02 composer2 = (g02) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same test as variant 0, written out as the boolean z.
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (composer2.T(intValue2 & 1, z)) {
                    ye1.h(null, s63.f0(1073190228, new LabeledActionContent(str, action), composer2), s63.f0(515206165, new WrappedContentLambda(2, secondary), composer2), null, null, 0, 0L, 0L, null, bodyContent, composer2, 432, 505);
                } else {
                    composer2.W();
                }
                return unit;
        }
    }
}
