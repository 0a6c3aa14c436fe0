// Stand-in for the ads SDK's logging helper (shrunk name).
package c.b.b.a.c.m;

import android.util.Log;

public class v {
    public static void o0(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
