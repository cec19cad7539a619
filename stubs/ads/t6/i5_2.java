// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

import s5.OnNativeAdLoadedListener;

public class i5_2 {
    public i5_2(OnNativeAdLoadedListener listener) {
    }
}
