// Stand-in for Google Play Services' ad banner (an ad service, not rebuilt here): an empty view
// that the layouts can hold and the code can hide. It loads and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    /**
     * Only the layout constructor is defined here; the library's AdView can also be built in code
     * from a Context alone.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
