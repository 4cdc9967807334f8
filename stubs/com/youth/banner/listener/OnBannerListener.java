package com.youth.banner.listener;

/**
 * Stand-in for the banner widget's click listener: hears the index of the page tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
