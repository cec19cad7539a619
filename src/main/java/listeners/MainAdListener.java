package listeners;

import android.app.Activity;
import android.view.View;

import q5.AdListener;

import teldevio.beststatusmaker.videostatusmaker.videomaster.R;

/** Hides the screen's native ad container when its ad fails to load. */
public class MainAdListener extends AdListener {
    private final Activity activity;

    public MainAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.linearNative).setVisibility(View.GONE);
    }
}
