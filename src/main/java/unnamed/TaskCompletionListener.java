/*
 * Handles any event by calling b(null) on the owning CoroutineScopeHolder, then passing itself to
 * v on the item source cast to ViewModelCallbacks; the event arguments are ignored.
 */
package unnamed;

public final class TaskCompletionListener extends AbstractEventHandler {
    public final CoroutineScopeHolder owner;
    public final ItemSource itemSource;

    public TaskCompletionListener(CoroutineScopeHolder coroutineScopeHolder, ItemSource itemSource) {
        this.itemSource = itemSource;
        this.owner = coroutineScopeHolder;
    }

    @Override
    public final void onEvent(int i, EventData eventData) {
        this.owner.b(null);
        ((ViewModelCallbacks) this.itemSource).v(this);
    }
}
