// Stand-in for the ads SDK's banner view: shows a plain placeholder, loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import ads.BannerSize;
import ads.Request;

public class AdView extends TextView {
    public BannerSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    // Loads the banner: here a placeholder in its place
    public void a(Request request) {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setText("Banner ad (stand-in)");
    }
}
