package com.zenrelin.mwms.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * The waiting dialog of a screen.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }
}
