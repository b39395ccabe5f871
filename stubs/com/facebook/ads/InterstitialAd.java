// Stand-in for the ad network's SDK, which can't be had here: no ad network is reachable, so
// loadAd tells the listener onError and no ad is ever shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No ad network is reachable"));
        }
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
