/*
 * An AbstractEventHandler whose range, move and removal callbacks ignore their arguments and do
 * nothing.
 */
package unnamed;

public final class NoOpListener extends AbstractEventHandler {
    @Override
    public final void onRangeChanged(int position, EventData data) {
    }

    @Override
    public final void onItemMoved(int fromIndex, ItemDescriptor descriptor) {
    }

    @Override
    public final void onItemRemoved(int index) {
    }
}
