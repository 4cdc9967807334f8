/*
 * Registers itself as the click listener for four views, sets a version label, and loads an ad
 * into a frame. onClick dispatches on the clicked view's id: back finishes, the issue row opens
 * IssueHelpActivity, and the rows rl_yinsi and rl_user both open yinsiActivity with a title and an
 * flg of 1 or 2 that picks which text it shows.
 */
package com.elrenex.colour.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.elrenex.colour.R;
import com.elrenex.colour.ad.util.Tool;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout mInfoFlowLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mInfoFlowLayout = findViewById(R.id.fl_infoFlow_layout);
        findViewById(R.id.rl_yinsi).setOnClickListener(this);
        findViewById(R.id.rl_user).setOnClickListener(this);
        findViewById(R.id.iv_onBack).setOnClickListener(this);
        findViewById(R.id.ll_issue).setOnClickListener(this);
        TextView mTvVersionCode = findViewById(R.id.tv_version_code);
        // The label is the letter V followed by whatever Tool.getVersionCode returns for this
        // context.
        mTvVersionCode.setText("V" + Tool.getVersionCode(this));

        // Requested only after mInfoFlowLayout has been found, since the ad is placed into that
        // frame.
        ADHelper.createPageFactory(this)
                .showInfoAD(this, mInfoFlowLayout, 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_onBack:
                finish();
                break;
            case R.id.rl_yinsi:
                Intent intent = new Intent(SettingActivity.this, yinsiActivity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("flg", 1);
                startActivity(intent);
                break;
            case R.id.ll_issue:
                startActivity(new Intent(SettingActivity.this, IssueHelpActivity.class));
                break;
            case R.id.rl_user:
                Intent intent1 = new Intent(SettingActivity.this, yinsiActivity.class);
                intent1.putExtra("title", "用户协议");
                intent1.putExtra("flg", 2);
                startActivity(intent1);
                break;
            // Clicks from any other id are ignored.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
