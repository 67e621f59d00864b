/*
 * Drives a face-recognition attendance screen for one team. It loads the team's attendance for the
 * morning or afternoon half-day and splits workers into attended and not-attended groups, each
 * with a preview of up to four. A recognised face moves through a chain of steps:
 * onActivityResult, then handler (faceWhat), then userIsExist, then handler (faceFileUploadWhat),
 * then obsUploadPic, then the upload callback, then the attendance presenter, and a successful
 * attendance reloads the lists. The selected tab (mTimeType), the worker id and face URL set after
 * upload, and the location fields set by the location listener are the state exposed through the
 * view getters.
 */
package com.zenrelin.mwms.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.AttendanceFaceAdapter;
import com.zenrelin.mwms.beans.AttendanceInfoBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.facedistinguish.DetectLoginActivity;
import com.zenrelin.mwms.ui.Main2Activity;
import com.zenrelin.mwms.ui.contract.AttendanceContract;
import com.zenrelin.mwms.ui.contract.AttendanceInfoContract;
import com.zenrelin.mwms.ui.presenter.AttendanceInfoPresenter;
import com.zenrelin.mwms.ui.presenter.AttendancePresenter;
import com.zenrelin.mwms.ui.worker.AttendanceInfoDetails;
import com.zenrelin.mwms.utils.LogUtils;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.NoScrollNoEventGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view for two presenters: AttendanceInfoPresenter loads the lists, and
 * AttendancePresenter records one worker's attendance.
 */
public class AttendanceFaceFragment extends BaseFragment implements AttendanceInfoContract.View, AttendanceContract.View {

