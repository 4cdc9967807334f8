/*
 * Wires GuideFragment to its layout by looking up three views by id in the source view and
 * assigning them to the fragment's fields. The start and next buttons get debounced click
 * listeners that forward to onViewClicked. The binding keeps the target and both button views, so
 * unbind can null the fields and detach the listeners. unbind works once only: it clears target
 * first, and a later call throws.
 */
package com.elrenex.colour.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrenex.colour.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View ivStartView;

  private View ivNextView;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string appears in that error message.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
    ivStartView = view;
    // The debouncing listener filters rapid repeated taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // No listener is attached here, so this view needs no stored reference for unbind.
    target.guideBg = Utils.findRequiredViewAsType(source, R.id.guide_bg, "field 'guideBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // target is nulled before the fields are cleared, which makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart = null;
    target.ivNext = null;
    target.guideBg = null;

    // Detaching the listeners stops the buttons from keeping the fragment reachable.
    ivStartView.setOnClickListener(null);
    ivStartView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
