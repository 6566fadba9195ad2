/*
 * Deferred value producer whose index picks the result. Index 0 builds a new OwnerView over the
 * owner, and any other index returns owner.compute().
 */
package unnamed;

public final class LazyFactory extends LambdaBase implements ClickAction {
    public final int index;
    public final LazyOwner owner;

    public LazyFactory(LazyOwner lazyOwner, int n) {
        super(0);
        this.index = n;
        this.owner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        int n = this.index;
        LazyOwner owner = this.owner;
        switch (n) {
            case 0:
                return new OwnerView(owner);
            default:
                return owner.compute();
        }
    }
}
