// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package q5;

import android.content.Context;

/** Interstitial ad (d: unit id, b: load, c: listener, a: loaded?, f: show); none ever loads. */
public class l_2 {
    public l_2(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void b(e_2 request) {
    }

    public void c(AdListener listener) {
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
