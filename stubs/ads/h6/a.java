// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package h6;

import android.util.Log;

public final class a {
    public static void Q1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void M1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
