package com.by.zhangying.adhelper;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK, which no registry serves: no ad is fetched or shown. A rewarded video
 * counts as watched at once, and an info ad is a plain placeholder label in its container.
 */
public class ADHelper {

    public static ADHelper createPageFactory(Activity activity) {
        return new ADHelper();
    }

    public void showVideoAD(Activity activity, OnVideoListener listener) {
        listener.onReward();
    }

    public void showInfoAD(Activity activity, FrameLayout container, int padding) {
        TextView label = new TextView(activity);
        label.setText("广告");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        label.setPadding(padding, padding, padding, padding);
        container.removeAllViews();
        container.addView(label, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Called once the rewarded video has been watched. */
    public interface OnVideoListener {
        void onReward();
    }
}
