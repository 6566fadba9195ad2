/*
 * Pointer input handler that listens for taps through TapGestures.detect. It passes along a
 * SeriesTapAction built from the pointer width, the nutrition series, the date and the selection
 * callback, and the same scope holder goes both to detect and to the action.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.telritec.fitbuddy.data.model.NutritionHistory;

import java.time.LocalDate;

public final class SeriesPointerHandler implements PointerInputEventHandler {
    public final float pointerWidth;
    public final NutritionHistory.Series series;
    public final LocalDate date;
    public final Function1 onSelect;

    public SeriesPointerHandler(float f, NutritionHistory.Series series, LocalDate localDate, Function1 function1) {
        this.pointerWidth = f;
        this.series = series;
        this.date = localDate;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(CoroutineScopeHolder2 coroutineScopeHolder2, Continuation continuation) {
        return TapGestures.detect(coroutineScopeHolder2, null, null, new SeriesTapAction(coroutineScopeHolder2, this.pointerWidth, this.series, this.date, this.onSelect, 0), continuation, 7);
    }
}
