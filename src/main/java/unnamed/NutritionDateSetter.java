/*
 * Action that, when called, stores the captured point's date into the shared FieldState and
 * returns xs5.a.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.NutritionHistory;

public final class NutritionDateSetter implements Action {
    public final NutritionHistory.Point point;
    public final FieldState state;

    public NutritionDateSetter(NutritionHistory.Point point, FieldState state) {
        this.point = point;
        this.state = state;
    }

    @Override
    public final Object call() {
        this.state.setValue(this.point.getDate());
        return xs5.a;
    }
}
