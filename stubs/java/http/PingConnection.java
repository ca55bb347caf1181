// Compile-only stand-in for an HTTP/2 client's connection of another version, named only by
// DispatchRunnable's kind 9, which is not reached by any screen.
package http;

public class PingConnection {
    public String connectionName;

    public void writePing(boolean reply, int payload1, int payload2) {
    }
}
