// Compile-only stand-in for an ad SDK's loader (ads: does nothing), named only by DispatchRunnable's
// kind 16, which is not reached by any screen.
package ads;

public class KsNativeLoader {
    public Ad ad;

    public interface Ad {
        void setVideoPlayListener(Object listener);
    }
}
