/*
 * Fills a semantics scope for one of two progress values, chosen by kind. When fromCache is false
 * it marks the scope disabled, then sets the rounded value text and attaches a set-progress
 * action.
 */
package unnamed;

public final class ProgressSemanticsBlock implements UnaryFunction {
    public final int kind;
    public final ProgressCallback callback;
    public final boolean fromCache;
    public final ProgressState state;

    public ProgressSemanticsBlock(boolean z, ProgressState progressState, ProgressCallback callback, int i) {
        this.kind = i;
        this.fromCache = z;
        this.state = progressState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 reads the primary value and builds its action with 1; every other kind reads
        // secondary and builds it with 0.
        switch (this.kind) {
            case 0:
                ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
                if (!this.fromCache) {
                    ProviderKey[] providerKeyArr = ScopeHelper.keys;
                    scopeBuilder.set(ScopeProperty.disabled, UnitValue.INSTANCE);
                }
                // Scaling by 100, rounding and dividing back keeps two decimals: 0.4567 becomes
                // 45.67, rounds to 46, and the text is "0.46".
                ScopeHelper.setValueText(scopeBuilder, String.valueOf(MathUtil.roundToInt(this.state.primary.floatValue() * 100.0f) / 100.0f));
                ProgressAction action = new ProgressAction(this.callback, this.state, 1);
                scopeBuilder.set(ScopeActions.setProgress, new ActionHolder(null, action));
                return UnitValue.INSTANCE;
            default:
                ScopeBuilder scopeBuilder2 = (ScopeBuilder) obj;
                if (!this.fromCache) {
                    ProviderKey[] providerKeyArr2 = ScopeHelper.keys;
                    scopeBuilder2.set(ScopeProperty.disabled, UnitValue.INSTANCE);
                }
                ScopeHelper.setValueText(scopeBuilder2, String.valueOf(MathUtil.roundToInt(this.state.secondary.floatValue() * 100.0f) / 100.0f));
                ProgressAction action2 = new ProgressAction(this.callback, this.state, 0);
                scopeBuilder2.set(ScopeActions.setProgress, new ActionHolder(null, action2));
                return UnitValue.INSTANCE;
        }
    }
}
