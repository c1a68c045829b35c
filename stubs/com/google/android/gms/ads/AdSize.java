// Plain stand-in for the ads SDK's AdSize: not rebuilt; an anchored banner as wide as asked, max(50, min(90, 15 % of the width)) dp high.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width, height;

    private AdSize(int width, int height) { this.width = width; this.height = height; }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The real SDK bases the 15% cap on the screen height, not on the asked width as here.
        return new AdSize(widthDp, Math.max(50, Math.min(90, Math.round(widthDp * 0.15f))));
    }

    public int getWidthInPixels(Context context) { return px(context, width); }

    public int getHeightInPixels(Context context) { return px(context, height); }

    private static int px(Context c, int dp) { return Math.round(dp * c.getResources().getDisplayMetrics().density); }
}
