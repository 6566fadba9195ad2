/*
 * Composable body that emits one picker item for each entry in PickerItems.values. Item i gets a
 * semantics modifier built from IndexSemantics(i, 10), and every item receives the shared picker
 * state and the animated flag.
 */
package unnamed;

public final class RepeatedComposable
implements Function2 {
    public final PickerState state;
    public final boolean animated;

    public RepeatedComposable(PickerState pickerState, boolean bl) {
        this.state = pickerState;
        this.animated = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = ((Number)object2).intValue();
        if (composer.T(n & 1, (n & 3) != 2)) {
            int size = PickerItems.values.size;
            for (int i = 0; i < size; ++i) {
                int value = PickerItems.values.get(i);
                // A new IndexSemantics is created only when composer.e(i) returns true or
                // composer.Q() returns ComposerCompanion.Empty; otherwise the object returned by Q
                // is reused.
                boolean bl = composer.e(i);
                Object object3 = composer.Q();
                if (bl || object3 == ComposerCompanion.Empty) {
                    object3 = new IndexSemantics(i, 10);
                    composer.m0(object3);
                }
                Function1 function1 = (Function1)object3;
                PickerItems.item(SemanticsModifiers.semantics(BaseModifier.instance, false, function1), this.state, value, this.animated, composer, 0);
            }
        } else {
            composer.W();
        }
        return Unit.a;
    }
}
