/*
 * Wraps a ServiceContainer and a fixed index so that get() fetches one service from the matching
 * provider on every call: 0 yields the core service, 1 the data service, and any other value the
 * storage service.
 */
package unnamed;

public final class ServiceProvider implements Action {
    public final int index;
    public final ServiceContainer container;

    public ServiceProvider(ServiceContainer container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        int i = this.index;
        ServiceContainer sc = this.container;
        // The index selects which of the container's dependencies is returned.
        switch(i) {
            case 0:
                return (CoreService) sc.coreServiceProvider.get();
            case 1:
                return (DataService) sc.dataServiceProvider.get();
            default:
                return (StorageService) sc.storageServiceProvider.get();
        }
    }
}
