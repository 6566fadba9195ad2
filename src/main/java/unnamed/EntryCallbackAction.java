/*
 * An Action that, when run, passes a stored NutritionEntry to a stored callback and always returns
 * the shared UnitValue. The index picks the branch. Indices 0, 1 and 2 skip the call when the
 * entry is null. Index 3 and every other value call the callback even with a null entry.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutritionEntry;

public final class EntryCallbackAction implements Action {
    public final int index;
    public final NutritionEntry entry;
    public final UnaryFunction callback;

    public EntryCallbackAction(UnaryFunction callback, NutritionEntry entry, int index) {
        this.index = index;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public final Object run() {
        int index = this.index;
        UnitValue result = UnitValue.INSTANCE;
        NutritionEntry entry = this.entry;
        UnaryFunction callback = this.callback;
        // Cases 0, 1 and 2 are identical to each other. They differ from the remaining cases only
        // in the null guard.
        switch (index) {
            case 0:
                if (entry != null) {
                    callback.invoke(entry);
                }
                return result;
            case 1:
                if (entry != null) {
                    callback.invoke(entry);
                }
                return result;
            case 2:
                if (entry != null) {
                    callback.invoke(entry);
                }
                return result;
            case 3:
                // There is no null guard here, so the callback must accept a null entry.
                callback.invoke(entry);
                return result;
            default:
                callback.invoke(entry);
                return result;
        }
    }

    /**
     * Stores the same three fields as the first constructor; only the parameter order differs.
     */
    public EntryCallbackAction(NutritionEntry entry, UnaryFunction callback, int index) {
        this.index = index;
        this.entry = entry;
        this.callback = callback;
    }
}
