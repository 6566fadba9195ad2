/*
 * Shared singleton selector for direct connections. connectFailed does nothing, so a failed
 * connection never changes later selections.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/** A ProxySelector that returns {@link Proxy#NO_PROXY} for every URI. */
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List select(URI uri) {
        if (uri != null) return Utils.listOf(Proxy.NO_PROXY);
        // For a null URI, g.s receives this message, and null is returned only if that call
        // returns normally.
        g.s("uri must not be null");
        return null;
    }

    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException ioException) {}
}
