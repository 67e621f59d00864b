/*
 * Shows one worker's profile for an inspector: the face photo, name, team, ID card number,
 * registration state, attendance counts and pay amounts. navInspectorWorkerInfo puts the worker
 * and inspector ids in a bundle, and initViews reads them back before it creates the presenter and
 * starts the load. The presenter then answers through loadInspectorWorkerInfoSuccess or
 * loadInspectorWorkerInfoError. The success path records the team id and state in fields, and
 * onViewClicked later forwards them to the detail, attendance, payroll and situation screens.
 */
package com.zenrelin.mwms.ui.worker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.zenrelin.mwms.beans.InspectorWorkerInfoBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.InspectorWorkerInfoContract;
import com.zenrelin.mwms.ui.presenter.InspectorWorkerInfoPresenter;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

/**
 * Implements the contract's View side, so the presenter can read the token and worker id and push
 * results back. Butter Knife binds every view field below from the layout that getLayoutId
 * returns.
 */
public class InspectorWorkerInfoActivity extends RxBaseActivity implements InspectorWorkerInfoContract.View {
    /**
     * 未登记
     */
    public static final int TYPE_NO_REG = 1;
    /**
     * 已登记未进场
     */
    public static final int TYPE_REG_NO_ENTER = 2;
    /**
     * 已登记已进场
     */
    public static final int TYPE_REG_ENTER = 3;
    /**
     * 已登记已离场
     */
    public static final int TYPE_REG_ENTER_EXIT = 4;

    @BindView(R.id.rl_back)
    RelativeLayout        mRlBack;
    @BindView(R.id.tv_title)
    TextView              mTvTitle;
    @BindView(R.id.iv_inspector_worker_face)
    ImageView             mIvInspectorWorkerFace;
    @BindView(R.id.tv_inspector_worker_state)
    ImageView             mTvInspectorWorkerState;
    @BindView(R.id.tv_inspector_worker_name)
    TextView              mTvInspectorWorkerName;
    @BindView(R.id.tv_inspector_worker_team_name)
    TextView              mTvInspectorWorkerTeamName;
    @BindView(R.id.tv_inspector_worker_idcard)
    TextView              mTvInspectorWorkerIdcard;
    @BindView(R.id.ll_inspector_worker_enter_date)
    LinearLayout          mLlInspectorWorkerEnterDate;
    @BindView(R.id.ll_inspector_worker_exit_date)
    LinearLayout          mLlInspectorWorkerExitDate;
    @BindView(R.id.ll_inspector_worker_exit_team)
    LinearLayout          mLlInspectorWorkerExitTeam;
    @BindView(R.id.tv_inspector_worker_enter_date)
    TextView              mTvInspectorWorkerEnterDate;
    @BindView(R.id.tv_inspector_worker_exit_date)
    TextView              mTvInspectorWorkerExitDate;
    @BindView(R.id.tv_inspector_worker_exit_team)
    TextView              mTvInspectorWorkerExitTeam;
    @BindView(R.id.tv_inspector_worker_info_details)
    TextView              mTvInspectorWorkerInfoDetails;
    @BindView(R.id.ll_inspector_worker_clock)
    LinearLayout          mLlInspectorWorkerClock;
    @BindView(R.id.tv_inspector_worker_clock_details)
    TextView              mTvInspectorWorkerClockDetails;
    @BindView(R.id.tv_inspector_worker_attendance_num)
    TextView              mTvInspectorWorkerAttendanceNum;
    @BindView(R.id.tv_inspector_worker_unattendance_num)
    TextView              mTvInspectorWorkerUnattendanceNum;
    @BindView(R.id.ll_inspector_worker_am_attendance)
    LinearLayout          mLlInspectorWorkerAmAttendance;
    @BindView(R.id.tv_inspector_worker_am_attendance_num)
    TextView              mTvInspectorWorkerAmAttendanceNum;
    @BindView(R.id.ll_inspector_worker_pm_attendance)
    LinearLayout          mLlInspectorWorkerPmAttendance;
    @BindView(R.id.tv_inspector_worker_pm_attendance_num)
    TextView              mTvInspectorWorkerPmAttendanceNum;
    @BindView(R.id.ll_inspector_worker_am_unattendance)
    LinearLayout          mLlInspectorWorkerAmUnattendance;
    @BindView(R.id.tv_inspector_worker_am_unattendance_num)
    TextView              mTvInspectorWorkerAmUnattendanceNum;
    @BindView(R.id.ll_inspector_worker_pm_unattendance)
    LinearLayout          mLlInspectorWorkerPmUnattendance;
    @BindView(R.id.tv_inspector_worker_pm_unattendance_num)
    TextView              mTvInspectorWorkerPmUnattendanceNum;
    @BindView(R.id.ll_inspector_worker_payroll)
    LinearLayout          mLlInspectorWorkerPayroll;
    @BindView(R.id.tv_inspector_worker_payroll_details)
    TextView              mTvInspectorWorkerPayrollDetails;
    @BindView(R.id.tv_inspector_worker_total_pay_amount)
    TextView              mTvInspectorWorkerTotalPayAmount;
    @BindView(R.id.tv_inspector_worker_actual_payment_text)
    TextView              mTvInspectorWorkerActualPaymentText;
    @BindView(R.id.v_inspector_worker_line)
    View                  mVInspectorWorkerLine;
    @BindView(R.id.tv_inspector_worker_actual_payment_amount)
    TextView              mTvInspectorWorkerActualPaymentAmount;
    @BindView(R.id.v_inspector_worker_space)
    View                  mVInspectorWorkerSpace;
    @BindView(R.id.ll_inspector_worker_unpayment_amount)
    LinearLayout          mLlInspectorWorkerUnpaymentAmount;
    @BindView(R.id.tv_inspector_worker_unpayment_amount)
    TextView              mTvInspectorWorkerUnpaymentAmount;
    @BindView(R.id.v_inspector_worker_last_space)
    View                  mVInspectorWorkerLastSpace;
    @BindView(R.id.btn_inspector_worker_next)
    Button                mBtnInspectorWorkerNext;

