// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

import android.content.Context;

public interface zk2<T> {
    T b(Context context, boolean z);
}
