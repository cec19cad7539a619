// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package q5;

/** Ad events; the stand-in only ever reports a failed load. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
