/*
 * An action that, when run, passes its stored saved food to its stored callback and returns Unit.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.SavedFood;

public final class SavedFoodAction implements Action {
    public final int $r8$classId;
    public final Function1 onSave;
    public final SavedFood food;

    public SavedFoodAction(Function1 function1, SavedFood savedFood, int i) {
        this.$r8$classId = i;
        this.onSave = function1;
        this.food = savedFood;
    }

    @Override // unnamed.Action
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        SavedFood savedFood = this.food;
        Function1 function1 = this.onSave;
        // Variant 0 and every other id take the same path, so the id has no effect on what runs.
        switch (this.$r8$classId) {
            case 0:
                function1.invoke(savedFood);
                break;
            default:
                function1.invoke(savedFood);
                break;
        }
        return unit;
    }
}
