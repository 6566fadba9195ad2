/*
 * TLS socket adapter backed by Conscrypt. It counts as available only when the Conscrypt classes
 * load and report support. For Conscrypt sockets it reads the negotiated ALPN protocol, enables
 * session tickets and sets the application protocols.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptAdapter
implements TlsSocketAdapter {
    public static final ConscryptFactory Companion = new ConscryptFactory();
    public static final boolean available;

    static {
        boolean bl = false;
        // Runs once when the class is initialized. Class.forName with initialize set to false
        // probes for the class without running its static initializers, and a missing class leaves
        // available false.
        try {
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            if (Conscrypt.isAvailable() && ConscryptSupport.isSupported()) {
                bl = true;
            }
        }
        catch (NoClassDefFoundError | ClassNotFoundException e) {
            // Conscrypt is not on the classpath.
        }
        available = bl;
    }

    @Override
    public final boolean isAvailable() {
        return available;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // Returns null for sockets that are not Conscrypt sockets.
        return this.isConscrypt(sSLSocket) ? Conscrypt.getApplicationProtocol(sSLSocket) : null;
    }

    @Override
    public final boolean isConscrypt(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String string, List list) {
        if (this.isConscrypt(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            PlatformImpl platform = PlatformRegistry.current;
            // The protocol list is turned into ALPN names by ProtocolNames.alpnNames before it is
            // set on the socket.
            Conscrypt.setApplicationProtocols(sSLSocket, (String[])ProtocolNames.alpnNames(list).toArray(new String[0]));
        }
    }
}
