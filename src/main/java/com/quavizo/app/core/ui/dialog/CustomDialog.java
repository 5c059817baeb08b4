package com.quavizo.app.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog that shows the given view at the given size and gravity.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View view, int width, int height, int gravity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        getWindow().setLayout(width, height);
        getWindow().setGravity(gravity);
    }
}
