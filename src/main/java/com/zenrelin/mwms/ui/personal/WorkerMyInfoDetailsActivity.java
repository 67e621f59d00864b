/*
 * Profile screen for a worker that asks a WorkerMyInfoMyPresenter to load the worker's details
 * when initViews runs. The id is supplied on request through getWorkerID from preferences. On
 * success, loadWorkerDetailSuccess copies each text field of the returned data into its TextView
 * and loads up to three image URLs into ImageViews with Glide. Each image load uses the same
 * rounded-corner transform and is skipped when its URL is empty. The back layout finishes the
 * activity.
 */
package com.zenrelin.mwms.ui.personal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.TeamMeetingAdapter;
import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.WorkerMyInfoDetailsContract;
import com.zenrelin.mwms.ui.presenter.WorkerMyInfoMyPresenter;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.UIHelper;

public class WorkerMyInfoDetailsActivity extends RxBaseActivity implements WorkerMyInfoDetailsContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_Worker_my_info_team_name)
    TextView mTvWorkerMyInfoTeamName;
    @BindView(R.id.tv_Worker_my_info_worker_name)
    TextView mTvWorkerMyInfoWorkerName;
    @BindView(R.id.tv_Worker_my_info_gender)
    TextView mTvWorkerMyInfoGender;
    @BindView(R.id.tv_Worker_my_info_age)
    TextView mTvWorkerMyInfoAge;
    @BindView(R.id.tv_Worker_my_info_work_type_code)
    TextView mTvWorkerMyInfoWorkTypeCode;
    @BindView(R.id.tv_Worker_my_info_address)
    TextView mTvWorkerMyInfoAddress;
    @BindView(R.id.tv_Worker_my_info_cell_phone)
    TextView mTvWorkerMyInfoCellPhone;
    @BindView(R.id.tv_Worker_my_info_idcard_number)
    TextView mTvWorkerMyInfoIdcardNumber;
    @BindView(R.id.tv_Worker_my_info_idcard_img)
    ImageView mTvWorkerMyInfoIdcardImg;
    @BindView(R.id.tv_Worker_my_info_idcard_back_img)
    ImageView mTvWorkerMyInfoIdcardBackImg;
    @BindView(R.id.tv_Worker_my_info_payroll_bank_number)
    TextView mTvWorkerMyInfoPayrollBankNumber;
    @BindView(R.id.tv_Worker_my_info_pay_bank_card)
    ImageView mTvWorkerMyInfoPayBankCard;

    /**
     * Created and told to load in initViews, before any result callback can arrive.
     */
    WorkerMyInfoMyPresenter mWorkerMyInfoDetailsPresenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_my_info_details;
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.my_data));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mWorkerMyInfoDetailsPresenter = new WorkerMyInfoMyPresenter(this);
        // The load starts during view setup, so every field used in loadWorkerDetailSuccess must
        // already be bound.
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


    public static void navToWorkerMyInfoDetails(Context context){
        // The screen reads no extras, so an empty Bundle is passed.
        Bundle bundle = new Bundle();
        UIHelper.openActivityWithBundle(context, WorkerMyInfoDetailsActivity.class, bundle);
    }

    @Override
    public int getWorkerID() {
        // Read from preferences on each call rather than kept in a field.
        return SavePreferenceUtils.getWorkerId();
    }

    @Override
    public void loadWorkerDetailSuccess(WorkerDetailBean workerDetailBean) {
        // Assumes getData() is non-null; every line below dereferences dataBean.
        WorkerDetailBean.DataBean dataBean = workerDetailBean.getData();
        mTvWorkerMyInfoTeamName.setText(dataBean.getTeamName());
        mTvWorkerMyInfoWorkerName.setText(dataBean.getWorkerName());
        mTvWorkerMyInfoGender.setText(dataBean.getGender());
        // Concatenating with an empty string makes the age text. If the age is an int or Integer,
        // passing it alone would resolve to setText(int), which treats the number as a string
        // resource id.
        mTvWorkerMyInfoAge.setText(dataBean.getAge()+"");
        mTvWorkerMyInfoWorkTypeCode.setText(dataBean.getWorkTypeCode());
        mTvWorkerMyInfoAddress.setText(dataBean.getAddress());
        mTvWorkerMyInfoCellPhone.setText(dataBean.getCellPhone());
        mTvWorkerMyInfoIdcardNumber.setText(dataBean.getIDCardNumber());
        mTvWorkerMyInfoPayrollBankNumber.setText(dataBean.getPayRollBankCardNumber());

        // A single options object with GlideRoundTransform(5, this) from TeamMeetingAdapter is
        // built once and applied to all three image loads below.
        RequestOptions glideOptions = new RequestOptions()
                .transform(new TeamMeetingAdapter.GlideRoundTransform(5,this));
       String IDCardNumberImg= dataBean.getIDCardNumberImg();
       // TextUtils.isEmpty is true for both null and "", so a missing URL starts no load and the
       // ImageView keeps whatever the layout gives it.
       if(!TextUtils.isEmpty(IDCardNumberImg)) {
           Glide.with(this)
                   .load(IDCardNumberImg)
                   .apply(glideOptions)
                   .into(mTvWorkerMyInfoIdcardImg);
       }

        String IDCardNumberBackImg= dataBean.getIDCardNumberBackImg();
        if(!TextUtils.isEmpty(IDCardNumberBackImg)) {
            // Same guard for the back image: a null or empty URL leaves that ImageView untouched.
            Glide.with(this)
                    .load(IDCardNumberBackImg)
                    .apply(glideOptions)
                    .into(mTvWorkerMyInfoIdcardBackImg);
        }

        String PayBankCardImg= dataBean.getPayBankCardImg();
        // Same guard and transform for the bank card image.
        if(!TextUtils.isEmpty(PayBankCardImg)) {
            Glide.with(this)
                    .load(PayBankCardImg)
                    .apply(glideOptions)
                    .into(mTvWorkerMyInfoPayBankCard);
        }
    }

    @Override
    public void loadWorkerDetailError(String erroCode, String errorMsg) {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // Only the back layout is routed here; an unmatched id does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
