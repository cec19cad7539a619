/*
 * The container is fixed at construction; each loaded ad is shown in it and the container is set
 * VISIBLE.
 */
package listeners;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import s5.OnNativeAdLoadedListener;

/** Shows a loaded native ad in the screen's container. */
public class MainNativeAdLoadedListener implements OnNativeAdLoadedListener {
    private final LinearLayout container;

    public MainNativeAdLoadedListener(Activity activity, LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(View adView) {
        // Clearing first makes a later ad replace the earlier one rather than stack beside it.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}
