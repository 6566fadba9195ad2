/*
 * Captures the arguments of one camera capture callback so they can be delivered later from run,
 * which forwards them to callback.delegate.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackRunnable implements Runnable {
    public final CallbackHolder callback;
    /**
     * Kind 0 selects onCaptureStarted; every other value, not just 1, selects onReadoutStarted.
     */
    public final int kind;
    public final long timestamp;
    public final long frameNumber;
    public final CameraCaptureSession session;
    public final CaptureRequest request;

    public CaptureCallbackRunnable(CallbackHolder callback, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // Both branches pass session, request, timestamp and frame number in the same order, so
        // only the callback method differs.
        switch (this.kind) {
            case 0:
                long frameNumber = this.frameNumber;
                this.callback.delegate.onCaptureStarted(this.session, this.request, this.timestamp, frameNumber);
                break;
            default:
                long frameNumber2 = this.frameNumber;
                this.callback.delegate.onReadoutStarted(this.session, this.request, this.timestamp, frameNumber2);
                break;
        }
    }
}
