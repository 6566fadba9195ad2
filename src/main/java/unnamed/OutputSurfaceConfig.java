/*
 * Describes one output surface: its format, rotation, size, label and optional mode settings.
 * cachedConfig is the only mutable field, and nothing here sets it. hasValidStabilization is the
 * one check on how the settings combine.
 */
package unnamed;

import android.util.Size;

public final class OutputSurfaceConfig {
    public final String label;
    public final Size resolution;
    public final int format;
    public final int rotation;
    public final au3 colorSpace;
    public final zt3 mirrorMode;
    public final bu3 stabilization;
    public final ob3 sensorMode;
    public final cu3 videoStabilization;
    public v70 cachedConfig;

    public OutputSurfaceConfig(int format, int rotation, ob3 sensorMode, zt3 mirrorMode,
                               au3 colorSpace, bu3 stabilization, cu3 videoStabilization,
                               Size resolution, String label) {
        // A null resolution or label throws NullPointerException here; every other object argument
        // may be null.
        resolution.getClass();
        label.getClass();

        this.format = format;
        this.resolution = resolution;
        this.rotation = rotation;
        this.label = label;
        this.colorSpace = colorSpace;
        this.mirrorMode = mirrorMode;
        this.stabilization = stabilization;
        this.sensorMode = sensorMode;
        this.videoStabilization = videoStabilization;
    }

    public final boolean hasValidStabilization() {
        // Returns true when stabilization is null or its value is 0, 1 or 3. Any other value, such
        // as 2, also needs videoStabilization to be null, 0 or 1, so 2 with 1 passes and 2 with 2
        // fails.
        if (stabilization != null && !bu3.a(stabilization.a, 0L)
            && !bu3.a(stabilization.a, 1L)
            && !bu3.a(stabilization.a, 3L)) {
            return videoStabilization == null || cu3.a(videoStabilization.a, 0L)
                    || cu3.a(videoStabilization.a, 1L);
        }
        return true;
    }

    @Override
    public final String toString() {
        // Only format goes into the text.
        return a60.k(format, "Output-");
    }
}
