/*
 * The latest choice of the filter popup: loads the latest category and makes it the current one.
 */
package listeners;

import teldevio.beststatusmaker.videostatusmaker.videomaster.Activity.MainActivity;

public class LatestFilterClickListener extends FilterClickListener {
    public LatestFilterClickListener(MainActivity activity) {
        super(activity, "latest");
    }
}
