/*
 * Restart lambda that calls PlanScreenHelpers.styledContainer again with the arguments captured
 * from the earlier call, so that composition scope can be recomposed on its own.
 */
package unnamed;

/** Recomposes the styled card container with the captured arguments. */
public final class StyledContainerContent implements Callback2 {
    public final Callback0 container;
    public final UiModifier modifier;
    public final boolean enabled;
    public final ContainerColors colors;
    public final float startPadding;
    public final float endPadding;
    public final ChartLambdaState alignment;
    public final int changedFlags;

    public StyledContainerContent(Callback0 container, UiModifier modifier, boolean enabled, ContainerColors colors,
            float startPadding, float endPadding, ChartLambdaState alignment, int changedFlags) {
        this.container = container;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 is set on the saved flags before they are updated, and the result, not the
        // original flags, is what styledContainer receives.
        int flags = ChangedFlags.update(changedFlags | 1);
        PlanScreenHelpers.styledContainer(container, modifier, enabled, colors, startPadding, endPadding, alignment,
                composer, flags);
        return UnitValue.INSTANCE;
    }
}
