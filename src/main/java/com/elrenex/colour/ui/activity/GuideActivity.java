/*
 * Start screen. It registers on the default EventBus in onCreate and unregisters in onDestroy.
 * Depending on the stored Constants.IS_FIRST_START flag, it either shows the three-page guide at
 * once or shows UserPolicyDialog first. Each GuideEvent received while registered moves the pager
 * one page forward.
 */
package com.elrenex.colour.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.elrenex.colour.R;
import com.elrenex.colour.ad.dialog.UserPolicyDialog;
import com.elrenex.colour.ad.util.Constants;
import com.elrenex.colour.ad.util.SharedPreUtils;
import com.elrenex.colour.ui.event.GuideEvent;
import com.elrenex.colour.ui.fragment.GuideFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher. Until the user has agreed to the policy, UserPolicyDialog shows first; then the
 * three guide pages, whose last one opens MainActivity.
 */
public class GuideActivity extends AppCompatActivity {
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        mViewPager = findViewById(R.id.viewPager);
        EventBus.getDefault().register(this);
        // A stored true shows the guide directly. A false, which is also what a missing key reads,
        // opens the dialog, and the dialog's callback then shows the guide.
        if (SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START)) {
            showGuide();
        } else {
            new UserPolicyDialog(this, this::showGuide).show();
        }
    }

    private void showGuide() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                Bundle bundle = new Bundle();
                // The page index 0, 1 or 2 goes in as "type", so each GuideFragment knows which
                // page it is.
                bundle.putInt("type", i);
                GuideFragment fragment = new GuideFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideEvent(GuideEvent event) {
        // ViewPager ignores this before showGuide has set an adapter, and clamps the index after
        // the last page, so extra events on page 2 change nothing.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
    }

    @Override
    protected void onDestroy() {
        // Pairs with register in onCreate; without it the bus would keep holding this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
