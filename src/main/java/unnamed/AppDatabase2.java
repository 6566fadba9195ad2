/*
 * Abstract closeable holder with four data-access getters; the metric and cache getters share the
 * MetricDao type.
 */
package unnamed;

import java.io.Closeable;

public abstract class AppDatabase2 implements Closeable {
    public abstract MetricDao getMetricDao();

    public abstract MathHelper getSettingsDao();

    public abstract WorkoutDao getWorkoutDao();

    public abstract MetricDao getCacheDao();
}
