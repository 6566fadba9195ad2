/*
 * Static wrappers that each make one Android platform call: building camera2 output and session
 * configurations, setting a trace tag on a JobInfo builder, and turning off bounds-based width on
 * a StaticLayout builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.text.StaticLayout;
import android.util.Size;

import java.util.List;

public abstract class PlatformBuilders {
    public static OutputConfiguration createOutputConfiguration(int i, Size size) {
        return new OutputConfiguration(i, size);
    }

    public static SessionConfiguration createSessionConfiguration(int i, List list) {
        return new SessionConfiguration(i, list);
    }

    public static void setTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
