// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

import java.util.HashSet;

public class jn2 {
    public final HashSet<String> d = new HashSet<>();
}
