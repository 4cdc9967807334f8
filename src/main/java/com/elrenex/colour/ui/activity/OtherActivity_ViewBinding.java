/*
 * Looks up imageView2 under the given root and assigns it to OtherActivity's field; unbind clears
 * the field again and throws if it is called a second time.
 */
package com.elrenex.colour.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrenex.colour.R;

/**
 * Binds OtherActivity's one image view.
 */
public class OtherActivity_ViewBinding implements Unbinder {
    private OtherActivity target;

    @UiThread
    public OtherActivity_ViewBinding(OtherActivity target) {
        // The decor view is the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherActivity_ViewBinding(OtherActivity target, View source) {
        this.target = target;

        // Throws if the layout has no imageView2 or that view is not an ImageView.
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView2 = null;
    }
}
