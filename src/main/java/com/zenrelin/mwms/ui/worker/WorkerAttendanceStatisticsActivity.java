/*
 * Shows one worker's attendance statistics. A caller opens it through
 * navWorkerAttendanceStatistics with team and worker ids. initViews reads the ids back and asks a
 * WorkerAttendancePresenter, which gets this activity as its view, to load the statistics. The
 * token and ids are exposed through the contract getters. Results come back through
 * loadStatisticsAttendanceSuccess, which fills the header and picks either a single combined count
 * pair or separate morning and afternoon pairs. Failures go to loadStatisticsAttendanceError,
 * which shows a toast.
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
import com.zenrelin.mwms.adapters.MonthAttendancedAdapter;
import com.zenrelin.mwms.beans.WorkerAttendanceStatisticsBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.WorkerAttendanceContract;
import com.zenrelin.mwms.ui.presenter.WorkerAttendancePresenter;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.My2ListView;

import java.util.List;

public class WorkerAttendanceStatisticsActivity extends RxBaseActivity implements WorkerAttendanceContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.lv_worker_attendance_statistics)
    My2ListView mLvWorkerAttendanceStatistics;
    @BindView(R.id.iv_attendance_statistics_worker_face)
    ImageView mIvAttendanceStatisticsWorkerFace;
    @BindView(R.id.tv_attendance_statistics_worker_name)
    TextView mTvAttendanceStatisticsWorkerName;
    @BindView(R.id.tv_attendance_statistics_worker_idcard)
    TextView mTvAttendanceStatisticsWorkerIdcard;
    @BindView(R.id.ll_attendance_statistics_worker_date_text)
    TextView mLlAttendanceStatisticsWorkerDateText;
    @BindView(R.id.tv_attendance_statistics_worker_date)
    TextView mTvAttendanceStatisticsWorkerDate;
    @BindView(R.id.tv_worker_attendance_worker_state)
    ImageView mTvWorkerAttendanceWorkerState;
    @BindView(R.id.tv_attendance_statistics_worker_am_attendance)
    TextView mTvAttendanceStatisticsWorkerAmAttendance;
    @BindView(R.id.tv_attendance_statistics_worker_am_unattendance)
    TextView mTvAttendanceStatisticsWorkerAmUnattendance;
    @BindView(R.id.tv_attendance_statistics_worker_pm_attendance)
    TextView mTvAttendanceStatisticsWorkerPmAttendance;
    @BindView(R.id.tv_attendance_statistics_worker_pm_unattendance)
    TextView mTvAttendanceStatisticsWorkerPmUnattendance;
    @BindView(R.id.tv_attendance_statistics_worker_attendance)
    TextView mTvAttendanceStatisticsWorkerAttendance;
    @BindView(R.id.tv_attendance_statistics_worker_unattendance)
    TextView mTvAttendanceStatisticsWorkerUnattendance;
    @BindView(R.id.ll_attendance_statistics_worker_attendance)
    LinearLayout mLlAttendanceStatisticsWorkerAttendance;
    @BindView(R.id.ll_attendance_statistics_worker_am)
    LinearLayout mLlAttendanceStatisticsWorkerAm;
    @BindView(R.id.ll_attendance_statistics_worker_pm)
    LinearLayout mLlAttendanceStatisticsWorkerPm;
    @BindView(R.id.ll_attendance_statistics_double)
    LinearLayout mLlAttendanceStatisticsDouble;
    @BindView(R.id.ll_attendance_statistics_single)
    LinearLayout mLlAttendanceStatisticsSingle;
    /**
     * Created in initViews with this activity as its view.
     */
    WorkerAttendancePresenter mWorkerAttendancePresenter;
    /**
     * Both ids default to 0 when the matching extra is absent.
     */
    private int mTeamId;
    private int mWorkerId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_attendance_statistics;
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.worker_attendance_statistics));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // The keys must match those written in navWorkerAttendanceStatistics.
        Intent intent = getIntent();
        mTeamId = intent.getIntExtra("teamId", 0);
        mWorkerId = intent.getIntExtra("workerId", 0);

        // The ids are stored first, so they are already set when the load is started.
        mWorkerAttendancePresenter = new WorkerAttendancePresenter(this);
        mWorkerAttendancePresenter.actionLoadStatisticsAttendance();
    }

    /**
     * Stores both ids in the Bundle under teamId and workerId, the keys that initViews reads back.
     */
    public static void navWorkerAttendanceStatistics(
            Context context, int teamId, int workerId) {
        Bundle bundle = new Bundle();
        bundle.putInt("teamId", teamId);
        bundle.putInt("workerId", workerId);
        UIHelper.openActivityWithBundle(
                context, WorkerAttendanceStatisticsActivity.class, bundle);
    }

    @Override
    public void initEvent() {

    }

    /**
     * Read from saved preferences on every call, not kept in a field here.
     */
    @Override
    public String getToken() {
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
    public void loadStatisticsAttendanceSuccess(WorkerAttendanceStatisticsBean workerAttendanceStatisticsBean) {

        // A null data block changes nothing, and every view keeps what the layout gave it.
        WorkerAttendanceStatisticsBean.DataBean data = workerAttendanceStatisticsBean.getData();
        if (data != null) {
            // 显示头像
            String faceFile = data.getFaceFile();
            // A null or empty path skips loading and leaves the image the layout set.
            if (! TextUtils.isEmpty(faceFile)) {
                // Circle-cropped, with both the disk cache and the memory cache bypassed, so each
                // display fetches the image again.
                RequestOptions requestOptions = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                Glide.with(this).load(faceFile).apply(requestOptions).into(mIvAttendanceStatisticsWorkerFace);
            }

            mTvAttendanceStatisticsWorkerName.setText(data.getWorkerName());
            mTvAttendanceStatisticsWorkerIdcard.setText(data.getIdCardNumber());
            int enterOrExitState = data.getEnterOrExitState();
            // State 0 sets the label and icon paired with R.mipmap.exit, and 1 those paired with
            // R.mipmap.enter. Any other value leaves both untouched, but the date below is still
            // set.
            switch (enterOrExitState) {
                case 0:
                    mLlAttendanceStatisticsWorkerDateText.setText("退场时间：");
                    mTvWorkerAttendanceWorkerState.setImageResource(R.mipmap.exit);
                    break;
                case 1:
                    mLlAttendanceStatisticsWorkerDateText.setText("进场时间：");
                    mTvWorkerAttendanceWorkerState.setImageResource(R.mipmap.enter);
                    break;
                default:
                    break;
            }
            mTvAttendanceStatisticsWorkerDate.setText(DateUtil.getDateFromDateString(data.getEnterOrExitDate()));

            // The single flag picks one combined attended/unattended pair, or separate morning and
            // afternoon pairs. Each branch sets the visibility of every container, so only one
            // layout shows.
            boolean single = data.isSingle();
            if (single) {
                mLlAttendanceStatisticsWorkerAm.setVisibility(View.GONE);
                mLlAttendanceStatisticsWorkerPm.setVisibility(View.GONE);
                mLlAttendanceStatisticsWorkerAttendance.setVisibility(View.VISIBLE);
                // Appending "" turns the int into a String. Without it, setText(int) would look
                // the number up as a string resource id. For example, a count of 12 is shown as
                // "12".
                mTvAttendanceStatisticsWorkerAttendance.setText(data.getAttendancedCount() + "");
                mTvAttendanceStatisticsWorkerUnattendance.setText(data.getUnAttendancedCount() + "");
                mLlAttendanceStatisticsDouble.setVisibility(View.GONE);
                mLlAttendanceStatisticsSingle.setVisibility(View.VISIBLE);
            } else {
                mLlAttendanceStatisticsWorkerAm.setVisibility(View.VISIBLE);
                mLlAttendanceStatisticsWorkerPm.setVisibility(View.VISIBLE);
                mLlAttendanceStatisticsWorkerAttendance.setVisibility(View.GONE);
                mTvAttendanceStatisticsWorkerAmAttendance.setText(data.getAmAttendancedCount() + "");
                mTvAttendanceStatisticsWorkerAmUnattendance.setText(data.getAmUnAttendancedCount() + "");
                mTvAttendanceStatisticsWorkerPmAttendance.setText(data.getPmAttendancedCount() + "");
                mTvAttendanceStatisticsWorkerPmUnattendance.setText(data.getPmUnAttendancedCount() + "");
                mLlAttendanceStatisticsDouble.setVisibility(View.VISIBLE);
                mLlAttendanceStatisticsSingle.setVisibility(View.GONE);
            }

            List<WorkerAttendanceStatisticsBean.DataBean.MonthAttendancedListBean> monthAttendancedList =
                    data.getMonthAttendancedList();
            // With no month list, the ListView keeps whatever adapter it already had.
            if (monthAttendancedList != null) {
                // The adapter receives the same single flag chosen above.
                MonthAttendancedAdapter monthAttendancedAdapter =
                        new MonthAttendancedAdapter(this, monthAttendancedList, single);
                mLvWorkerAttendanceStatistics.setAdapter(monthAttendancedAdapter);
            }

        }
    }

    /**
     * Only the message is shown; the code is not used here.
     */
    @Override
    public void loadStatisticsAttendanceError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Only rl_back is bound, so a tap on the back row closes the screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }
}
