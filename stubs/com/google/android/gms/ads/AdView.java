// Stand-in for the Google Mobile Ads SDK's banner AdView (not served here); shows only its background.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import g2.h_2;

public final class AdView extends h_2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
