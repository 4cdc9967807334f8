/*
 * Full-screen dialog that shows a picture decoded from bytes passed to the constructor and offers
 * five actions, each forwarded to its own listener method. All setup happens in onCreate: the
 * layout, the window style, click wiring for the five views, then the image decode. Every click
 * calls the matching listener method first and then dismisses. Unlike the other dialogs here, it
 * needs only a Context and shows no ad.
 */
package com.elrenex.colour.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrenex.colour.R;

public class FinishDialog extends Dialog implements View.OnClickListener {


    private final OnClickListener listener;
    private ImageView ivColorImage;
    /**
     * Encoded image bytes in any format BitmapFactory can read. If null, the image view stays as
     * the layout defines it.
     */
    private byte[] bitmapByte;
    private Context context;

    public FinishDialog(@NonNull Context context, byte[] bitmapByte , OnClickListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.bitmapByte = bitmapByte;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_finish);
        setCanceledOnTouchOutside(true);
        // Back key cannot cancel the dialog, since cancelable is false.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(
                getContext().getResources().getColor(R.color.colorTrans)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ivColorImage = findViewById(R.id.iv_ColorImage);
        findViewById(R.id.ll_chongtu).setOnClickListener(this);
        findViewById(R.id.ll_delete).setOnClickListener(this);
        findViewById(R.id.ll_zaituyizhang).setOnClickListener(this);
        findViewById(R.id.tv_shouye).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        // Decoding happens once, in onCreate, so later changes to the array are not shown. If the
        // bytes cannot be decoded, decodeByteArray returns null and the image view is cleared.
        if (bitmapByte != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
            ivColorImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chongtu:
                // Each case calls its listener method before dismiss, so the listener runs while
                // the dialog is still shown; with a null listener the click only closes the
                // dialog.
                if(listener != null){
                    listener.onChongtuClick();
                }
                dismiss();
                break;

            case R.id.ll_delete:
                if(listener != null){
                    listener.onDeleteClick();
                }
                dismiss();
                break;

            case R.id.ll_zaituyizhang:
                if(listener != null){
                    listener.onZaituyizhangClick();
                }
                dismiss();
                break;

            case R.id.tv_shouye:
                if(listener != null){
                    listener.onShouyeClick();
                }
                dismiss();
                break;

            case R.id.tv_save:
                if(listener != null){
                    listener.onSaveClick();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * One method per clickable view, matched to the view ids in onClick.
     */
    public interface OnClickListener {
        void onChongtuClick();
        void onDeleteClick();
        void onZaituyizhangClick();
        void onShouyeClick();
        void onSaveClick();
    }
}
