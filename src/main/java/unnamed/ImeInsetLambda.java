/*
 * Holds one of two zero-argument actions, picked by the constructor used. Case 0 works out the
 * free vertical space beside an anchor. It reads the window's visible frame, takes the anchor's
 * window bounds when attached, and writes the larger gap above or below it, less the offset
 * margin, to an ActionHandler. Case 1 hands a settings copy built with offset to a callback and
 * then sets the field state to false.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ImeInsetLambda implements Action {
    public final int switchId;

    /**
     * target and extra hold different types per case: an ImeTarget and an ActionHandler for case
     * 0, a callback and AppSettings for case 1. invoke casts them back to match.
     */
    public final Object target;
    public final FieldState state;
    public final int offset;
    public final Object extra;

    public ImeInsetLambda(Function1 onChange, AppSettings settings, int i, FieldState fieldState) {
        this.switchId = 1;
        this.target = onChange;
        this.extra = settings;
        this.offset = i;
        this.state = fieldState;
    }

    @Override
    public final Object invoke() {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        FieldState fieldState = this.state;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ImeTarget imeTarget = (ImeTarget) obj2;
                ActionHandler actionHandler = (ActionHandler) obj;
                View view = imeTarget.view;
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int top = rect.top;
                int bottom = rect.bottom;
                TimeZoneRef timeZoneRef = (TimeZoneRef) fieldState.getValue();
                ImeBounds imeBounds;
                if (timeZoneRef != null && timeZoneRef.isAttached()) {
                    imeBounds = BoundsFactory.fromOffsetAndSize(timeZoneRef.localToWindow(0L), ClassFinder.toSize(timeZoneRef.size()));
                } else {
                    // A missing or detached anchor uses zero bounds.
                    imeBounds = ImeBounds.ZERO;
                }
                // offset is a margin trimmed from both edges of the visible frame.
                int minTop = top + this.offset;
                int maxBottom = bottom - this.offset;
                float boundsTop = imeBounds.top;
                int space;
                // larger free space above or below the anchor when it is on screen, else the whole visible height
                if (!(boundsTop > bottom) && !(imeBounds.bottom < top)) {
                    // Example: frame 0 to 2000 with offset 16 gives limits 16 and 1984. An anchor
                    // from 600 to 700 leaves max(584, 1284), so space is 1284.
                    space = ComposableLambdaFactory.roundToInt(Math.max(boundsTop - minTop, maxBottom - imeBounds.bottom));
                } else {
                    space = maxBottom - minTop;
                }
                // Negative space, which happens when the margins exceed the frame, is stored as 0.
                actionHandler.setIntValue(Math.max(space, 0));
                return unit;
            default:
                Function1 function1 = (Function1) obj2;
                AppSettings appSettings = (AppSettings) obj;
                // The callback gets the copy before the state is reset to false.
                function1.invoke(AppSettings.copy(appSettings, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, false, false, null, null, null, false, false, null, 0L, false, false, 0, 0, false, 0L, 0L, 0L, this.offset, false, false, false, false, false, false, false, false, false, false, -1, -524289));
                fieldState.setValue(Boolean.FALSE);
                return unit;
        }
    }

    public ImeInsetLambda(ImeTarget imeTarget, int i, FieldState fieldState, ActionHandler actionHandler) {
        this.switchId = 0;
        this.target = imeTarget;
        this.offset = i;
        this.state = fieldState;
        this.extra = actionHandler;
    }
}
