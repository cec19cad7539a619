package listeners;

import android.view.View;

import teldevio.beststatusmaker.videostatusmaker.videomaster.Activity.MainActivity;

/** A choice of the filter popup: closes it and loads its category, which becomes the current one. */
public class FilterClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final String category;

    public FilterClickListener(MainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        activity.filterPopup.dismiss();
        activity.category = category;
        activity.loadVideos(false, category);
    }
}
