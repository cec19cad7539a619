package teldevio.beststatusmaker.videostatusmaker.videomaster.Activity;

import android.app.Activity;

/** The back press of a screen: closes it. */
public final class BackPressHelper {
    public static void handle(Activity activity) {
        activity.finish();
    }
}