    /**
     * Created in initViews with this activity as its view, so it exists only after initViews has
     * run.
     */
    private InspectorWorkerInfoPresenter mInspectorWorkerInfoPresenter;
    /**
     * Read from the "workId" extra; it is 0 when the extra is absent.
     */
    private int                          mWorkId;
    private int                          inspectorId;
    /**
     * Holds 0 until a successful load sets it, so a click on the next button before then passes
     * state 0 to the situation screen.
     */
    private int                          mState;
    /**
     * Also 0 until the load succeeds; the three detail screens receive whatever value it holds at
     * click time.
     */
    private int mTeamId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // These keys must stay identical to the ones navInspectorWorkerInfo writes, otherwise both
        // ids silently fall back to 0.
        mWorkId = intent.getIntExtra("workId", 0);
        inspectorId = intent.getIntExtra("inspectorId", 0);
        mInspectorWorkerInfoPresenter = new InspectorWorkerInfoPresenter(this);
        // Starts the load only after both ids are stored, so getWorkerID already returns the
        // intent value when it is queried.
        mInspectorWorkerInfoPresenter.actionloadInspectorWorkerInfo();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(this.getResources().getText(R.string.inspector_worker_info));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Entry point for other screens, so callers need not know the extra keys used by initViews.
     */
    public static void navInspectorWorkerInfo(Context context, int workId, int inspectorId) {
        Bundle bundle = new Bundle();
        bundle.putInt("workId", workId);
        bundle.putInt("inspectorId", inspectorId);
        UIHelper.openActivityWithBundle(context, InspectorWorkerInfoActivity.class, bundle);
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    /**
     * Returns the id taken from the intent, which keeps the request and the detail navigation on
     * the same worker.
     */
    @Override
    public int getWorkerID() {
        return mWorkId;
    }

    /**
     * Fills the screen from the response. When the response has no data block, it leaves every
     * view at its layout default and does not update the team id or the state.
     */
    @Override
    public void loadInspectorWorkerInfoSuccess(InspectorWorkerInfoBean inspectorWorkerInfoBean) {
        InspectorWorkerInfoBean.DataBean data = inspectorWorkerInfoBean.getData();
        if (data == null) return;
        mTeamId = data.getTeamId();
        String faceFile = data.getFaceFile();
        // An empty or null face URL keeps the layout's own image.
        if (!TextUtils.isEmpty(faceFile)) {
            // Crops the image to a circle and disables both disk and memory caching, so each visit
            // fetches the photo again rather than showing a stale one.
            RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(this).load(faceFile).apply(options).into(mIvInspectorWorkerFace);
        }
        mTvInspectorWorkerName.setText(data.getWorkerName());
        mTvInspectorWorkerTeamName.setText(data.getTeamName());
        mTvInspectorWorkerIdcard.setText(data.getIDCardNumber());
        // The state decides which rows stay visible. A value outside 1 to 4 matches no case, and
        // the else branch below then hides the clock and payroll sections.
        mState = data.getState();
        switch (mState) {
            // An unregistered worker keeps the layout's default rows and image. The later branch
            // still hides the clock and payroll sections.
            case TYPE_NO_REG:
                break;
            case TYPE_REG_NO_ENTER:
                // A worker who has not entered has neither date, so both date rows and the state
                // badge are removed.
                mLlInspectorWorkerEnterDate.setVisibility(View.GONE);
                mLlInspectorWorkerExitDate.setVisibility(View.GONE);
                mTvInspectorWorkerState.setVisibility(View.GONE);
                break;
            case TYPE_REG_ENTER:
                mLlInspectorWorkerExitDate.setVisibility(View.GONE);
                // The enter date goes through DateUtil for display, while the exit date in the
                // next state is shown exactly as received.
                mTvInspectorWorkerEnterDate.setText(DateUtil.getDateFromDateString(data.getEnterDate()));
                mTvInspectorWorkerState.setImageResource(R.mipmap.enter);
                break;
            case TYPE_REG_ENTER_EXIT:
                mLlInspectorWorkerEnterDate.setVisibility(View.GONE);
                // The exit-team row appears only for workers who have left and reuses the team
                // name from the response.
                mLlInspectorWorkerExitTeam.setVisibility(View.VISIBLE);
                mTvInspectorWorkerExitTeam.setText(data.getTeamName());
                mTvInspectorWorkerExitDate.setText(data.getExitDate());
                mTvInspectorWorkerState.setImageResource(R.mipmap.exit);
                break;
        }
        // Attendance and pay are shown only for workers who have entered, whether or not they have
        // since left.
        if (mState == TYPE_REG_ENTER || mState == TYPE_REG_ENTER_EXIT) {
            boolean single = data.isSingle();
            // A single-count worker has one attendance figure and one absence figure, so the four
            // morning and afternoon rows are hidden.
            if (single) {
                int attendanceNum = data.getWorkerAttendanceNum();
                int unattendanceNum = data.getWorkerUnAttendanceNum();
                mTvInspectorWorkerAttendanceNum.setText(attendanceNum + "");
                mTvInspectorWorkerUnattendanceNum.setText(unattendanceNum + "");
                mLlInspectorWorkerAmAttendance.setVisibility(View.GONE);
                mLlInspectorWorkerPmAttendance.setVisibility(View.GONE);
                mLlInspectorWorkerAmUnattendance.setVisibility(View.GONE);
                mLlInspectorWorkerPmUnattendance.setVisibility(View.GONE);
            } else {
                // Otherwise the totals are built from the halves: morning 3 and afternoon 2
                // attended gives 5 in the total field. Absences are summed the same way.
                int workerAmAttendanceNum = data.getWorkerAmAttendanceNum();
                int workerAmUnAttendanceNum = data.getWorkerAmUnAttendanceNum();
                int workerPmAttendanceNum = data.getWorkerPmAttendanceNum();
                int workerPmUnAttendanceNum = data.getWorkerPmUnAttendanceNum();
                mTvInspectorWorkerAmAttendanceNum.setText(workerAmAttendanceNum + "");
                mTvInspectorWorkerPmAttendanceNum.setText(workerPmAttendanceNum + "");
                mTvInspectorWorkerAmUnattendanceNum.setText(workerAmUnAttendanceNum + "");
                mTvInspectorWorkerPmUnattendanceNum.setText(workerPmUnAttendanceNum + "");
                mTvInspectorWorkerAttendanceNum.setText((workerAmAttendanceNum + workerPmAttendanceNum) + "");
                mTvInspectorWorkerUnattendanceNum
                        .setText((workerAmUnAttendanceNum + workerPmUnAttendanceNum) + "");

            }
            // The pay model comes from saved preferences rather than from this response, so every
            // worker shown on this device uses the same layout.
            int payModel = SavePreferenceUtils.getPayModel();
            mTvInspectorWorkerTotalPayAmount.setText(data.getTotalPayAmount() + "");
            switch (payModel) {
                // Model 1 shows the actual amount paid and the unpaid amount from the response.
                case 1:
                    mTvInspectorWorkerActualPaymentAmount.setText(data.getActualPaymentAmount() + "");
                    mTvInspectorWorkerUnpaymentAmount.setText(data.getUnPaymentAmount() + "");
                    break;
                // Model 2 shows the actual amount under a fixed after-tax total caption and
                // removes the divider, both spacers and the unpaid row. Any other model sets only
                // the total and leaves the remaining fields at their layout defaults.
                case 2:
                    mTvInspectorWorkerActualPaymentAmount.setText(data.getActualAmount() + "");
                    mTvInspectorWorkerActualPaymentText.setText("税后工资总额（元）");
                    mVInspectorWorkerLine.setVisibility(View.GONE);
                    mVInspectorWorkerSpace.setVisibility(View.GONE);
                    mLlInspectorWorkerUnpaymentAmount.setVisibility(View.GONE);
                    mVInspectorWorkerLastSpace.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Covers unregistered and not-entered workers, and also unknown states, because none
            // of these has attendance or pay to show.
            mLlInspectorWorkerClock.setVisibility(View.GONE);
            mLlInspectorWorkerPayroll.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadInspectorWorkerInfoError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspector_worker_info;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @OnClick({R.id.rl_back, R.id.tv_inspector_worker_info_details, R.id.tv_inspector_worker_clock_details,
            R.id.tv_inspector_worker_payroll_details, R.id.btn_inspector_worker_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_inspector_worker_info_details:
                // The trailing 0 is passed as given to WorkerDetailsActivity.
                WorkerDetailsActivity.navWorkerDetails(this,mTeamId, mWorkId, 0);
                break;
            case R.id.tv_inspector_worker_clock_details:
                WorkerAttendanceStatisticsActivity.navWorkerAttendanceStatistics(this,mTeamId, mWorkId);
                break;
            case R.id.tv_inspector_worker_payroll_details:
                WorkerPayrollStatisticsActivity.navWorkerPayrollStatistics(this,mTeamId, mWorkId);
                break;
            case R.id.btn_inspector_worker_next:
                // Passes the state so the situation screen receives the same registration state
                // that decided which sections were shown here.
                InspectorSituationActivity.navInspectorSituation(this, mState, mWorkId, inspectorId);
                break;
        }
    }
}
