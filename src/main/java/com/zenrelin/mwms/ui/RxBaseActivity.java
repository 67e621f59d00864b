/*
 * Base class for the screens in this package. onCreate sets a translucent status bar, inflates the
 * layout from getLayoutId, binds the annotated views, and then calls initToolBar, initViews and
 * initEvent in that order, so a subclass can rely on its views being bound by then. onDestroy
 * removes the screen from PublicWay's activity list and releases the bindings. The class also
 * offers helpers to check the network with a toast on failure, check whether external storage is
 * mounted, and dismiss a waiting dialog.
 */
package com.zenrelin.mwms.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.utils.NetUtils;
import com.zenrelin.mwms.utils.PublicWay;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.widget.CustomDialog;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Activity的基类
 */

public abstract class RxBaseActivity extends RxAppCompatActivity {
// ------------------------------ FIELDS ------------------------------

    private CustomDialog mDialogWaiting;
    /**
     * The binding handle from onCreate, released in onDestroy.
     */
    private Unbinder bind;
    private Fragment mFragment;

// -------------------------- OTHER METHODS --------------------------

    public Dialog showProgressDialog() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views it looks up only exist after the
        // layout is inflated.
        bind = ButterKnife.bind(this);
        initToolBar();
        // initViews gets the saved state, so subclasses can tell a fresh start from a recreation.
        initViews(savedInstanceState);
        initEvent();
    }

    public abstract int getLayoutId();

    public boolean netOk() {
        // Returns the connection state; when there is no connection it also shows the network
        // error toast through the application context.
        if (NetUtils.isConnected(RxBaseActivity.this)) {
            return true;
        } else {
            ToastUtils.showShort(AppApplication.C_context, "网络连接错误,请重试!");
            return false;
        }
    }

    public abstract void initToolBar();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initEvent();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen that joined PublicWay's list to be closed with its group leaves it here.
        PublicWay.activityList.remove(this);
        bind.unbind();
    }

    public void hideProgressDialog() {
        // The null check, together with clearing the field, makes repeated calls harmless.
        if (mDialogWaiting != null) {
            mDialogWaiting.dismiss();
            mDialogWaiting = null;
        }
    }

    public boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // True only for a fully mounted state; for example, MEDIA_MOUNTED_READ_ONLY gives false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }
}
