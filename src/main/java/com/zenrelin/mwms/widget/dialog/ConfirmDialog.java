/*
 * Builds a confirmation popup from the dialog_tip layout, with a confirm text, a cancel text and a
 * close icon. The constructor routes each view's click to the listener field held at the moment of
 * the click, so listeners can be attached with the setters after construction. Confirm goes to
 * OnCloseListener, while cancel and the close icon both go to OnCancelListener. No handler here
 * dismisses the dialog, so callers must call dismiss() from their callbacks.
 */
package com.zenrelin.mwms.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrelin.mwms.R;

public class ConfirmDialog extends Dialog {

    private RelativeLayout rlRoot;
    private TextView tvConfirm , tvCancel;
    private ImageView ivClosed;
    private TextView tvTip;
    private OnCloseListener onCloseListener;
    private OnCancelListener onCancelListener;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        rlRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        ivClosed = (ImageView) view.findViewById(R.id.iv_closed);
        tvTip = (TextView) view.findViewById(R.id.tv_tip);

        // With both flags off, neither the back key nor a touch outside closes the dialog; only
        // the caller's listeners can end it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(view);

        // Width is 70% of the default display width, truncated to int, so a 1080 px wide screen
        // gives 756 px; height wraps the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7), FrameLayout.LayoutParams.WRAP_CONTENT);
        rlRoot.setLayoutParams(layoutParams);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCloseListener != null) {
                    onCloseListener.onClose(view);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel(view);
                }
            }
        });

        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel(view);
                }
            }
        });
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * Overloads Dialog.setOnCancelListener with this class's own interface rather than registering
     * a DialogInterface cancel callback. It only receives clicks on the cancel text and the close
     * icon.
     */
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setTvTip(String str) {
        tvTip.setText(str);
    }
    public void setTvCancel(String str) {
        tvCancel.setText(str);
    }
    public void setConfirm(String str) {
        tvConfirm.setText(str);
    }

    public interface OnCloseListener {
        public void onClose(View view);
    }

    public interface OnCancelListener {
        public void onCancel(View view);
    }
}
