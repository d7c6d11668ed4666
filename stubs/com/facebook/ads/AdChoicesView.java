// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves:
// only the members that this project calls. AdChoicesView: the AdChoices mark, a plain solid square.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setBackgroundColor(Color.rgb(33, 150, 243));
        int size = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
    }
}
