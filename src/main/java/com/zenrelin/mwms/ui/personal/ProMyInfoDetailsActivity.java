/*
 * Profile screen that asks a WorkerMyInfoMyPresenter to load worker details as soon as initViews
 * runs. The screen answers the presenter's request for an id through getWorkerID, which reads the
 * stored worker id from SavePreferenceUtils. The outcome returns through loadWorkerDetailSuccess
 * or loadWorkerDetailError. The back layout is the only click target and finishes the activity.
 */
package com.zenrelin.mwms.ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.WorkerMyInfoDetailsContract;
import com.zenrelin.mwms.ui.presenter.WorkerMyInfoMyPresenter;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.UIHelper;

public class ProMyInfoDetailsActivity extends RxBaseActivity implements WorkerMyInfoDetailsContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_pro_my_info_id)
    TextView mTvProMyInfoId;
    @BindView(R.id.tv_pro_my_info_name)
    TextView mTvProMyInfoName;
    @BindView(R.id.tv_pro_my_info_organization)
    TextView mTvProMyInfoOrganization;
    @BindView(R.id.tv_pro_my_info_phone)
    TextView mTvProMyInfoPhone;
    @BindView(R.id.tv_pro_my_info_email)
    TextView mTvProMyInfoEmail;

    /**
     * Created and told to load in initViews; nothing else in this class uses it.
     */
    WorkerMyInfoMyPresenter mWorkerMyInfoDetailsPresenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_pro_my_info_details;
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.my_data));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mWorkerMyInfoDetailsPresenter = new WorkerMyInfoMyPresenter(this);
        // The load starts during view setup, so the views it may update must already be bound.
        mWorkerMyInfoDetailsPresenter.actionLoadWorkerDetail();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void initEvent() {

    }


    public static void navToProMyInfoDetails(Context context){
        // No extras are read by this screen, so the Bundle stays empty.
        Bundle bundle = new Bundle();
        UIHelper.openActivityWithBundle(context, ProMyInfoDetailsActivity.class, bundle);
    }

    @Override
    public int getWorkerID() {
        // Reads from preferences on every call and is not cached in this activity.
        return SavePreferenceUtils.getWorkerId();
    }

    @Override
    public void loadWorkerDetailSuccess(WorkerDetailBean workerDetailBean) {
        workerDetailBean.getData();

    }

    @Override
    public void loadWorkerDetailError(String erroCode, String errorMsg) {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // Only the back layout is bound to this handler; any other id falls through.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
