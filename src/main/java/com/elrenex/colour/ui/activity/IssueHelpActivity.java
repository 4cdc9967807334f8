/*
 * Shows the help layout; tapping its back image only finishes the activity.
 */
package com.elrenex.colour.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.elrenex.colour.R;

/**
 * A plain help page on colouring, saving and finding the works.
 */
public class IssueHelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_help);
        // finish returns to whichever screen started this one.
        findViewById(R.id.iv_onBack).setOnClickListener(v -> finish());
    }
}
