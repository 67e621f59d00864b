/*
 * Shows a grid of workers handed in through the starting intent. navSignUpInfoDetailsActivity
 * stores the list under the same key that initViews reads back. The adapter is built once from
 * that list, and the back row closes the screen.
 */
package com.zenrelin.mwms.ui.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.SignUpInfoWorkerAdapter;
import com.zenrelin.mwms.beans.SignUpInfoBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.ArrayList;

/**
 * Shows a grid of workers whose list is handed over by navSignUpInfoDetailsActivity.
 */
public class SignUpInfoDetailsActivity extends RxBaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.gv_sign_info_details)
    GridView mGvSignInfoDetails;

    private SignUpInfoWorkerAdapter mSignUpInfoWorkerAdapter;
    /**
     * Holds the list exactly as it came from the intent and is never refreshed afterwards.
     */
    private ArrayList<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> mWorkerListBeans;

    @Override
    public int getLayoutId() {
        // This layout must contain rl_back, tv_title and gv_sign_info_details, or the required
        // lookups in the view binding throw.
        return R.layout.activity_sign_up_info_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The key must match the one written in navSignUpInfoDetailsActivity. If the activity is opened
        // another way, the list is null and goes to the adapter as is.
        mWorkerListBeans = intent.getParcelableArrayListExtra("mWorkerListBeans");

        // The adapter is built once here, so the grid shows whatever the intent carried when the
        // screen opened.
        mSignUpInfoWorkerAdapter = new SignUpInfoWorkerAdapter(this, mWorkerListBeans);
        mGvSignInfoDetails.setAdapter(mSignUpInfoWorkerAdapter);

    }

    @Override
    public void initEvent() {

    }

    /**
     * putParcelableArrayList needs Parcelable elements, so WorkerListBean must implement
     * Parcelable. initViews reads the list from the intent extras, so this relies on UIHelper
     * placing the bundle there.
     */
    public static void navSignUpInfoDetailsActivity(Context context, ArrayList<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> workerListBeans) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mWorkerListBeans", workerListBeans);
        UIHelper.openActivityWithBundle(context, SignUpInfoDetailsActivity.class, bundle);
    }

    @Override
    public void initToolBar() {
        // The title comes from a string resource, not from the intent.
        mTvTitle.setText(getResources().getText(R.string.train_worker));
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // Only the back row is registered, so every other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
