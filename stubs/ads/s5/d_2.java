// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package s5;

import q5.s_2;

public class d_2 {
    public static class a {
        public s_2 d;

        public d_2 a() {
            return new d_2();
        }
    }
}
