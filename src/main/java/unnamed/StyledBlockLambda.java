/*
 * Restarts one of four StyledBlocksKt composables with the arguments it captured: invoke receives
 * a Composer and an Integer and dispatches on kind. Kinds 1 to 3 pass updateChangedFlags of
 * changed with its lowest bit set. Kind 0 instead passes changed unchanged as its own argument and
 * updateChangedFlags(1) as the flags.
 */
package unnamed;

public final class StyledBlockLambda implements SuspendFunction2 {
    public final int kind;
    public final ComposeModifier modifier;
    public final BlockAttributes kotlinAttrs;
    public final BlockShape shape;
    public final int changed;

    /**
     * This constructor always builds kind 1; the one taking the shape first always builds kind 0.
     */
    public StyledBlockLambda(int changed, ComposeModifier modifier, BlockAttributes kotlinAttrs, BlockShape shape) {
        this.kind = 1;
        this.modifier = modifier;
        this.kotlinAttrs = kotlinAttrs;
        this.shape = shape;
        this.changed = changed;
    }

    /**
     * Here the caller chooses kind: 2 selects ExpandedStyledBlock, 0 and 1 select their own
     * composables, and any other value selects InlineStyledBlock.
     */
    public StyledBlockLambda(ComposeModifier modifier, BlockShape shape, BlockAttributes kotlinAttrs, int changed,
            int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.shape = shape;
        this.kotlinAttrs = kotlinAttrs;
        this.changed = changed;
    }

    public StyledBlockLambda(BlockShape shape, ComposeModifier modifier, BlockAttributes kotlinAttrs, int changed,
            int flags) {
        this.kind = 0;
        this.shape = shape;
        this.modifier = modifier;
        this.kotlinAttrs = kotlinAttrs;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        int changed = this.changed;
        BlockAttributes kotlinAttrs = this.kotlinAttrs;
        BlockShape shape = this.shape;
        ComposeModifier modifier = this.modifier;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer block = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int flags = ComposableFactory.updateChangedFlags(1);
                StyledBlocksKt.StyledBlock(this.shape, this.modifier, this.kotlinAttrs, this.changed, block, flags);
                return unit;
            }
            case 1: {
                Composer block = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The argument order here is changed flags, composer, modifier, attributes, shape,
                // which differs from kind 0.
                StyledBlocksKt.CompactStyledBlock(ComposableFactory.updateChangedFlags(changed | 1), block, modifier,
                        kotlinAttrs, shape);
                return unit;
            }
            case 2: {
                Composer block = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                StyledBlocksKt.ExpandedStyledBlock(ComposableFactory.updateChangedFlags(changed | 1), block, modifier,
                        kotlinAttrs, shape);
                return unit;
            }
            default: {
                Composer block = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                StyledBlocksKt.InlineStyledBlock(ComposableFactory.updateChangedFlags(changed | 1), block, modifier,
                        kotlinAttrs, shape);
                return unit;
            }
        }
    }
}
