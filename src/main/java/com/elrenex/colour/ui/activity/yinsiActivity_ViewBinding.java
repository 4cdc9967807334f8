/*
 * Fills yinsiActivity's four text view fields from a source view and clears them again in unbind;
 * no listeners are set, so unbinding only nulls fields.
 */
package com.elrenex.colour.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrenex.colour.R;

public class yinsiActivity_ViewBinding implements Unbinder {
    private yinsiActivity target;

    @UiThread
    public yinsiActivity_ViewBinding(yinsiActivity target) {
        // The decor view is the lookup root, so the content view must be set before binding or a
        // required lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public yinsiActivity_ViewBinding(yinsiActivity target, View source) {
        this.target = target;

        target.mTvYinsiTitle = Utils.findRequiredViewAsType(source, R.id.tv_yinsi_title, "field 'mTvYinsiTitle'", TextView.class);
        target.mTvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'mTvYinsi'", TextView.class);
        target.mTvYonghu = Utils.findRequiredViewAsType(source, R.id.tv_yonghu, "field 'mTvYonghu'", TextView.class);
        target.tvCaozuo = Utils.findRequiredViewAsType(source, R.id.tv_caozuo, "field 'tvCaozuo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        yinsiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a second unbind fail the check above instead of
        // running twice.
        this.target = null;

        target.mTvYinsiTitle = null;
        target.mTvYinsi = null;
        target.mTvYonghu = null;
        target.tvCaozuo = null;
    }

}
