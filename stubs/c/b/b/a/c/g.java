// Stand-in for the ads SDK's interstitial ad (shrunk name). There is no network: a load completes
// on a later turn of the main looper, then the ad counts as loaded and its listener hears of it.
// Showing it only logs it.
package c.b.b.a.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import touch.metrics.vq;

public class g {
    public final vq a = new vq();//ad state
    private String adUnitId;
    private a_2 listener;

    public g(Context context) {
    }

    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                a.e = new vq.Ad();
                if (listener != null) {
                    listener.f();
                }
            }
        });
    }

    public void b(a_2 listener) {
        this.listener = listener;
    }

    public void e() {
        Log.i("Ads", "Interstitial shown: " + adUnitId);
    }
}
