// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

import s5.d_2;

public class o2_2 {
    public o2_2(d_2 options) {
    }
}
