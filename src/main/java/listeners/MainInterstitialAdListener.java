/*
 * Fetches the ad through a supplier on each close, so it acts on whatever interstitial the
 * activity holds at that moment. The public constructor reads MainActivity's field, and the
 * protected one lets MyVideosInterstitialAdListener pass its own.
 */
package listeners;

import java.util.function.Supplier;

import q5.AdListener;
import q5.e_2;
import q5.l_2;

import teldevio.beststatusmaker.videostatusmaker.videomaster.Activity.MainActivity;

/** Loads the next interstitial when the shown one closes. */
public class MainInterstitialAdListener extends AdListener {
    private final Supplier<l_2> interstitialAd;

    public MainInterstitialAdListener(MainActivity activity) {
        this(() -> activity.interstitialAd);
    }

    protected MainInterstitialAdListener(Supplier<l_2> interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClosed() {
        interstitialAd.get().b(new e_2(new e_2.a()));
    }
}
