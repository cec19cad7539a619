// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package q5;

import android.content.Context;

import t6.ml2;

public class d_2 {
    public final Context a_4;
    public final ml2 b;

    public d_2(Context context, ml2 loader) {
        a_4 = context;
        b = loader;
    }
}
