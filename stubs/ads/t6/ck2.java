// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

import android.content.Context;

public final class ck2 {
    public static gn2 a(Context context, gn2 request) {
        return request;
    }
}
