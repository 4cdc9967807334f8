package com.by.zhangying.adhelper.helper;

import android.app.Activity;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.ADHelper;

/**
 * Stand-in for the ad SDK's banner, which no registry serves: the same placeholder label as an
 * info ad.
 */
public class BannerHelper {
    private final Activity activity;

    private BannerHelper(Activity activity) {
        this.activity = activity;
    }

    public static BannerHelper create(Activity activity) {
        return new BannerHelper(activity);
    }

    public void showBannerAD(FrameLayout container, Activity activity) {
        ADHelper.createPageFactory(this.activity).showInfoAD(activity, container, 0);
    }
}
