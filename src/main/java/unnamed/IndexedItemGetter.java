/*
 * When invoked, returns the item at a fixed index of the owner's item list, reading the list again
 * on each call.
 */
package unnamed;

public final class IndexedItemGetter extends LambdaBase implements Action {
    public final int index;

    public final ItemOwner owner;

    public IndexedItemGetter(ItemOwner owner, int i) {
        super(0);
        this.owner = owner;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object obj = this.owner.getItems().get(this.index);
        return (Item) obj;
    }
}
