// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package q5;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
