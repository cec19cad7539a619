/*
 * The random choice of the filter popup: loads the random category and makes it the current one.
 */
package listeners;

import teldevio.beststatusmaker.videostatusmaker.videomaster.Activity.MainActivity;

public class RandomFilterClickListener extends FilterClickListener {
    public RandomFilterClickListener(MainActivity activity) {
        super(activity, "random");
    }
}
