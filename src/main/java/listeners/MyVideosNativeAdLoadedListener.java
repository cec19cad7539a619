/*
 * Shows loaded native ads in the My Videos screen's container, clearing it and making it visible
 * as MainNativeAdLoadedListener does.
 */
package listeners;

import android.widget.LinearLayout;

import teldevio.beststatusmaker.videostatusmaker.videomaster.Activity.MyVideosActivity;

public class MyVideosNativeAdLoadedListener extends MainNativeAdLoadedListener {
    public MyVideosNativeAdLoadedListener(MyVideosActivity activity, LinearLayout container) {
        super(activity, container);
    }
}
