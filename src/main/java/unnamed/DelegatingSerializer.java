/*
 * Wraps a SerializerDelegate, kept in a final field set once by the constructor.
 */
package unnamed;

public final class DelegatingSerializer implements DelegatingContract {

    public final SerializerDelegate delegate;

    public DelegatingSerializer(SerializerDelegate serializerDelegate) {
        this.delegate = serializerDelegate;
    }
}
