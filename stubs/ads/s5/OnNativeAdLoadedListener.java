// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package s5;

import android.view.View;

/** Told of a loaded native ad, as a view to show. */
public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(View adView);
}
