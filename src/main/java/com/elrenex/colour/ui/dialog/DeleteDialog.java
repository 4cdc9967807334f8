/*
 * Full-screen confirmation dialog that shows a title, a yes and a no button, and an ad in a frame,
 * and reports the choice to a two-method listener. The constructor only stores the title, listener
 * and activity. onCreate sets the layout and styles the window, then wires the views through
 * initView, then loads the ad into the frame that initView found. Each button press calls the
 * listener and dismisses the dialog, and the order of those two steps differs by button.
 */
package com.elrenex.colour.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.elrenex.colour.R;

public class DeleteDialog extends Dialog implements View.OnClickListener {

    /**
     * May be null: every call on it is guarded, so in that case both buttons only dismiss the
     * dialog.
     */
    private final OnClickListener listener;
    private String mTitle;
    private TextView title;
    private Button btn_yes;
    private Button btn_no;
    private Activity activity;
    private FrameLayout mADLayout;
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onClick();
            }
            mHandler.removeCallbacksAndMessages(null);
        }
    };
    public DeleteDialog(@NonNull Activity activity, String title, OnClickListener listener) {
        super(activity);
        this.listener = listener;
        mTitle = title;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        setCanceledOnTouchOutside(true);
        // With cancelable set to false, the back key does not cancel the dialog.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(
                getContext().getResources().getColor(R.color.colorTrans)));
        // The window is sized to fill the screen, so the layout itself decides where the visible
        // content sits.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // initView must run after setContentView, because findViewById finds nothing before the
        // layout is set. It must also run before the ad call, which needs mADLayout.
        initView();
        //显示广告
        ADHelper.createPageFactory(activity).showInfoAD(activity, mADLayout, 20);
    }

    private void initView() {
        mADLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        title = findViewById(R.id.tv_title);
        title.setText(mTitle);
        btn_yes = findViewById(R.id.btn_yes);
        btn_no = findViewById(R.id.btn_no);
        // mTitle must be non-null here because equals is called on it. Only this exact spaced
        // title swaps both button labels; any other title keeps the labels from the layout.
        if(mTitle.equals("重 新 创 作")){
            btn_yes.setText("好 的");
            btn_no.setText("保 留 创 作");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                if(listener != null) {
                    listener.onClick();
                }
                dismiss();
                break;
            case R.id.btn_no:
                // The no button dismisses before calling onNoClick, whereas the yes button calls
                // onClick first and dismisses afterwards.
                dismiss();
                if(listener != null) {
                    listener.onNoClick();
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Callback for the two buttons: onClick for yes and onNoClick for no.
     */
    public interface OnClickListener {
        void onClick();
        void onNoClick();
    }
}
