/*
 * Acts as one of three callbacks chosen by kotlinAttrs, with kotlinRenderable and style holding
 * different types in each case. Case 0 draws an animated burst of particles into a DrawingScope
 * from a progress value. Case 1 sets two semantics actions on a ScopeBuilder depending on
 * modifier. Any other kind places a Placeable using a provided float. Each case returns Unit.
 */
package unnamed;

import java.util.List;

public final class ParticleLambda implements Function1 {
    public final int kotlinAttrs;
    public final boolean modifier;
    public final Object kotlinRenderable;
    public final Object style;

    /**
     * This constructor always builds case 1, storing the action target and the coroutine scope.
     */
    public ParticleLambda(boolean expanded, ActionTarget state, CoroutineScope scope) {
        this.kotlinAttrs = 1;
        this.modifier = expanded;
        this.kotlinRenderable = state;
        this.style = scope;
    }

    public ParticleLambda(Object renderable, boolean flag, Object style, int kind) {
        this.kotlinAttrs = kind;
        this.kotlinRenderable = renderable;
        this.modifier = flag;
        this.style = style;
    }

    @Override
    public final Object invoke(Object input) {
        float offset = 0.0F;
        Unit unit = Unit.INSTANCE;
        switch (this.kotlinAttrs) {
            case 0: {
                ColorValueProgress animProgress = (ColorValueProgress) this.kotlinRenderable;
                Iterable particles = (List) this.style;
                DrawingScope scope = (DrawingScope) input;
                scope.getClass();
                float raw = ((Number) animProgress.currentValue()).floatValue();
                // Both eases run from 0 to 1 as progress does: easedLife is 1 − (1 − t)^5 and
                // driftEase is 1 − (1 − t)^3. At t = 0.5 they are 0.96875 and 0.875.
                float lifeLeft = 1.0F - MathHelper.clamp(raw, 0.0F, 1.0F);
                float easedLife = 1.0F - lifeLeft * lifeLeft * lifeLeft * lifeLeft * lifeLeft;
                float driftLeft = 1.0F - MathHelper.clamp(raw, 0.0F, 1.0F);
                float driftEase = 1.0F - driftLeft * driftLeft * driftLeft;
                // modifier selects the wider, higher-rising, heavier variant: spread (of width)
                // 0.72 vs 0.12, and rise and gravity (of height) 0.58 vs 0.16 and 1.15 vs 0.55.
                float glow = this.modifier ? BuilderKt.blend(raw, 0.65F, 0.35F, raw * raw) : raw * raw;
                float spreadX = this.modifier ? 0.72F : 0.12F;
                float riseY = this.modifier ? 0.58F : 0.16F;
                float gravityY = this.modifier ? 1.15F : 0.55F;
                float fallDistance = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) * gravityY;

                for (Particle particle : (Iterable<Particle>) particles) {
                    float originX = particle.originX;
                    float height = particle.height;
                    float width = particle.width;
                    // x is width × (originX + driftX × easedLife × spreadX + sway × driftEase ×
                    // 0.06); y is height × (originY + driftY × easedLife × riseY), plus glow times
                    // the fall distance.
                    float baseX = Float.intBitsToFloat((int) (scope.size() >> 32)) * originX;
                    float driftX = particle.driftX * easedLife;
                    float driftedX = Float.intBitsToFloat((int) (scope.size() >> 32)) * driftX * spreadX + baseX;
                    float sway = particle.sway * driftEase;
                    float x = Float.intBitsToFloat((int) (scope.size() >> 32)) * sway * 0.06F + driftedX;
                    float originY = particle.originY;
                    float baseY = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) * originY;
                    float driftY = particle.driftY * easedLife;
                    float y = glow * fallDistance
                            + (Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) * driftY * riseY + baseY);
                    // With modifier set, alpha stays 1 until progress 0.62 and then falls linearly
                    // to 0 at 1, so 0.81 gives 0.5; without it, alpha is 1 − progress.
                    long color = ColorValue.withAlpha(this.modifier
                            ? raw < 0.62F ? 1.0F : MathHelper.clamp((1.0F - raw) / 0.38F, 0.0F, 1.0F)
                            : MathHelper.clamp(1.0F - raw, 0.0F, 1.0F), particle.color);
                    float rotation = BuilderKt.blend(driftEase, 0.25F, 0.75F * easedLife, particle.rotation);
                    long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    DrawContext context = scope.drawContext();
                    long savedSize = context.size();
                    // The canvas is saved per particle and restored in finally, so each rotation
                    // about the particle's own center stays local. This holds when the circle
                    // branch continues and when an unknown shape throws.
                    context.canvas().save();

                    try {
                        ((CanvasTransform) context.transform).rotate(rotation, center);
                        int ordinal = particle.shape.ordinal();
                        // Shape ordinal 1 draws a circle of diameter width; ordinals 0 and 2 fall
                        // through to a rectangle centered on x, y; any other ordinal throws
                        // DefaultMessage.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                DrawingScope.drawCircle(scope, color, width / 2.0F,
                                        (long) Float.floatToRawIntBits(x) << 32
                                        | Float.floatToRawIntBits(y) & 0xffffffffL, null, 0, 120);
                                continue;
                            }
                            if (ordinal != 2) {
                                throw new DefaultMessage(0);
                            }
                        }

                        int leftBits = Float.floatToRawIntBits(x - width / 2.0F);
                        DrawingScope.drawRect(scope, color,
                                Float.floatToRawIntBits(y - height / 2.0F) & 0xffffffffL | (long) leftBits << 32,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL,
                                0.0F, 120);
                    } finally {
                        BuilderKt.restoreDrawContext(context, savedSize);
                    }
                }

                return unit;
            }
            case 1: {
                ActionTarget state = (ActionTarget) this.kotlinRenderable;
                CoroutineScope scope = (CoroutineScope) this.style;
                ScopeBuilder block = (ScopeBuilder) input;
                // Expanded sets the two expanded action keys with StateActionLambda kinds 0 and 1;
                // collapsed sets the collapsed keys with kinds 2 and 3. Each label is null.
                if (this.modifier) {
                    StateActionLambda first = new StateActionLambda(0, scope, state);
                    ProviderKey[] properties = SemanticsRegistry.properties;
                    block.set(SemanticsKeys.expandedPrimaryAction, new LabeledAction(null, first));
                    StateActionLambda second = new StateActionLambda(1, scope, state);
                    block.set(SemanticsKeys.expandedSecondaryAction, new LabeledAction(null, second));
                } else {
                    StateActionLambda first = new StateActionLambda(2, scope, state);
                    ProviderKey[] properties = SemanticsRegistry.properties;
                    block.set(SemanticsKeys.collapsedPrimaryAction, new LabeledAction(null, first));
                    StateActionLambda second = new StateActionLambda(3, scope, state);
                    block.set(SemanticsKeys.collapsedSecondaryAction, new LabeledAction(null, second));
                }

                return unit;
            }
            default: {
                // The last argument to place is the provider's float plus 5 when modifier is set,
                // or plus 0 otherwise.
                ValueProvider value = (ValueProvider) this.kotlinRenderable;
                Placeable placeable = (Placeable) this.style;
                ((LayoutPlacer) input).place(placeable, 0, 0,
                        ((Number) value.getValue()).floatValue() + (this.modifier ? 5.0F : offset));
                return unit;
            }
        }
    }
}
