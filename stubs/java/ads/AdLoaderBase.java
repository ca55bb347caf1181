// Compile-only stand-in for an ad SDK's loader base (ads: does nothing), named only by
// DispatchRunnable's kind 14, which is not reached by any screen.
package ads;

public class AdLoaderBase {
    public void destroy() {
    }
}
