/*
 * Displays a result message from the dialog_success_tip layout at 70% of the screen width, with a
 * text button and a close icon. Each of the two views reports to its own listener interface. The
 * listener is read from its field at click time, so setters can be called after construction. The
 * tip and button text are set through setTip and setButtonText, and no handler here dismisses the
 * dialog.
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

public class SuccessDialog extends Dialog {

    private RelativeLayout rlRoot;
    private ImageView ivClose;
    private TextView tvTip;
    private TextView tvClose;

    private OnIvCloseListener ivCloseListener;
    private OnTvCloseListener tvCloseListener;

    public SuccessDialog(Context context) {
        super(context, R.style.dialog);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_success_tip, null);
        rlRoot = (RelativeLayout) view.findViewById(R.id.rl_root);
        tvClose = view.findViewById(R.id.tv_close);
        ivClose = (ImageView) view.findViewById(R.id.iv_closed);
        tvTip = (TextView) view.findViewById(R.id.tv_tip);

        // The back key and outside touches are both disabled, so the dialog stays open until a
        // listener dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(view);

        // 70% of the display width, for example 756 px on a 1080 px screen, truncated to int;
        // height wraps the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7), FrameLayout.LayoutParams.WRAP_CONTENT);
        rlRoot.setLayoutParams(layoutParams);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text button and the close icon report separately, so a caller can react
                // differently to each; with no listener set, the click does nothing.
                if (tvCloseListener != null) {
                    tvCloseListener.onClose(view);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivCloseListener != null) {
                    ivCloseListener.onIvClose(view);
                }
            }
        });

    }

    public void setOnTvCloseListener(OnTvCloseListener listener) {
        tvCloseListener = listener;
    }

    public void setOnIvCloseListener(OnIvCloseListener listener) {
        ivCloseListener = listener ;
    }

    public void setTip(String text){
        tvTip.setText(text);
    }
    public void setButtonText(String str){
        tvClose.setText(str);
    }

    public interface OnTvCloseListener{
        public void onClose(View view) ;
    }

    public interface OnIvCloseListener{
        public void onIvClose(View view) ;
    }
}
