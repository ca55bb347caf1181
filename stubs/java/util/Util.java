// Compile-only stand-in for an HTTP client's helper of another version: closes a socket, ignoring a
// failure. Named only by DispatchRunnable's kind 7, which is not reached by any screen.
package util;

import java.io.IOException;
import java.net.Socket;

public class Util {
    public static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
