/*
 * Shows the image file whose path arrives in the "path" extra, and closes with the reverse
 * activity transition when the image is tapped.
 */
package com.elrenex.colour.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrenex.colour.R;

public class OtherActivity extends AppCompatActivity {

    @BindView(R.id.imageView2)
    ImageView imageView2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ButterKnife.bind(this);
        // decodeFile returns null for a missing or unreadable file, and the view is then left
        // without a bitmap.
        imageView2.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        findViewById(R.id.imageView2).setOnClickListener(v -> {

            ActivityCompat.finishAfterTransition(OtherActivity.this);
        });
    }
}
