/*
 * Gives the My Videos screen the failure handling of MainAdListener, which hides linearNative when
 * the ad fails.
 */
package listeners;

import teldevio.beststatusmaker.videostatusmaker.videomaster.Activity.MyVideosActivity;

public class MyVideosAdListener extends MainAdListener {
    public MyVideosAdListener(MyVideosActivity activity) {
        super(activity);
    }
}