    @BindView(R.id.ll_attendance)
    LinearLayout mLlAttendance;
    @BindView(R.id.tv_attendance_face_date)
    TextView mTvAttendanceFaceDate;
    @BindView(R.id.attendance_face_am_text)
    TextView mAttendanceFaceAmText;
    @BindView(R.id.attendance_face_am_line)
    View mAttendanceFaceAmLine;
    @BindView(R.id.attendance_face_am)
    LinearLayout mAttendanceFaceAm;
    @BindView(R.id.attendance_face_pm_text)
    TextView mAttendanceFacePmText;
    @BindView(R.id.attendance_face_pm_line)
    View mAttendanceFacePmLine;
    @BindView(R.id.attendance_face_pm)
    LinearLayout mAttendanceFacePm;
    @BindView(R.id.tv_attendance_face_team)
    TextView mTvAttendanceFaceTeam;
    @BindView(R.id.attendance_face_change)
    LinearLayout mAttendanceFaceChange;
    @BindView(R.id.tv_attendance_face_count)
    TextView mTvAttendanceFaceCount;
    @BindView(R.id.nsgv_face_attendance)
    NoScrollNoEventGridView mNsgvFaceAttendance;
    @BindView(R.id.tv_unattendance_face_count)
    TextView mTvUnattendanceFaceCount;
    @BindView(R.id.nsgv_face_unattendance)
    NoScrollNoEventGridView mNsgvFaceUnattendance;
    @BindView(R.id.rg_camera_type)
    RadioGroup mRgCameraType;
    @BindView(R.id.tv_attendance_face_location)
    TextView mTvAttendanceFaceLocation;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.ll_attendance_face)
    LinearLayout mLlAttendanceFace;
    @BindView(R.id.ll_unattendance_face)
    LinearLayout mLlUnattendanceFace;

    /**
     * Both adapters are built over the preview lists, not the full lists, so the grids show at
     * most four entries each.
     */
    private AttendanceFaceAdapter mAttendanceFaceAdapter;

    private AttendanceFaceAdapter mUnAttendanceFaceAdapter;

    private AttendanceInfoPresenter mAttendanceInfoPresenter;

    /**
     * Half-day of the device clock (Calendar.AM or Calendar.PM), captured once in init and not
     * refreshed afterwards; canAttendance decisions compare against this captured value.
     */
    private int mAmOrPm;

    /**
     * Half-day tab codes stored in mTimeType and matched against the timeType handed back with
     * each load result.
     */
    public static final int TIME_TYPE_AM = 0;

    public static final int TIME_TYPE_PM = 1;

    /**
     * Camera choice codes; toFaceRecognition turns them into the boolean "trs" extra for
     * DetectLoginActivity.
     */
    public static final int CAMERA_FRONT = 1;

    public static final int CAMERA_BEHIND = 2;

    /**
     * The back camera stays in effect until the radio group reports a change.
     */
    private int cameraType = AttendanceFaceFragment.CAMERA_BEHIND;

    /**
     * Currently selected half-day tab; a load result is applied only when its timeType equals this
     * value.
     */
    private int mTimeType = TIME_TYPE_AM;

    /**
     * Request codes that let onActivityResult tell the recognition screen apart from the details
     * screen.
     */
    private static final int FACE_REQUEST = 0x1;

    private static final int ATTENDANCE_INFOD_ETAILS_REQUEST = 0x2;

    /**
     * Message codes for the two handler steps: checking the recognised worker, then uploading that
     * worker's face image.
     */
    private final int faceWhat = 0x10;
    private final int faceFileUploadWhat = 0x20;

    private AttendancePresenter mAttendancePresenter;

    private AMapLocationClient mLocationClient;

    /**
     * Values put under "attendanceState" so AttendanceInfoDetails knows which group it was given.
     */
    public static final int UN_ATTENDANCE = 0x2;

    public static final int ATTENDANCE = 0x1;

    /**
     * Full attended and not-attended lists from the last accepted load. userIsExist checks
     * membership against these full lists, not the previews.
     */
    ArrayList<AttendanceInfoBean.DataBean.AttendanceDataBean> mAttendanceFaceList = new ArrayList<>();

    ArrayList<AttendanceInfoBean.DataBean.AttendanceDataBean> mUnAttendanceFaceList = new ArrayList<>();

    ArrayList<AttendanceInfoBean.DataBean.AttendanceDataBean> mAttendanceFaceShowList = new ArrayList<>();

    ArrayList<AttendanceInfoBean.DataBean.AttendanceDataBean> mUnAttendanceFaceShowList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendance_face;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initLocation();

        mRlBack.setVisibility(View.GONE);
        mTvTitle.setText(getResources().getText(R.string.attendance_face));

        mAttendanceFaceAdapter = new AttendanceFaceAdapter(getActivity(), mAttendanceFaceShowList);
        mUnAttendanceFaceAdapter = new AttendanceFaceAdapter(getActivity(), mUnAttendanceFaceShowList);

        mNsgvFaceAttendance.setAdapter(mAttendanceFaceAdapter);
        mNsgvFaceUnattendance.setAdapter(mUnAttendanceFaceAdapter);

        mAttendancePresenter = new AttendancePresenter(this);
        mAttendanceInfoPresenter = new AttendanceInfoPresenter(this);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January gives 0 and the +1 makes it 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mTvAttendanceFaceDate.setText(month + "月" + day + "日");

        mAmOrPm = calendar.get(Calendar.AM_PM);
        if (mAmOrPm == Calendar.AM) {
            mTimeType = TIME_TYPE_AM;
        } else if (mAmOrPm == Calendar.PM) {
            mAttendanceFaceAmText.setTextColor(Color.BLACK);
            mAttendanceFacePmText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_f08300));
            mAttendanceFaceAmLine.setVisibility(View.INVISIBLE);
            mAttendanceFacePmLine.setVisibility(View.VISIBLE);
            mTimeType = TIME_TYPE_PM;
        }
        // Loads the half-day chosen above; the result arrives in loadAttendanceInfoSuccess or
        // loadAttendanceInfoError.
        mAttendanceInfoPresenter.actionLoadAttendanceInfo();

        // Only records the choice; it takes effect on the next toFaceRecognition call.
        mRgCameraType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rg_camera_behind:
                        cameraType = AttendanceFaceFragment.CAMERA_BEHIND;
                        break;
                    case R.id.rg_camera_front:
                        cameraType = AttendanceFaceFragment.CAMERA_FRONT;
                        break;
                }
            }
        });

    }

    /**
     * Runs continuous high-accuracy location with address lookup. Each successful fix overwrites
     * the shown address, mLocation and mAddress, while a null result or a non-zero error code
     * leaves the previous values in place.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getContext().getApplicationContext());
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位的级别，高精度定位
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    return;
                }
                //解析定位结果
                mTvAttendanceFaceLocation.setText(aMapLocation.getAddress());
                // Longitude comes first, then latitude, joined by a comma: 120.1 and 30.2 give
                // "120.1,30.2". The field stays null until the first successful fix.
                mLocation = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
                mAddress = aMapLocation.getAddress();
            }
        });

        //启动定位
        mLocationClient.startLocation();  //开启连续定位
    }

    @Override
    public void onDestroyView() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getTimeType() {
        return mTimeType;
    }

    @Override
    public int getAttendanceType() {
        return 0;
    }

    @Override
    public void loadAttendanceInfoSuccess(AttendanceInfoBean attendanceInfoBean, int timeType) {

        AttendanceInfoBean.DataBean data = attendanceInfoBean.getData();

        if (data != null && timeType == getTimeType()) {

            // Hides the change control for a single team. Nothing here makes it visible again, so
            // once hidden it stays hidden for this view.
            if (data.isSingle()) {
                mAttendanceFaceChange.setVisibility(View.GONE);
            }

            mTvAttendanceFaceTeam.setText(data.getTeamName());

            List<AttendanceInfoBean.DataBean.AttendanceDataBean> attendanceData = data.getAttendanceData();

            mAttendanceFaceList.clear();
            mUnAttendanceFaceList.clear();
            mAttendanceFaceShowList.clear();
            mUnAttendanceFaceShowList.clear();

            for (int i = 0; i < attendanceData.size(); i++) {
                AttendanceInfoBean.DataBean.AttendanceDataBean attendanceDataBean = attendanceData.get(i);
                // Any non-zero type counts as not attended; only 0 counts as attended.
                if (attendanceDataBean.getAttendanceType() != 0) {

                    // The size check runs before the add, so the preview holds the first four
                    // not-attended entries in server order. With six entries, indices 0 to 3 are
                    // shown.
                    if (mUnAttendanceFaceList.size() < 4) {
                        mUnAttendanceFaceShowList.add(attendanceDataBean);
                    }

                    mUnAttendanceFaceList.add(attendanceDataBean);
                } else {
                    mAttendanceFaceList.add(attendanceDataBean);
                }

            }
            // The attended preview walks the full list backward, taking at most four entries from
            // the end. With six entries it shows indices 5, 4, 3, 2; with two it shows 1, 0. Both
            // branches do the same walk, so the result does not depend on the size test.
            if (mAttendanceFaceList.size() > 4) {
                for (int i = 0, j = mAttendanceFaceList.size() - 1; i < 4 && j >= 0; i++, j--) {
                    mAttendanceFaceShowList.add(mAttendanceFaceList.get(j));
                }
            } else {
                for (int i = 0, j = mAttendanceFaceList.size() - 1; i < 4 && j >= 0; i++, j--) {
                    mAttendanceFaceShowList.add(mAttendanceFaceList.get(j));
                }
            }

            mTvAttendanceFaceCount.setText("已考勤" + mAttendanceFaceList.size() + "人");
            mTvUnattendanceFaceCount.setText("未考勤" + mUnAttendanceFaceList.size() + "人");

            // The preview lists were filled in place, so the adapters built over them are told to
            // redraw.
            mAttendanceFaceAdapter.notifyDataSetChanged();
            mUnAttendanceFaceAdapter.notifyDataSetChanged();

            // INVISIBLE, not GONE, keeps the empty section's space in the layout.
            if (mAttendanceFaceList.isEmpty()) {
                mLlAttendanceFace.setVisibility(View.INVISIBLE);
            } else {
                mLlAttendanceFace.setVisibility(View.VISIBLE);
            }

            if (mUnAttendanceFaceList.isEmpty()) {
                mLlUnattendanceFace.setVisibility(View.INVISIBLE);
            } else {
                mLlUnattendanceFace.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void loadAttendanceInfoError(int errorCode, String message) {
        showMessage(message);
    }

    @Override
    public int getDataResource() {
        return 2;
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
     * These values are exposed through AttendanceContract.View. Worker id and face URL are set by
     * the upload callback in obsUploadPic, and location and address by the location listener. Each
     * may still be 0 or null before those run.
     */
    @Override
    public int getWorkerId() {
        return mWorkerId;
    }

    @Override
    public String getFaceFile() {
        return mFaceUrl;
    }

    @Override
    public String getLocation() {
        return mLocation;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Override
    public void attendanceSuccess(SimpleBean simpleBean) {
        mAttendanceInfoPresenter.actionLoadAttendanceInfo();
    }

    @Override
    public void attendanceError(int errorCode, String message) {
        showMessage(message);
    }

    private String mFaceUrl;

    private int mWorkerId;

    private String mLocation;

    private String mAddress;

    @OnClick({R.id.ll_attendance, R.id.attendance_face_am, R.id.attendance_face_pm, R.id.ll_attendance_face, R.id.ll_unattendance_face, 2131296872})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.attendance_face_am:
                if (getTimeType() == TIME_TYPE_PM) {
                    mAttendanceFaceAmText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_f08300));
                    mAttendanceFacePmText.setTextColor(Color.BLACK);
                    mAttendanceFaceAmLine.setVisibility(View.VISIBLE);
                    mAttendanceFacePmLine.setVisibility(View.INVISIBLE);
                    mTimeType = TIME_TYPE_AM;
                    mAttendanceInfoPresenter.actionLoadAttendanceInfo();
                }
                break;
            case R.id.attendance_face_pm:
                if (getTimeType() == TIME_TYPE_AM) {
                    mAttendanceFaceAmText.setTextColor(Color.BLACK);
                    mAttendanceFacePmText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_f08300));
                    mAttendanceFaceAmLine.setVisibility(View.INVISIBLE);
                    mAttendanceFacePmLine.setVisibility(View.VISIBLE);
                    mTimeType = TIME_TYPE_PM;
                    mAttendanceInfoPresenter.actionLoadAttendanceInfo();
                }
                break;
            case R.id.ll_attendance:
                toFaceRecognition();
                break;
            case R.id.ll_attendance_face:
                Bundle bundleInfo = new Bundle();

                bundleInfo.putInt("attendanceState", ATTENDANCE);

                // True only when the tab matches the clock's half-day. At 15:00 (PM), the PM tab
                // gives true and the AM tab gives false. && binds tighter than ||, so this reads
                // as (AM and AM tab) or (PM and PM tab).
                if (mAmOrPm == Calendar.AM && mTimeType == TIME_TYPE_AM ||
                        mAmOrPm == Calendar.PM && mTimeType == TIME_TYPE_PM) {
                    bundleInfo.putBoolean("canAttendance", true);
                } else {
                    bundleInfo.putBoolean("canAttendance", false);
                }
                // Passes the full list, not the preview. When the details screen returns,
                // onActivityResult reloads the lists.
                bundleInfo.putParcelableArrayList("attendanceFaceData", mAttendanceFaceList);
                UIHelper.openActivityWithBundleForResult(AttendanceFaceFragment.this, AttendanceInfoDetails.class, bundleInfo, ATTENDANCE_INFOD_ETAILS_REQUEST);
                break;
            case R.id.ll_unattendance_face:
                Bundle bundleUnInfo = new Bundle();
                bundleUnInfo.putInt("attendanceState", UN_ATTENDANCE);

                if (mAmOrPm == Calendar.AM && mTimeType == TIME_TYPE_AM ||
                        mAmOrPm == Calendar.PM && mTimeType == TIME_TYPE_PM) {
                    bundleUnInfo.putBoolean("canAttendance", true);
                } else {
                    bundleUnInfo.putBoolean("canAttendance", false);
                }
                bundleUnInfo.putParcelableArrayList("attendanceFaceData", mUnAttendanceFaceList);
                UIHelper.openActivityWithBundleForResult(AttendanceFaceFragment.this, AttendanceInfoDetails.class, bundleUnInfo, ATTENDANCE_INFOD_ETAILS_REQUEST);
                break;
        }
    }

    /**
     * Opens recognition with the chosen camera and log display turned off. The result returns
     * through onActivityResult under FACE_REQUEST.
     */
    private void toFaceRecognition() {
        Intent intent = new Intent(getActivity(), DetectLoginActivity.class);
        //显示日志
        intent.putExtra("showLog", false);
        switch (cameraType) {
            case AttendanceFaceFragment.CAMERA_FRONT:
                intent.putExtra("trs", true);
                break;
            case AttendanceFaceFragment.CAMERA_BEHIND:
                intent.putExtra("trs", false);
                break;
        }
        startActivityForResult(intent, FACE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case FACE_REQUEST:
                // A missing intent, or "recognized" set to false, ends here with no message;
                // recognised but not logged in shows a toast. A match is handed to the handler, so
                // the worker check runs on a later message rather than inside this callback.
                if (data != null && data.getBooleanExtra("recognized", false)) {
                    boolean login_success = data.getBooleanExtra("login_success", false);

                    if (login_success) {
                        String uid = data.getStringExtra("uid");
                        String userInfo = data.getStringExtra("user_info");
                        double score = data.getDoubleExtra("score", 0);
                        String faceImagePath = data.getStringExtra("faceImagePath");

                        Bundle bundle = new Bundle();
                        bundle.putString("uid", uid);
                        bundle.putString("user_info", userInfo);
                        bundle.putString("faceImagePath", faceImagePath);

                        Message message = new Message();
                        message.what = faceWhat;
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } else {
                        ToastUtils.showShort(AppApplication.C_context, "该工人未人场");
                    }
                }
                break;

            case ATTENDANCE_INFOD_ETAILS_REQUEST:
                mAttendanceInfoPresenter.actionLoadAttendanceInfo();
                break;
        }
    }

    /**
     * Check before upload. A worker already in the attended list gets a message and stops. One
     * missing from the not-attended list is reported as not in this team. Only a worker found in
     * the not-attended list goes on to upload. Integer.parseInt throws NumberFormatException for a
     * null or non-numeric id.
     */
    public void userIsExist(final String userId, String userInfo, String faceImagePath) {
        boolean isExist = false;

        for (AttendanceInfoBean.DataBean.AttendanceDataBean dataBean : mAttendanceFaceList) {
            if (dataBean.getWorkerId() == Integer.parseInt(userId)) {
                showMessage("当前工人已考勤！");
                isExist = true;
                break;
            }
        }

        if (isExist) {
            return;
        }

        boolean isContain = false;

        for (AttendanceInfoBean.DataBean.AttendanceDataBean dataBean : mUnAttendanceFaceList) {
            if (dataBean.getWorkerId() == Integer.parseInt(userId)) {
                isContain = true;
                break;
            }
        }

        if (!isContain) {
            showMessage("当前工人不在此工班！");
            return;
        }

        // The upload is posted as a separate handler message instead of being called directly.
        Bundle bundle = new Bundle();
        bundle.putString("faceImagePath", faceImagePath);
        bundle.putString("userId", userId);

        Message message = new Message();
        message.what = faceFileUploadWhat;
        message.setData(bundle);
        handler.sendMessage(message);


    }

    /**
     * Needs the hosting activity to be Main2Activity, or the cast throws ClassCastException.
     * handlerCrop starts the upload, and savePicPath later stores the image URL and worker id
     * before calling actionAttendance, so getFaceFile and getWorkerId hold this worker's values by
     * then.
     */
    private void obsUploadPic(String picPath, final String userId) {
        OBSHandler obsHandler = new OBSHandler((Main2Activity) getActivity(),
                new OBSHandler.OnUploadPicListener() {
                    @Override
                    public void savePicPath(String filePath, String obsUrl) {

                        // The file path is appended to the base URL with no separator added:
                        // "base/" and "a.jpg" give "base/a.jpg".
                        mFaceUrl = obsUrl + filePath;
                        mWorkerId = Integer.parseInt(userId);

                        // Without network the attendance call is skipped with no message, even
                        // though mFaceUrl and mWorkerId were already updated.
                        if (netOk()) {
                            mAttendancePresenter.actionAttendance();
                        }
                    }
                });
        obsHandler.handlerCrop(picPath);
    }

    /**
     * Dispatches the two recognition steps by message code; any other code falls through and is
     * ignored.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case faceWhat:
                    Bundle bundle = msg.getData();

                    String uid = bundle.getString("uid");
                    String facePicPath = bundle.getString("faceImagePath");
                    String score = bundle.getString("score");
                    String userInfo = bundle.getString("user_info");
                    LogUtils.i("ss", facePicPath);
                    userIsExist(uid, userInfo, facePicPath);
                    break;

                case faceFileUploadWhat:
                    Bundle picInfos = msg.getData();
                    String picPath = picInfos.getString("faceImagePath");
                    String userPicId = picInfos.getString("userId");
                    obsUploadPic(picPath, userPicId);
                    break;
            }
        }
    };
}
