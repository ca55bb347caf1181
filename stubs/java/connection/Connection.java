// Compile-only stand-in for an HTTP client's pooled connection of another version, named only by
// DispatchRunnable's kind 7, which is not reached by any screen.
package connection;

import java.net.Socket;

public class Connection {
    public long idleAtNanos;

    public Socket socket() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
