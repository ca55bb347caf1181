// Compile-only stand-in for an ad SDK's loader (ads: does nothing), named only by DispatchRunnable's
// kind 19, which is not reached by any screen.
package ads;

public class KsRewardVideoLoader {
    public Ad ad;

    public interface Ad {
        void setRewardAdInteractionListener(Object listener);
    }
}
