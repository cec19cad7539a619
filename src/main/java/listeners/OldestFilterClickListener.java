/*
 * The oldest choice of the filter popup: loads the oldest category and makes it the current one.
 */
package listeners;

import teldevio.beststatusmaker.videostatusmaker.videomaster.Activity.MainActivity;

public class OldestFilterClickListener extends FilterClickListener {
    public OldestFilterClickListener(MainActivity activity) {
        super(activity, "oldest");
    }
}
