/*
 * Shows one of three guide pages, picked by the int "type" argument. Each page sets its own
 * background drawable and the visibility of the start and next buttons, and only the third page
 * shows the start button. Tapping start opens MainActivity, and tapping next posts a GuideEvent on
 * the default EventBus. ButterKnife binds the view fields in onCreateView and releases them in
 * onDestroyView, so the fields are valid only while the view exists.
 */
package com.elrenex.colour.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elrenex.colour.R;
import com.elrenex.colour.ad.activity.BaseFragment;
import com.elrenex.colour.ui.activity.MainActivity;
import com.elrenex.colour.ui.event.GuideEvent;

import org.greenrobot.eventbus.EventBus;

public class GuideFragment extends BaseFragment {
  @BindView(R.id.iv_start) ImageView ivStart;
  @BindView(R.id.iv_next) ImageView ivNext;
  /**
   * Set in onCreateView and used in onDestroyView to clear the bound fields.
   */
  Unbinder unbinder;
  @BindView(R.id.guide_bg) RelativeLayout guideBg;

  @Override protected int getContentId() {
    return R.layout.fragment_guide;
  }

  @Override protected void initWidget(Bundle bundle) {
    super.initWidget(bundle);
  }

  @Override protected void initData(Bundle bundle) {
    super.initData(bundle);
    // Needs arguments to be set; a missing "type" reads as 0, and any value other than 0, 1 or 2
    // leaves the layout unchanged.
    switch (getArguments().getInt("type")) {
      case 0:
        guideBg.setBackgroundResource(R.drawable.guide_one);
        ivNext.setVisibility(View.GONE);
        ivStart.setVisibility(View.GONE);
        break;
      case 1:
        guideBg.setBackgroundResource(R.drawable.guide_two);
        ivStart.setVisibility(View.GONE);
        ivNext.setVisibility(View.GONE);
        break;
      case 2:
        guideBg.setBackgroundResource(R.drawable.guide_three);
        ivStart.setVisibility(View.VISIBLE);
        ivNext.setVisibility(View.GONE);

        break;
    }
  }

  /**
   * Both buttons share this handler, which dispatches on the clicked view's id.
   */
  @OnClick({ R.id.iv_start, R.id.iv_next }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_start:
        startActivity(new Intent(getContext(), MainActivity.class));
        break;
      case R.id.iv_next:
        EventBus.getDefault().post(new GuideEvent());
        break;
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Fills the @BindView fields and click listeners from rootView; the returned Unbinder is kept
    // for onDestroyView.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound fields after the view is gone; a second unbind on the same binding throws
    // IllegalStateException.
    unbinder.unbind();
  }
}
