/*
 * Shows a grid of worker attendance entries handed over in the launching Intent, titled by whether
 * the entries are attendance or absence entries. For absence entries, and only when the caller
 * allows it, tapping a worker opens a single-select dialog of absence types. Confirming the dialog
 * calls AttendancePresenter.actionAttendance, and this activity answers the
 * AttendanceContract.View getters with the tapped worker and chosen type. On success the matching
 * entries get the new type locally and the grid is refreshed. mWorkerId and
 * mSelectUnAttendanceType are the state shared between the grid click, the dialog and the
 * presenter callbacks.
 */
package com.zenrelin.mwms.ui.worker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.AttendanceFaceAdapter;
import com.zenrelin.mwms.beans.AttendanceInfoBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.AttendanceContract;
import com.zenrelin.mwms.ui.presenter.AttendancePresenter;
import com.zenrelin.mwms.ui.fragments.AttendanceFaceFragment;
import com.zenrelin.mwms.utils.DialogUtil;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.widget.dialog.SingleSelectDialog;

import java.util.ArrayList;

/**
 * 考勤详情
 */
public class AttendanceInfoDetails extends RxBaseActivity implements AttendanceContract.View {


    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.gv_attendance_details)
    GridView mGvAttendanceDetails;

    /**
     * Compared against AttendanceFaceFragment.ATTENDANCE and UN_ATTENDANCE to pick the title; it
     * is 0 when the extra is missing.
     */
    private int mAttendanceState;
    /**
     * Null when the launching Intent has no such extra; attendanceSuccess edits these same objects
     * in place.
     */
    private ArrayList<AttendanceInfoBean.DataBean.AttendanceDataBean> mAttendanceFaceData;
    private AttendanceFaceAdapter mAttendanceFaceAdapter;
    private AttendancePresenter mAttendancePresenter;
    /**
     * Absence type labels; index i in this array stands for attendance type i + 1 as reported by
     * getAttendanceType.
     */
    String[] unAttendanceTypes = new String[]{"旷工", "病假", "事假", "迟到", "加班", "工伤", "产假", "探亲", "婚丧", "公假", "出差"};
    /**
     * Zero-based index into unAttendanceTypes, or -1 for no selection; an entry whose attendance
     * type is 3 gives index 2.
     */
    int mSelectUnAttendanceType = -1;
    /**
     * Worker id of the last tapped entry, 0 until a tap; reported to the presenter through
     * getWorkerId.
     */
    int mWorkerId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_info_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAttendancePresenter = new AttendancePresenter(this);
        Intent intent = getIntent();
        mAttendanceState = intent.getIntExtra("attendanceState", 0);
        mAttendanceFaceData = intent.getParcelableArrayListExtra("attendanceFaceData");
        boolean isCanAttendance = intent.getBooleanExtra("canAttendance", false);
        // With no entries the grid gets no adapter and the title is left as the layout sets it.
        if (mAttendanceFaceData != null && !mAttendanceFaceData.isEmpty()) {
            mAttendanceFaceAdapter = new AttendanceFaceAdapter(this, mAttendanceFaceData);
            mGvAttendanceDetails.setAdapter(mAttendanceFaceAdapter);
            switch (mAttendanceState) {
                case AttendanceFaceFragment.ATTENDANCE:
                    mTvTitle.setText(getResources().getText(R.string.attendance_worker));
                    break;
                case AttendanceFaceFragment.UN_ATTENDANCE:
                    mTvTitle.setText(getResources().getText(R.string.unattendance_worker));
                    // Absence entries become tappable only when the caller passed canAttendance as
                    // true; otherwise the grid is read-only.
                    if (isCanAttendance){
                        mGvAttendanceDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                AttendanceInfoBean.DataBean.AttendanceDataBean item = (AttendanceInfoBean.DataBean.AttendanceDataBean) parent.getItemAtPosition(position);
                                mWorkerId = item.getWorkerId();
                                // Converts the entry's 1-based type to a dialog index so its
                                // current type is preselected; a type of 0 gives -1, meaning
                                // nothing preselected.
                                mSelectUnAttendanceType = item.getAttendanceType()-1;
                                showmUnAttendanceTypeDialog();
                            }
                        });
                    }

                    break;
                default:
                    break;
            }
        }
        // The result is set to OK on every open, whether or not any absence type is later
        // submitted.
        setResult(RESULT_OK);
    }




    /**
     * Builds the absence-type dialog with the current selection highlighted; picking a cell only
     * changes mSelectUnAttendanceType, and nothing is sent until confirm.
     */
    private void showmUnAttendanceTypeDialog() {
        SingleSelectDialog dialog = new SingleSelectDialog(this, 2);
        dialog.setTip("选择缺勤类型");
        dialog.setGridViewAdapter(this, unAttendanceTypes, mSelectUnAttendanceType);
        dialog.setOnIvCloseListener(new SingleSelectDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnConfirmListener(new SingleSelectDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The submission uses whatever mWorkerId and mSelectUnAttendanceType hold at this
                // moment.
                mAttendancePresenter.actionAttendance();
            }
        });
        dialog.setGridViewOnItemListener(new SingleSelectDialog.OnGridViewOnItemListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Restores the previously chosen cell to the orange outline style before the
                // tapped cell is filled, so only one cell looks selected.
                if (mSelectUnAttendanceType >= 0) {
                    TextView antItemTv = (TextView) parent.getChildAt(mSelectUnAttendanceType).findViewById(R.id.tv_name);
                    antItemTv.setTextColor(ContextCompat.getColor(AttendanceInfoDetails.this,R.color.c_f08300));
                    antItemTv.setBackgroundResource(R.drawable.orange_little_circle_shape);
                }
                mSelectUnAttendanceType = position;
                TextView itemTv = (TextView) parent.getChildAt(position).findViewById(R.id.tv_name);
                itemTv.setTextColor(ContextCompat.getColor(AttendanceInfoDetails.this,R.color.white));
                itemTv.setBackgroundResource(R.color.c_f08300);
            }
        });
        dialog.show();
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initEvent() {

    }


    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Address, location, face file and data source are not gathered on this screen, so these
     * getters return empty strings or 0.
     */
    @Override
    public String getAddress() {
        return "";
    }

    @Override
    public String getLocation() {
        return "";
    }

    @Override
    public int getWorkerId() {
        return mWorkerId;
    }

    @Override
    public String getFaceFile() {
        return "";
    }

    @Override
    public int getAttendanceType() {
        // Maps the dialog index back to a 1-based type: index 2 gives 3, and no selection (-1)
        // stays -1.
        return mSelectUnAttendanceType<0?-1:mSelectUnAttendanceType+1;
    }

    @Override
    public int getDataResource() {
        return 0;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void attendanceSuccess(SimpleBean simpleBean) {
        // Every entry with the submitted worker id is updated, so duplicates of that worker all
        // take the new type.
        for (int i=0;i<mAttendanceFaceData.size();i++){
            AttendanceInfoBean.DataBean.AttendanceDataBean item = mAttendanceFaceData.get(i);
            if (item.getWorkerId()==mWorkerId){
                item.setAttendanceType(getAttendanceType());
            }
        }
        mAttendanceFaceAdapter.notifyDataSetChanged();
        DialogUtil.showSuccessDialog(this,"缺勤信息设置成功", "", null, null);
    }

    @Override
    public void attendanceError(int code, String msg) {
        // Presenter errors are shown to the user as a short toast.
        showMessage(msg);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
