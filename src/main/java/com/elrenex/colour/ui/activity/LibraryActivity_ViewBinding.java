/*
 * Wires LibraryActivity's views to its fields and routes clicks on its two radio buttons,
 * rbt_completed and rbt_unfinished, to the activity's onViewClicked. The constructor looks every
 * view up under one source root, stores each one into the activity, and keeps its own references
 * to the two clickable views. unbind later nulls the activity's fields and detaches those two
 * listeners, and it can succeed only once per binding.
 */
package com.elrenex.colour.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrenex.colour.R;

public class LibraryActivity_ViewBinding implements Unbinder {
    private LibraryActivity target;

    /**
     * Held here, apart from the activity's fields, so unbind can still reach the clickable views
     * to remove their listeners after the target has been cleared.
     */
    private View rbtCompletedView;
    private View rbtUnfinishedView;

    @UiThread
    public LibraryActivity_ViewBinding(LibraryActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set; otherwise each required lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LibraryActivity_ViewBinding(final LibraryActivity target, View source) {
        this.target = target;

        target.toolBarOnBack = Utils.findRequiredViewAsType(source, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rbt_completed, "field 'rbtCompleted' and method 'onViewClicked'");
        target.rbtCompleted = Utils.castView(view, R.id.rbt_completed, "field 'rbtCompleted'", RadioButton.class);
        rbtCompletedView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked once; both buttons share that handler
        // and are told apart only by the view passed in.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_unfinished, "field 'rbtUnfinished' and method 'onViewClicked'");
        target.rbtUnfinished = Utils.castView(view, R.id.rbt_unfinished, "field 'rbtUnfinished'", RadioButton.class);
        rbtUnfinishedView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
        target.frameAd = Utils.findRequiredViewAsType(source, R.id.frame_ad, "field 'frameAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind hit the check above and
        // throw.
        this.target = null;

        target.toolBarOnBack = null;
        target.toolBarTitle = null;
        target.toolBar = null;
        target.rbtCompleted = null;
        target.rbtUnfinished = null;
        target.recyclerView = null;
        target.ivNull = null;
        target.frameAd = null;

        rbtCompletedView.setOnClickListener(null);
        rbtCompletedView = null;
        rbtUnfinishedView.setOnClickListener(null);
        rbtUnfinishedView = null;
    }

}
