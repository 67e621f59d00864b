/*
 * Shows one worker's payroll statistics. navWorkerPayrollStatistics puts a team id and a worker id
 * into a bundle, and initViews reads them back under the same keys before asking
 * WorkerPayrollPresenter to load. The presenter is built with this activity as its view, so it can
 * read the token, worker id and team id through the getters and report back through
 * loadStatisticsPayrollSuccess or loadStatisticsPayrollError. On success the header, totals and
 * month list are filled, and the pay model stored in preferences decides which totals and captions
 * stay visible. The @BindView fields are filled by WorkerPayrollStatisticsActivity_ViewBinding.
 */
package com.zenrelin.mwms.ui.worker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.MonthPayrollAdapter;
import com.zenrelin.mwms.beans.WorkerPayrollStatisticsBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.WorkerPayrollContract;
import com.zenrelin.mwms.ui.presenter.WorkerPayrollPresenter;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.My2ListView;

import java.util.List;

public class WorkerPayrollStatisticsActivity extends RxBaseActivity implements WorkerPayrollContract.View{

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_payroll_statistics_worker_face)
    ImageView mIvPayrollStatisticsWorkerFace;
    @BindView(R.id.tv_payroll_statistics_worker_name)
    TextView mTvPayrollStatisticsWorkerName;
    @BindView(R.id.tv_payroll_statistics_worker_idcard)
    TextView mTvPayrollStatisticsWorkerIdcard;
    @BindView(R.id.ll_payroll_statistics_worker_date_text)
    TextView mLlPayrollStatisticsWorkerDateText;
    @BindView(R.id.tv_payroll_statistics_worker_date)
    TextView mTvPayrollStatisticsWorkerDate;
    @BindView(R.id.tv_worker_payroll_worker_state)
    ImageView mTvWorkerPayrollWorkerState;
    @BindView(R.id.tv_payroll_statistics_total_pay_amount)
    TextView mTvPayrollStatisticsTotalPayAmount;
    @BindView(R.id.tv_payroll_statistics_actual_payment_amount)
    TextView mTvPayrollStatisticsActualPaymentAmount;
    @BindView(R.id.tv_payroll_statistics_unpayment_amount)
    TextView mTvPayrollStatisticsUnpaymentAmount;
    @BindView(R.id.lv_worker_payroll_statistics)
    My2ListView mLvWorkerPayrollStatistics;
    @BindView(R.id.tv_payroll_statistics_actual_payment_text)
    TextView mTvPayrollStatisticsActualPaymentText;
    @BindView(R.id.v_payroll_statistics_line)
    View mVPayrollStatisticsLine;
    @BindView(R.id.v_payroll_statistics_space)
    View mVPayrollStatisticsSpace;
    @BindView(R.id.ll_payroll_statistics_unpayment_amount)
    LinearLayout mLlPayrollStatisticsUnpaymentAmount;
    @BindView(R.id.v_item_statistics_last_space)
    View mVItemStatisticsLastSpace;
    @BindView(R.id.tv_payroll_statistics_month_total_pay)
    TextView mTvPayrollStatisticsMonthTotalPay;
    @BindView(R.id.tv_payroll_statistics_month_unpayment)
    TextView mTvPayrollStatisticsMonthUnpayment;

    /**
     * Both ids start at 0 and stay 0 if the starting intent lacks the extra, and 0 is then what
     * getTeamId and getWorkerId return to the presenter.
     */
    private int mTeamId = 0;
    private int mWorkerId = 0;
    WorkerPayrollPresenter mWorkerPayrollPresenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_payroll_statistics;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The keys here must match the ones written in navWorkerPayrollStatistics; a mismatch
        // silently yields 0.
        Intent intent = getIntent();
        mTeamId = intent.getIntExtra("teamId",0);
        mWorkerId = intent.getIntExtra("workerId",0);
        // The ids are assigned before the load call, because the presenter can only get them back
        // through getWorkerId and getTeamId.
        mWorkerPayrollPresenter = new WorkerPayrollPresenter(this);
        mWorkerPayrollPresenter.actionLoadStatisticsPayroll();
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.worker_payroll_statistics));
    }

    @Override
    public void initEvent() {

    }

    /**
     * 跳转到工人月度工资列表
     *
     * @param context
     * @param teamId
     * @param workerId
     */
    public static void navWorkerPayrollStatistics(Context context, int teamId,int workerId) {
        // Static entry point; the bundle keys are the contract that initViews relies on.
        Bundle bundle = new Bundle();
        bundle.putInt("teamId", teamId);
        bundle.putInt("workerId", workerId);
        UIHelper.openActivityWithBundle(context, WorkerPayrollStatisticsActivity.class, bundle);
    }

    @Override
    public String getToken() {
        // Read from preferences on every call, so the presenter gets whatever token is stored at
        // that moment.
        return SavePreferenceUtils.getToken();
    }

    @Override
    public int getWorkerId() {
        return mWorkerId;
    }

    @Override
    public int getTeamId() {
        return mTeamId;
    }

    @Override
    public void loadStatisticsPayrollSuccess(WorkerPayrollStatisticsBean workerPayrollStatisticsBean) {
        // A null data object skips all updates, so every view keeps its layout defaults.
        WorkerPayrollStatisticsBean.DataBean dataBean = workerPayrollStatisticsBean.getData();
        if (null != dataBean){
            String faceUrl = dataBean.getFaceFile();
            // The face image is loaded only for a non-empty URL; otherwise the image view keeps
            // what the layout gives it.
            if (!TextUtils.isEmpty(faceUrl)){
                // The image is cropped to a circle, and both disk and memory caching are off, so
                // each success fetches the face again rather than showing a cached copy.
                RequestOptions mRequestOptions = RequestOptions.circleCropTransform().
                        diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(this).load(faceUrl).apply(mRequestOptions).into(mIvPayrollStatisticsWorkerFace);
            }
            mTvPayrollStatisticsWorkerName.setText(dataBean.getWorkerName());
            mTvPayrollStatisticsWorkerIdcard.setText(dataBean.getIdCardNumber());
            // State 0 sets the exit label and the exit icon, and state 1 sets the enter label and
            // the enter icon. Any other value leaves both as laid out, but the date below is still
            // filled.
            int enterOrExitState = dataBean.getEnterOrExitState();
            switch (enterOrExitState){
                case 0:
                    mLlPayrollStatisticsWorkerDateText.setText("退场时间：");
                    mTvWorkerPayrollWorkerState.setImageResource(R.mipmap.exit);
                    break;
                case 1:
                    mLlPayrollStatisticsWorkerDateText.setText("进场时间：");
                    mTvWorkerPayrollWorkerState.setImageResource(R.mipmap.enter);
                    break;
                default:

                    break;
            }
            mTvPayrollStatisticsWorkerDate.setText(DateUtil.getDateFromDateString(dataBean.getEnterOrExitDate()));
            // Concatenating with an empty string turns the amount into its default Java string
            // form before it is set as text.
            mTvPayrollStatisticsTotalPayAmount.setText(dataBean.getTotalPaymentAmount()+"");
            // Pay model 1 fills both the unpaid and the actual paid amounts. Pay model 2 fills the
            // actual amount from a different getter, replaces its caption, and hides the divider,
            // spacer, unpaid block, last spacer and the monthly unpaid header. Any other value
            // fills only the total, leaving the other amounts as laid out.
            int payModel = SavePreferenceUtils.getPayModel();
            switch (payModel){
                case 1:
                    mTvPayrollStatisticsUnpaymentAmount.setText(dataBean.getUnPaymentAmount()+"");
                    mTvPayrollStatisticsActualPaymentAmount.setText(dataBean.getActualPaymentAmount()+"");
                    break;
                case 2:
                    // Model 2 reads getActualAmount, not the getActualPaymentAmount used for model
                    // 1.
                    mTvPayrollStatisticsActualPaymentAmount.setText(dataBean.getActualAmount()+"");
                    mTvPayrollStatisticsActualPaymentText.setText("税后工资总额（元）");
                    mVPayrollStatisticsLine.setVisibility(View.GONE);
                    mVPayrollStatisticsSpace.setVisibility(View.GONE);
                    mLlPayrollStatisticsUnpaymentAmount.setVisibility(View.GONE);
                    mVItemStatisticsLastSpace.setVisibility(View.GONE);
                    mTvPayrollStatisticsMonthTotalPay.setText("税后工资");
                    mTvPayrollStatisticsMonthUnpayment.setVisibility(View.GONE);
                    break;

            }
            // A null month list sets no adapter, so the list stays empty. A new adapter is built
            // on each success, replacing any earlier one.
            List<WorkerPayrollStatisticsBean.DataBean.MonthPaymentListBean> monthPaymentLists = dataBean.getMonthPaymentList();
            if (null != monthPaymentLists){
                MonthPayrollAdapter monthPayrollAdapter = new MonthPayrollAdapter(this,monthPaymentLists);
                mLvWorkerPayrollStatistics.setAdapter(monthPayrollAdapter);
            }
        }
    }

    @Override
    public void loadStatisticsPayrollError(int code, String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Reached through the debounced click listener that the binding class attaches to the back
     * view, and it closes this screen.
     */
    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }


}
