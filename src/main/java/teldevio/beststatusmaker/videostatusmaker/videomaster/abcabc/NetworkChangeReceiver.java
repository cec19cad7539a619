/*
 * Reacts to connectivity broadcasts for the home screen by switching its try-again layout and
 * reloading, all through MainActivity's public fields.
 */
package teldevio.beststatusmaker.videostatusmaker.videomaster.abcabc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import teldevio.beststatusmaker.videostatusmaker.videomaster.Activity.MainActivity;

import utils.AppUtils;

/** Offline shows the home screen's try-again layout; online while it shows hides it and loads. */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private final MainActivity activity;

    public NetworkChangeReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AppUtils.isOnline(context)) {
            activity.tryAgainLayout.setVisibility(View.VISIBLE);
        } else if (activity.tryAgainLayout.getVisibility() == View.VISIBLE) {
            activity.tryAgainLayout.setVisibility(View.GONE);
            // Reloads the category last chosen, so a filter or category pick survives going
            // offline.
            activity.loadVideos(false, activity.category);
        }
    }
}
