// Compile-only stand-in for an ad SDK's loader wrapper (ads: does nothing), named only by
// DispatchRunnable's kind 15, which is not reached by any screen.
package ads;

public class AdLoaderWrapper {
    public void destroy() {
    }
}
