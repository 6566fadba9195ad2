/*
 * Zero-argument function object: mode 0 wraps the stored provider in a new PropertyHandle on each
 * call, and any other mode returns provider.resolve().
 */
package unnamed;

public final class ProviderFactory extends LambdaBase implements Action {
    public final int mode;

    public final PropertyProvider receiver;

    public ProviderFactory(PropertyProvider receiver, int mode) {
        super(0);
        this.mode = mode;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int i = mode;
        PropertyProvider provider = receiver;
        switch (i) {
            case 0:
                return new PropertyHandle(provider);
            default:
                return provider.resolve();
        }
    }
}
