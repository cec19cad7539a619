// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

import q5.AdListener;

public class uj2 {
    public final AdListener a;

    public uj2(AdListener listener) {
        a = listener;
    }
}
