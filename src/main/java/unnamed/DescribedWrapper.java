/*
 * Wraps a Descriptor so that toString shows this class's name, a colon and the descriptor's text.
 */
package unnamed;

public final class DescribedWrapper implements Describable {
    public final Descriptor source;

    public DescribedWrapper(Descriptor descriptor) {
        this.source = descriptor;
    }

    @Override
    public final String toString() {
        return new StringBuilder(DescribedWrapper.class.getName()).append(": ").append(this.source).toString();
    }
}
