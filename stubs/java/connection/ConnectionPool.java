// Compile-only stand-in for an HTTP client's connection pool of another version, named only by
// DispatchRunnable's kind 7, which is not reached by any screen.
package connection;

import java.util.ArrayDeque;
import java.util.Deque;

public class ConnectionPool {
    public final Deque<Connection> connections = new ArrayDeque<>();
    public long keepAliveDurationNs;
    public int maxIdleConnections;
    public boolean cleanupRunning;

    public int allocationCount(Connection connection, long now) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void stop() {
    }
}
