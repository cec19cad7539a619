// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package s5;

import android.view.View;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(View adView);
}
