// Compile-only stand-in for an ad SDK's loader (ads: does nothing), named only by DispatchRunnable's
// kind 18, which is not reached by any screen.
package ads;

public class KsInterstitialLoader {
    public Ad ad;

    public interface Ad {
        void setAdInteractionListener(Object listener);
    }
}
