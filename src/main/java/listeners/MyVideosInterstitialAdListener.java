/*
 * Reloads the My Videos screen's interstitial on close, reading that activity's field afresh each
 * time through the supplier.
 */
package listeners;

import teldevio.beststatusmaker.videostatusmaker.videomaster.Activity.MyVideosActivity;

public class MyVideosInterstitialAdListener extends MainInterstitialAdListener {
    public MyVideosInterstitialAdListener(MyVideosActivity activity) {
        super(() -> activity.interstitialAd);
    }
}
