// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

import java.util.HashSet;

/** Ad request builder; d holds the test device ids. */
public class jn2 {
    public final HashSet<String> d = new HashSet<>();
}
