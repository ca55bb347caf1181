// Compile-only stand-in for an ad SDK's bidding result (ads: does nothing), named only by
// DispatchRunnable's kind 5, which is not reached by any screen.
package bidding;

public class BidResult {
    public NativeAd tTNativeAd;

    public double getCpm() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public interface NativeAd {
        void sendWinNotification(int price);
    }
}
