/*
 * The enum gives one shared instance; comparing b before a puts larger lastModified values first,
 * so 3,000,000 sorts ahead of 1,000,000.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

/** Orders files newest first. */
public enum FileComparator implements Comparator<File> {
    INSTANCE;

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
