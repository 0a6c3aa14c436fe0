// Stand-in for the ads SDK's banner view. There is no network: loading a banner only logs it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs; the SDK's AdView fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "Banner loaded");
    }
}
