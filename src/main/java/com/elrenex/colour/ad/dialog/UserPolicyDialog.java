/*
 * Shows a full-screen policy consent dialog and routes its four taps through onClick. Declining
 * ends the process. Agreeing dismisses the dialog, records the consent flag and then asks the
 * optional listener to show an ad. The two link views each open yinsiActivity with a title and a
 * numeric flg extra. Because setCancelable(false) is applied, the back key does not close the
 * dialog, so the user has to tap one of its views.
 */
package com.elrenex.colour.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elrenex.colour.R;
import com.elrenex.colour.ad.util.Constants;
import com.elrenex.colour.ad.util.SharedPreUtils;
import com.elrenex.colour.ui.activity.yinsiActivity;

public class UserPolicyDialog extends Dialog implements View.OnClickListener {
    private String TAG = "UserPolicyDialog";
    private final Context context;
    /**
     * May be null; onClick checks it before calling displayAd.
     */
    private OnDialogDismissListener listener;

    public UserPolicyDialog(@NonNull Context context, OnDialogDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        setCanceledOnTouchOutside(true);
        setCancelable(false);
        Window dialogWindow = getWindow();
        // A transparent window background plus MATCH_PARENT sizing lets the layout itself draw the
        // whole screen.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorTrans)));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//设置全屏
        initView();
    }

    private void initView() {
        // Each of the four views must exist in dialog_user_policy, otherwise findViewById returns
        // null and this throws.
        findViewById(R.id.tv_dialog_disagree).setOnClickListener(this);
        findViewById(R.id.tv_dialog_agree).setOnClickListener(this);
        //用户
        findViewById(R.id.tv_yonghu).setOnClickListener(this);
        //隐私
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_disagree:
                System.exit(0);
                break;
            case R.id.tv_dialog_agree:
                // The order is: dismiss first, then store true under IS_FIRST_START, then notify
                // the listener.
                dismiss();
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                if (listener != null)
                    listener.displayAd();
                break;
            case R.id.tv_yonghu://用户协议
                Intent intent = new Intent(context, yinsiActivity.class);
                intent.putExtra("title", "用户协议");
                // Both link taps start the same activity; only the title and the flg value (2
                // here, 1 below) differ.
                intent.putExtra("flg", 2);
                context.startActivity(intent);
                break;
            case R.id.tv_yinsi://隐私声明
                Intent intent1 = new Intent(context, yinsiActivity.class);
                intent1.putExtra("title", "隐私声明");
                intent1.putExtra("flg", 1);
                context.startActivity(intent1);
                break;
        }
    }

    public interface OnDialogDismissListener {
        //显示广告
        void displayAd();
    }
}
