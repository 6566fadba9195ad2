/*
 * Animates a long color value inside a composition: the color is wrapped in a ColorValue, a
 * remembered ColorTransition is built for its color vector, and both go to
 * AnimationCore.animateValueAsState with the label ColorAnimation.
 */
package unnamed;

public abstract class ColorAnimationKt {

    static {
        // Runs once when the class loads; the spring it builds is not kept anywhere.
        Animations.spring(0.0f, 0.0f, null, 7);
    }

    public static final ValueProvider animateColor(long animationSpec, AnimationSpec colorVector, Composer composer) {
        ColorValue ColorValue2 = new ColorValue(animationSpec);
        boolean changed2 = composer.changed(ColorValue.getColorVector(animationSpec));
        Object it$iv = composer.rememberedValue();
        // The transition is rebuilt only when the composer reports a changed color vector or the
        // slot still holds ComposerDefaults.Empty; otherwise the stored one is reused across
        // recompositions.
        if (changed2 || it$iv == ComposerDefaults.Empty) {
            ColorVector ColorVector3 = ColorValue.getColorVector(animationSpec);
            ColorVector it2 = ColorVector3;
            AnimationSpecs newInstance$iv$iv = AnimationSpecs.colorConverter;
            ColorVector2 typeConverter$iv$iv = new ColorVector2(18, it2);
            ColorTransition animationSpec3 = new ColorTransition(newInstance$iv$iv, typeConverter$iv$iv);
            composer.updateRememberedValue(animationSpec3);
            it$iv = animationSpec3;
        }
        ColorTransition colorAnimation$iv = (ColorTransition) it$iv;
        return AnimationCore.animateValueAsState(ColorValue2, colorAnimation$iv, colorVector, null, "ColorAnimation", composer, 0, 8);
    }
}
