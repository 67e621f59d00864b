/*
 * Base class for the app's fragments. onCreateView inflates the subclass's getLayoutId layout and
 * binds its annotated views, onViewCreated then calls the subclass's init, and onDestroyView
 * releases the binding. Subclasses can therefore use bound views inside init.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.utils.NetUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

public abstract  class BaseFragment extends RxFragment {

    protected LayoutInflater mInflater;
    private Unbinder bind;
    private View mRootView;

    protected abstract void init(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);

        bind = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);

    }

    //判断是否有网络连接
    public boolean netOk() {
        // Returns true when connected. Otherwise it shows a short toast asking the user to retry
        // and returns false, so callers need only one check.
        if (NetUtils.isConnected(getContext())) {
            return true;
        }
        ToastUtils.showShort(AppApplication.C_context, "网络连接错误,请重试!");
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the stored Unbinder; that unbind throws if it runs
        // twice.
        bind.unbind();
    }


}
