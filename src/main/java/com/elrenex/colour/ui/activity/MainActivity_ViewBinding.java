/*
 * Binds MainActivity's toolbar, banner, radio group, recycler views, layouts and ad frame to its
 * fields, and sends clicks from eight views to the activity's single onViewClicked. Lookups run
 * against one source root. radio_tuijian is both stored in a field and given a listener, while
 * iv_hide, the two point images and the four radio buttons renwu, dongwu, huaduo and chahua get
 * only a listener, so the binding alone keeps their references. unbind reverses this: it nulls
 * twelve activity fields, then removes and drops the eight listeners, and it can succeed only
 * once.
 */
package com.elrenex.colour.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrenex.colour.R;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * One reference per clicked view; for all but tuijianView this is the only place the view is
     * kept, and unbind needs it to detach the listener.
     */
    private View tuijianView;
    private View ivHideView;
    private View ivCompletedPointView;
    private View ivUnfinishPointView;
    private View renwuView;
    private View dongwuView;
    private View huaduoView;
    private View chahuaView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Looks views up under the decor view, so the activity must have called setContentView
        // first or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
        target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
        View view;
        // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the
        // untyped view in hand for the listener below; a view of the wrong type fails in castView
        // with IllegalStateException naming the field.
        view = Utils.findRequiredView(source, R.id.radio_tuijian, "field 'radioTuijian' and method 'onViewClicked'");
        target.radioTuijian = Utils.castView(view, R.id.radio_tuijian, "field 'radioTuijian'", RadioButton.class);
        tuijianView = view;
        // Every listener in this constructor forwards to the same onViewClicked, which has to
        // branch on the view's id; debouncing drops a repeat click that arrives before the first
        // is handled.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLlLibrary is filled from R.id.ll_settings: the lookup id, not the field name, decides
        // which view a field gets, so renaming a view id means changing it here.
        target.mLlLibrary = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'mLlLibrary'", LinearLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.mRecyclerCompleted = Utils.findRequiredViewAsType(source, R.id.recycler_completed, "field 'mRecyclerCompleted'", RecyclerView.class);
        target.mRecyclerUnfinished = Utils.findRequiredViewAsType(source, R.id.recycler_unfinished, "field 'mRecyclerUnfinished'", RecyclerView.class);
        target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
        // iv_hide has no field in the activity, only a click handler, so a missing view here is
        // reported by the method name alone.
        view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onViewClicked'");
        ivHideView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_Completed_point, "method 'onViewClicked'");
        ivCompletedPointView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_unfinish_point, "method 'onViewClicked'");
        ivUnfinishPointView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four buttons from radio_renwu to radio_chahua get a listener but no activity field,
        // so the activity can reach them only through the view passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.radio_renwu, "method 'onViewClicked'");
        renwuView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_dongwu, "method 'onViewClicked'");
        dongwuView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_huaduo, "method 'onViewClicked'");
        huaduoView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_chahua, "method 'onViewClicked'");
        chahuaView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind throws instead of touching the fields a
        // second time.
        this.target = null;

        target.toolBarOnBack = null;
        target.toolBarSetting = null;
        target.toolBar = null;
        target.banner = null;
        target.mRecyclerView = null;
        target.mRadioGroup = null;
        target.radioTuijian = null;
        target.mLlLibrary = null;
        target.llMain = null;
        target.mRecyclerCompleted = null;
        target.mRecyclerUnfinished = null;
        target.frameAd = null;

        // Listeners are removed as well as references dropped, so a view that outlives the binding
        // no longer calls into the activity.
        tuijianView.setOnClickListener(null);
        tuijianView = null;
        ivHideView.setOnClickListener(null);
        ivHideView = null;
        ivCompletedPointView.setOnClickListener(null);
        ivCompletedPointView = null;
        ivUnfinishPointView.setOnClickListener(null);
        ivUnfinishPointView = null;
        renwuView.setOnClickListener(null);
        renwuView = null;
        dongwuView.setOnClickListener(null);
        dongwuView = null;
        huaduoView.setOnClickListener(null);
        huaduoView = null;
        chahuaView.setOnClickListener(null);
        chahuaView = null;
    }

}
