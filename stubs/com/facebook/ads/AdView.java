// Stand-in for the ad network's SDK, which can't be had here: the banner is an empty view of the
// banner's height, and no ad ever loads into it.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.getHeight() * density)));
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
