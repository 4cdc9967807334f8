/*
 * A dialog showing the load layout that neither the back key nor an outside tap can close, so
 * whoever shows it must also dismiss it.
 */
package com.elrenex.colour.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.elrenex.colour.R;

/**
 * A plain loading dialog, shown while a picture or a screen is being prepared.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        setCancelable(false);
        // Replaces the default window background with the colorTrans colour. This runs in
        // onCreate, so it takes effect the first time the dialog is shown.
        getWindow().setBackgroundDrawable(new ColorDrawable(
                getContext().getResources().getColor(R.color.colorTrans)));
    }
}
