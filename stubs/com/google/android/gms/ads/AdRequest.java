// Stand-in for the ads SDK's ad request. No ad is fetched, so it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Ad request builder
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
