/*
 * Presents an update notice with a version line and a change-log text, laid out from
 * dialog_update_version at 90% of the screen width. The close icon is its only wired view and
 * reports to OnIvCloseListener, read at click time. The back key cancels the dialog, but touches
 * outside it do not.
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

public class UpdateVersionDialog extends Dialog {

    private RelativeLayout rlRoot;
    /**
     * Final because they are assigned once in the constructor, and only their text changes
     * afterwards.
     */
    private final TextView tvVersion, tvUpdateContent;
    OnIvCloseListener ivCloseListener;

    public UpdateVersionDialog(Context context) {
        super(context, R.style.dialog);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_version, null);
        rlRoot = view.findViewById(R.id.rl_root);
        ImageView ivClosed = view.findViewById(R.id.iv_closed);
        tvVersion = view.findViewById(R.id.tv_version);
        tvUpdateContent = view.findViewById(R.id.tv_update_content);

        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(view);

        // 90% of the display width, for example 972 px on a 1080 px screen, truncated to int.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT);
        rlRoot.setLayoutParams(layoutParams);
        ivClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, tapping the icon does nothing, and the dialog is not
                // dismissed here either way.
                if (ivCloseListener != null) {
                    ivCloseListener.onIvClose(view);
                }
            }
        });

    }

    public void setOnIvCloseListener(OnIvCloseListener listener) {
        ivCloseListener = listener;
    }

    /**
     * 设置软件版本号
     */
    public void setTvTitleTip(String str) {
        tvVersion.setText(str);
    }

    /**
     * 设置软件的版本更新信息
     */
    public void setTvContentTip(String str){
        tvUpdateContent.setText(str);
    }
    public interface OnIvCloseListener {
        void onIvClose(View view);
    }
}
