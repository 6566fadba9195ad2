/*
 * Keeps one process-wide AppViewModel, created on the first getInstance call, and each instance
 * owns its own StoreHolder.
 */
package unnamed;

public final class AppViewModel extends AnimationScope {

    public static volatile AppViewModel instance;
    public static final DefaultHolder DEFAULT_HOLDER;
    public final StoreHolder store;

    static {
        DEFAULT_HOLDER = new DefaultHolder(0);
    }

    public AppViewModel() {
        this.store = new StoreHolder();
    }

    /**
     * Double-checked locking: once the instance exists, the volatile read returns it without
     * locking. The second check inside the lock stops two threads that both saw null from creating
     * two instances.
     */
    public static AppViewModel getInstance() {
        AppViewModel viewModel = instance;
        if (viewModel != null) {
            return viewModel;
        }

        synchronized (AppViewModel.class) {
            AppViewModel existing = instance;
            if (existing != null) {
                return existing;
            }

            AppViewModel created = new AppViewModel();
            instance = created;
            return created;
        }
    }
}
