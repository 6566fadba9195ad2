/*
 * Forwards a cancellation signal to one of two handlers, picked by the kind given at construction.
 * Kind 0 passes null to a ResultSink. Any other kind sends a zero range to a tracker's listener,
 * start first and then end.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelDispatcher implements CancellationSignal.OnCancelListener {

    public final int kind;
    public final Object target;

    public CancelDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        // Any kind other than 0 takes the default branch, so target must be a ResultSink for 0 and
        // a TrackerState or null otherwise.
        int kind = this.kind;
        Object obj = target;
        switch (kind) {
            case 0:
                ((ResultSink) obj).accept(null);
                break;
            default:
                TrackerState trackerState = (TrackerState) obj;
                if (trackerState != null) {
                    RangeListener listener = trackerState.listener;
                    if (listener != null) {
                        listener.onStart(PackedTextRange.ZERO);
                    }
                    // The listener is read again here, so if onStart replaced or cleared it, onEnd
                    // goes to the current listener or is skipped.
                    listener = trackerState.listener;
                    if (listener != null) {
                        listener.onEnd(PackedTextRange.ZERO);
                    }
                }
                break;
        }
    }
}
