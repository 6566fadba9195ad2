/*
 * Defines an error type extending t70 for one unavailable camera, holding a non-null cameraId that
 * toString formats through k50.b.
 */
package unnamed;

public final class CameraUnavailableError extends t70 {
    public final String cameraId;

    public CameraUnavailableError(String cameraId) {
        super();
        // A null cameraId throws NullPointerException here, before the field is set.
        cameraId.getClass();
        this.cameraId = cameraId;
    }

    @Override
    public final String toString() {
        return "CameraUnavailable(camera=" + k50.b(this.cameraId) + ")";
    }
}
