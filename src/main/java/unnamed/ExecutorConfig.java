/*
 * Declares a configuration option that holds a background Executor, defaulting to null.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorConfig extends BaseConfig {
    static final ConfigOption BACKGROUND_EXECUTOR = new ConfigOption("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
