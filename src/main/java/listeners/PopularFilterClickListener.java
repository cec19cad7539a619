/*
 * The popular choice of the filter popup: loads the popular category and makes it the current one.
 */
package listeners;

import teldevio.beststatusmaker.videostatusmaker.videomaster.Activity.MainActivity;

public class PopularFilterClickListener extends FilterClickListener {
    public PopularFilterClickListener(MainActivity activity) {
        super(activity, "popular");
    }
}
