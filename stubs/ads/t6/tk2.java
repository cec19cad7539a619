// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class tk2 {
    public tk2(nk2 client, Context context, String adUnitId, qa_2 adapterCreator) {
    }

    public ml2 b(Context context, boolean z) {
        return new ml2() {
            private uj2 adListener;

            @Override
            public void M5(i5_2 listener) {
            }

            @Override
            public void Q2(o2_2 options) {
            }

            @Override
            public void e5(uj2 listener) {
                adListener = listener;
            }

            @Override
            public ml2 X5() {
                return this;
            }

            @Override
            public void K5(gn2 request) {
                if (adListener != null) {
                    // Each load request only posts onAdFailedToLoad(3) to the main looper, whereas
                    // the real SDK tries to fetch an ad.
                    new Handler(Looper.getMainLooper()).post(() -> adListener.a.onAdFailedToLoad(3));
                }
            }
        };
    }
}
