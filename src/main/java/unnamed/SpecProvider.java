/*
 * Combines ProviderKey and Function1 with access to a Spec and a receiver-based get.
 */
package unnamed;

public interface SpecProvider extends ProviderKey, Function1 {
    Spec getSpec();

    Object get(Object receiver);
}
