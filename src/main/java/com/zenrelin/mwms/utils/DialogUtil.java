/*
 * Wraps SuccessDialog and ConfirmDialog setup: each method fills in the text, swaps empty button
 * labels for defaults, hooks the dialog's close actions to the caller's DialogFunction callbacks
 * and shows the dialog. Every handler runs its callback first and only then dismisses the dialog.
 */
package com.zenrelin.mwms.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.mwms.widget.dialog.ConfirmDialog;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

/**
 * 弹出提示框封装
 */

public class DialogUtil {

    public static void showSuccessDialog(Context context, String content, String buttonText, final DialogFunction successCallback, final DialogFunction cancelListener) {
        final SuccessDialog dialog = new SuccessDialog(context);
        dialog.setTip(content);
        // Null or empty button text falls back to 确定.
        if (TextUtils.isEmpty(buttonText)) {
            dialog.setButtonText("确定");
        } else {
            dialog.setButtonText(buttonText);
        }
        dialog.setOnIvCloseListener(new SuccessDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View v) {
                // The icon close runs successCallback and the text close runs cancelListener;
                // either may be null and is then skipped.
                if (successCallback != null) {
                    successCallback.callback();
                }
                dialog.dismiss();
            }
        });
        dialog.setOnTvCloseListener(new SuccessDialog.OnTvCloseListener() {
            @Override
            public void onClose(View v) {
                if (cancelListener != null) {
                    cancelListener.callback();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface DialogFunction {
        void callback();
    }

    public static void showConfirmDialog(Context context, String content, String confirmString, final DialogFunction confirmCallback, final DialogFunction cancelCallback) {
        // Passes an empty cancel label, which the overload below replaces with 取消.
        showConfirmDialog(context, content, confirmString, "", confirmCallback, cancelCallback);
    }

    public static void showConfirmDialog(Context context, String content, String confirmString, String cancel, final DialogFunction confirmCallback, final DialogFunction cancelCallback) {
        final ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTvTip(content);
        if (TextUtils.isEmpty(confirmString)) {
            dialog.setConfirm("确定");
        } else {
            dialog.setConfirm(confirmString);
        }
        if (TextUtils.isEmpty(cancel)) {
            dialog.setTvCancel("取消");
        } else {
            dialog.setTvCancel(cancel);
        }
        dialog.setOnCloseListener(new ConfirmDialog.OnCloseListener() {
            @Override
            public void onClose(View v) {
                // Neither callback is null-checked here, so both must be non-null, or the matching
                // button throws before the dialog is dismissed.
                confirmCallback.callback();
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                cancelCallback.callback();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
