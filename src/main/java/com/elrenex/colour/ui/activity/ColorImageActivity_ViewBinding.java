/*
 * Connects ColorImageActivity to its layout. The constructor looks up views by id, assigns the two
 * fields and installs click listeners, and unbind clears all of them. The four clickable views are
 * kept in private fields only so that unbind can remove their listeners. If the layout lacks one
 * of the ids, the lookup throws an exception that names the field or method.
 */
package com.elrenex.colour.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrenex.colour.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds ColorImageActivity's palette strip and floating icon, and routes the music, save, help
 * and floating icon clicks to onViewClicked.
 */
public class ColorImageActivity_ViewBinding implements Unbinder {
    private ColorImageActivity target;

    private View btnMusicView;
    private View btnSaveView;
    private View llTishiView;
    private View ivXuanfuView;

    @UiThread
    public ColorImageActivity_ViewBinding(ColorImageActivity target) {
        // Uses the window's decor view as the search root, so the activity must have set its
        // content view before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ColorImageActivity_ViewBinding(final ColorImageActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_xuanfu, "field 'ivXuanfu' and method 'onViewClicked'");
        // One view serves as both the field and a click source; castView throws if it is not a
        // GifImageView.
        target.ivXuanfu = Utils.castView(view, R.id.iv_xuanfu, "field 'ivXuanfu'", GifImageView.class);
        ivXuanfuView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four views call the same onViewClicked, which has to tell them apart by the
                // view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_music, "method 'onViewClicked'");
        btnMusicView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        btnSaveView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tishi, "method 'onViewClicked'");
        llTishiView = view;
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
        ColorImageActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so any later unbind call fails the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.ivXuanfu = null;

        // Removing the listeners stops the views from reaching the destroyed activity through
        // these anonymous listeners.
        ivXuanfuView.setOnClickListener(null);
        ivXuanfuView = null;
        btnMusicView.setOnClickListener(null);
        btnMusicView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        llTishiView.setOnClickListener(null);
        llTishiView = null;
    }
}
