/*
 * Runs the face-recognition clock-in screen: it loads the logged-in user's projects and teams from
 * the cached login JSON, asks the presenter for the selected team's worker list and clock history,
 * and shows both in an on-duty grid and an off-duty grid. A tap on the clock area opens a camera
 * chooser, and the recognition result comes back through onActivityResult. It is then routed
 * through the main-thread handler, checked against the team and the current session, and uploaded
 * as an image before the presenter posts the clock record. mBean is shared state that acts as a
 * busy flag: while it is non-null, new recognitions and check-type changes are refused. The
 * presenter reads the fragment's getters for team, type, location and sign-in data.
 */
package com.zenrelin.mwms.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.FaceDetectResultAdapter;
import com.zenrelin.mwms.adapters.TeamListExpandAdapter;
import com.zenrelin.mwms.beans.FaceDetectResultBean;
import com.zenrelin.mwms.beans.LoginBean;
import com.zenrelin.mwms.beans.ProjectListBean;
import com.zenrelin.mwms.beans.QueryTeamRangeTimeBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.TeamListBean;
import com.zenrelin.mwms.beans.WorkerListBean;
import com.zenrelin.mwms.facedistinguish.DetectLoginActivity;
import com.zenrelin.mwms.ui.Main2Activity;
import com.zenrelin.mwms.ui.Main3Activity;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.MapFaceClockContract;
import com.zenrelin.mwms.ui.presenter.MapFaceClockPresenter;
import com.zenrelin.mwms.utils.ACache;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.JsonUtils;
import com.zenrelin.mwms.utils.LogUtils;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.widget.MyDialog2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 打卡识别Fragment
 */

public class ClockFaceFragment extends BaseFragment implements MapFaceClockContract.View {
    /**
     * 更新时间
     */
    public static final int TIME_HANDLER = 1;
    /**
     * The handler below accepts these two message codes but does nothing when they arrive.
     */
    public static final int JPUSH_SET_TAG_HANDLER = 2;
    public static final int JPUSH_SET_ALIAS_HANDLER = 3;
    public static final int UNCAN_CLOCK_STATE = 0;
    public static final int NORMAL_CLOCK_STATE = 1;
    public static final int OVER_CLOCK_STATE = 2;
    private int clockState = UNCAN_CLOCK_STATE;
    /**
     * Private message codes for the handler: faceWhat carries the recognition bundle from
     * onActivityResult, and faceUploadWhat carries the image path and user id that start an
     * upload. Their values must differ from TIME_HANDLER and the other public codes, because all
     * of them share one switch.
     */
    private final int faceWhat = 16;
    private final int faceUploadWhat = 32;
    @BindView(R.id.tv_team_name)
    TextView tvTeamNameTime;
    @BindView(R.id.tv_face_clock_count)
    TextView mTvFaceClockCount;
    @BindView(R.id.ll_clock)
    LinearLayout llClock;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    /**
     * These lists back the two grids through their adapters. They hold the loaded history plus the
     * new successes, so one uid can appear more than once, and counts therefore go through
     * getClockDuplicateRemovalCount.
     */
    private List<FaceDetectResultBean> faceList = new ArrayList<>();
    private List<FaceDetectResultBean> faceOffList = new ArrayList<>();
    private MapFaceClockContract.Presenter presenter;
    /**
     * Holds the worker whose clock record is being uploaded. Non-null means busy: the click
     * handler and the radio listener both refuse new work until clockSuccess or clockError sets it
     * back to null.
     */
    private FaceDetectResultBean mBean;

    //定时器

    private Timer timer;
    private MyTimerTask myTimerTask;

    private FaceDetectResultAdapter resultAdapter;
    private FaceDetectResultAdapter resultOffAdapter;
    private ArrayList<TeamListBean> lData;
    /**
     * clockCount and clockOffCount are distinct-uid counts of the two grids, and count is the size
     * of the team's worker list; non-manager roles see them as "clocked/total".
     */
    int clockOffCount = 0;
    int clockCount = 0;
    int count = 0;
    /**
     * 1 selects on-duty and 2 selects off-duty; the presenter reads it through getCheckType, and
     * clockSuccess uses it to choose which grid receives the new record.
     */
    private int checkType = 1;
    private String checkTime = "";
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    private List<WorkerListBean.DataBean> mWorkerListBeanDataList;
    @BindView(R.id.grid_view)
    GridView gridView;
    @BindView(R.id.rg_check_type_on)
    RadioButton mRgCheckTypeOn;
    @BindView(R.id.rg_check_type_off)
    RadioButton mRgCheckTypeOff;
    @BindView(R.id.rg_check_type)
    RadioGroup mRgCheckType;
    @BindView(R.id.tv_clock_location_text)
    TextView tvClockLocationText;
    /**
     * Set by the location listener as "longitude,latitude", for example "116.40,39.90"; it stays
     * null until the first successful fix.
     */
    private String location;
    private String address;
    private AMapLocationClient locationClient;
    /**
     * Rebuilt for each upload as a one-element list of {userId, userImg} that the presenter reads
     * while it posts the clock record.
     */
    private List<Map> signInPerson;
    @BindView(R.id.grid_off_view)
    GridView mGridOffView;
    @BindView(R.id.tv_face_off_clock_count)
    TextView mTvFaceOffClockCount;
    private int dataResource = 2;
    /**
     * Projects with their teams, built once by initTeamList; the team picker's group and child
     * positions index directly into this list.
     */
    private List<ProjectListBean> gData = new ArrayList<>();
    /**
     * Starts at 0 and is overwritten by initTeamList and by the team picker; the presenter reads
     * it through getTeamID for every request.
     */
    private int teamID = 0;
    /**
     * Null means the selected team's history has not been loaded; the clock button refuses to open
     * the camera in that state.
     */
    private QueryTeamRangeTimeBean.DataBean dataBean;

    public ClockFaceFragment() {
    }

    @Override
    public int getTeamID() {
        return teamID;
    }

    @Override
    public int getCheckType() {
        return checkType;
    }

    @Override
    public String getCheckTime() {
        return checkTime;
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public int getDataResource() {
        return dataResource;
    }

    @Override
    public List<Map> getSignInPerson() {
        return this.signInPerson;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clock_face;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The presenter must exist before initViews, because initTeamList may call it to load
        // workers and history.
        this.presenter = new MapFaceClockPresenter(this);
        this.initViews(savedInstanceState);
        // The adapters wrap the list instances themselves, so the code mutates those lists and
        // calls notifyDataSetChanged rather than reassigning them.
        resultAdapter = new FaceDetectResultAdapter(getActivity(), faceList);
        gridView.setAdapter(resultAdapter);
        resultOffAdapter = new FaceDetectResultAdapter(getActivity(), faceOffList);
        mGridOffView.setAdapter(resultOffAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void showProgress() {

    }


    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Fixed paging and exit values that the presenter reads when it builds its requests: the first
     * page, at most 100 rows, and an exit flag of 1.
     */
    @Override
    public int getPageIndex() {
        return 0;
    }

    @Override
    public int getPageSize() {
        return 100;
    }

    @Override
    public int getIsExit() {
        return 1;
    }


    public void initViews(Bundle savedInstanceState) {

        //初始化工班内容
        initTeamList();

        //更新时间
        timer = new Timer();
        myTimerTask = new MyTimerTask();
        timer.scheduleAtFixedRate(myTimerTask, 0, 1000);
        mTvDate.setText(DateUtil.date2String(new Date(), DateUtil.DATE_CN));
        //定位地理位置
        locationClient = new AMapLocationClient(getContext().getApplicationContext());
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置高精度定位模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取地址
        mOption.setNeedAddress(true);
        //设置是否只定位一次
        mOption.setOnceLocation(false);
        //设置定位参数
        locationClient.setLocationOption(mOption);

        //定位监听

        locationClient.setLocationListener(new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null fix or a non-zero error code is skipped, so the last good location and
                // address stay in place.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    return;
                }
                tvClockLocationText.setText(aMapLocation.getAddress());
                location = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
                address = aMapLocation.getAddress();
            }
        });

        locationClient.startLocation();
        // While an upload is pending, the listener re-checks the button that matches the current
        // checkType and shows a toast, so the type cannot change mid-upload; otherwise it stores 1
        // or 2.
        mRgCheckType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rg_check_type_on:
                        if (mBean == null) {
                            checkType = 1;
                        } else {
                            mRgCheckTypeOn.setChecked(checkType == 1);
                            mRgCheckTypeOff.setChecked(checkType == 2);
                            ToastUtils.showLong(getContext(), "正在上传上一个人的数据，请稍候");
                        }
                        break;
                    case R.id.rg_check_type_off:
                        if (mBean == null) {
                            checkType = 2;
                        } else {
                            mRgCheckTypeOn.setChecked(checkType == 1);
                            mRgCheckTypeOff.setChecked(checkType == 2);
                            ToastUtils.showLong(getContext(), "正在上传上一个人的数据，请稍候");
                        }
                        break;
                }
            }
        });

    }

    /**
     * 初始化工班
     */
    private void initTeamList() {
        // The cached login JSON is the only source of teams; if it is missing or empty, no teams
        // are listed and nothing is loaded.
        String string = ACache.get(AppApplication.C_context).getAsString("Login_string");
        LogUtils.i("strings", "strings= " + string);
        if (!TextUtils.isEmpty(string)) {
            LoginBean loginBean = JsonUtils.object(string, LoginBean.class);
            if (loginBean.getData() != null && loginBean.getData().getOrganiza() != null) {
                List<LoginBean.DataBean.OrganizaBean> organizaBeanList = loginBean.getData().getOrganiza();
                // Each organization's projects become one ProjectListBean apiece, and each
                // project's teams are copied into TeamListBean entries shown by the picker.
                for (int i = 0; i < organizaBeanList.size(); i++) {
                    if (organizaBeanList.get(i).getProM() != null) {
                        for (int j = 0; j < organizaBeanList.get(i).getProM().size(); j++) {
                            List<LoginBean.DataBean.OrganizaBean.ProMBean> proM = organizaBeanList.get(i).getProM();
                            ProjectListBean projectBean = new ProjectListBean();
                            projectBean.setProMID(proM.get(j).getProMID());
                            projectBean.setProMName(proM.get(j).getProMName());

                            List<TeamListBean> teamListBeanList = new ArrayList<>();
                            if (proM.get(j).getTeams() != null) {
                                for (int k = 0; k < proM.get(j).getTeams().size(); k++) {
                                    // The first team of every project overwrites teamID and the
                                    // label, so the last project that has teams wins. With
                                    // projects A (a1, a2) and B (b1), the screen starts on b1.
                                    if (k == 0) {
                                        teamID = proM.get(j).getTeams().get(0).getTeamID();
                                        tvTeamNameTime.setText(proM.get(j).getTeams().get(0).getTeamName());
                                    }
                                    LoginBean.DataBean.OrganizaBean.ProMBean.TeamsBean teamsBean = proM.get(j).getTeams().get(k);
                                    TeamListBean teamListBean = new TeamListBean();
                                    teamListBean.setTeamID(teamsBean.getTeamID());
                                    teamListBean.setTeamName(teamsBean.getTeamName());
                                    teamListBeanList.add(teamListBean);
                                    projectBean.setTeamListBeans(teamListBeanList);
                                }
                            }
                            gData.add(projectBean);
                        }
                    }
                }
                //1、获取打卡的根据工班获取工人列表用于判断的工人列表信息
                //2、请求接口获取历史打卡的记录
                if (netOk()) {
                    presenter.actionLoadWorkerList();
                    presenter.actionLoadTeamLocation();
                }
            }
        }
    }

    /**
     * Shows a bottom sheet whose two buttons start DetectLoginActivity with "trs" set to true or
     * false, using request code 3333, which onActivityResult matches; cancel or a touch outside
     * just dismisses it.
     */
    private void showFaceDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.camera_choose_dialog, null);//获取自定义布局
        final Dialog picDialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);

        picDialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = picDialog.getWindow();
        Button btn_frontCa = layout.findViewById(R.id.btn_frontca);
        btn_frontCa.setOnClickListener(new View.OnClickListener() {//点击事件
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DetectLoginActivity.class);
                intent.putExtra("trs", true);
                startActivityForResult(intent, 3333);
                picDialog.dismiss();

            }
        });

        Button btn_frontback = layout.findViewById(R.id.btn_frontback);
        btn_frontback.setOnClickListener(new View.OnClickListener() {//点击事件
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DetectLoginActivity.class);
                intent.putExtra("trs", false);
                startActivityForResult(intent, 3333);
                picDialog.dismiss();

            }
        });
        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                picDialog.dismiss();
            }
        });

        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        // Setting y to the display height pushes the window to the bottom edge of the screen.
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置

        picDialog.onWindowAttributesChanged(wl);
        //点击外部关闭弹出框
        picDialog.setCanceledOnTouchOutside(true);

        picDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 3333 are handled. A null intent is ignored silently, while a
        // missing bundle or a false login_success shows a recognition-failure toast.
        if (requestCode == 3333) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("bundle");
                if (bundle != null) {
                    boolean login_success = bundle.getBoolean("login_success", false);
                    if (login_success) {
                        String uid = bundle.getString("uid");
                        String user_info = bundle.getString("user_info");
                        String score = bundle.getString("score");
                        String faceImagePath = bundle.getString("faceImagePath");
                        // The whole result bundle is forwarded to the handler under faceWhat, so
                        // the checks in userIsExist run from handleMessage.
                        Message message = new Message();
                        message.what = faceWhat;
                        message.setData(bundle);
                        handler.sendMessage(message);

                    } else {
                        ToastUtils.showShort(AppApplication.C_context, "识别失败");
                    }

                } else {
                    ToastUtils.showShort(AppApplication.C_context, "识别失败");
                }
            }

        }

    }

    /**
     * 人脸识别结果处理
     *
     * @param uid
     * @param user_info
     * @param faceImagePath
     */
    public void userIsExist(String uid, String user_info, String faceImagePath) {
        // Runs three gates in order: already clocked this session for the current type, role 1
        // clocking someone other than itself, and uid not in the team's worker list. Only then
        // does it mark the worker busy and post the upload. Integer.parseInt throws
        // NumberFormatException on a non-numeric uid.
        boolean isExit = false;
        //判断是否已打卡
        switch (checkType) {
            case 1://上班
                // Only the session lists are searched, and those exclude history loaded from the
                // server, so a worker who appears only in the history grid passes this gate.
                for (int i = 0; i < newFaceList.size(); i++) {
                    if (newFaceList.get(i).getUid() == Integer.parseInt(uid)) {
                        isExit = true;
                        break;
                    }
                }
                if (isExit) {
                    ToastUtils.showShort("当前工人已签到！");
                    return;
                }
                break;
            case 2://下班
                for (int i = 0; i < newFaceOffList.size(); i++) {
                    if (newFaceOffList.get(i).getUid() == Integer.parseInt(uid)) {
                        isExit = true;
                        break;
                    }
                }
                if (isExit) {
                    ToastUtils.showShort("当前工人已签到！");
                    return;
                }
                break;
        }

        if (SavePreferenceUtils.getRole() == 1) {
            if (SavePreferenceUtils.getWorkerId() != Integer.parseInt(uid)) {
                ToastUtils.showShort("只能为自己考勤！");
                return;
            }
        }
        boolean isTrue = false;
        // The click handler opens the camera only when this list is non-null, so the loop normally
        // sees the loaded worker list.
        for (WorkerListBean.DataBean workersBean : mWorkerListBeanDataList) {
            if (workersBean.getID() == Integer.parseInt(uid)) {
                isTrue = true;
                break;
            }
        }
        if (!isTrue) {
            ToastUtils.showShort("当前工人不在所选工班！");
            return;
        }
        // From here until clockSuccess or clockError, mBean blocks further clocks and type
        // changes.
        mBean = new FaceDetectResultBean();
        mBean.setUid(Integer.parseInt(uid));
        mBean.setUserInfo(user_info);
        Bundle bundle = new Bundle();
        bundle.putString("faceImagePath", faceImagePath);
        bundle.putString("userId", uid);
        Message message = new Message();
        message.what = faceUploadWhat;
        message.setData(bundle);
        handler.sendMessage(message);

    }


    /**
     * OBS上传人脸图片
     *
     * @param faceImagePath
     * @param userId
     */
    private void obsUploadPic(String faceImagePath, String userId) {
        // OBSHandler needs an RxBaseActivity, so the host is cast to Main2Activity when it is one
        // and to Main3Activity otherwise.
        RxBaseActivity rxBaseActivity;
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof Main2Activity) {
            rxBaseActivity = (Main2Activity) fragmentActivity;
        } else {
            rxBaseActivity = (Main3Activity) fragmentActivity;
        }
        // The callback receives the folder path and file name of the uploaded image; joining them
        // gives the image URL that is stored both in the request and on mBean.
        OBSHandler obsHandler = new OBSHandler(rxBaseActivity, new OBSHandler.OnUploadPicListener() {
            @Override
            public void savePicPath(String picName, String path) {
                String newPicturePath = path + picName;
                //上传打卡接口需要的参数
                signInPerson = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Integer.parseInt(userId));
                map.put("userImg", newPicturePath);
                signInPerson.add(map);
                mBean.setImageUrl(path + picName);
                if (netOk()) {
                    presenter.actionFaceClock();
                }
            }
        });
        // Starts processing and uploading the local face image; savePicPath fires when the upload
        // finishes.
        obsHandler.handlerCrop(faceImagePath);

    }

    /**
     * The no-arg Handler binds to the looper of the thread that constructs the fragment. Timer
     * ticks, recognition results and upload starts are all funneled through here so that view
     * updates and the busy flag run on that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case faceUploadWhat:
                    Bundle data = msg.getData();
                    final String faceImagePath = data.getString("faceImagePath");
                    final String userId = data.getString("userId");
                    obsUploadPic(faceImagePath, userId);
                    break;
                case faceWhat://人脸识别返回
                    Bundle data2 = msg.getData();
                    String uid = data2.getString("uid");//用户ID
                    String faceImagePath2 = data2.getString("faceImagePath");//人脸图像存放路劲
                    String score = data2.getString("score");//分数
                    String user_info = data2.getString("user_info");//用户信息

                    LogUtils.i("ss", faceImagePath2);

                    userIsExist(uid, user_info, faceImagePath2);


                    break;
                // msg.obj is the time string that MyTimerTask formats each second.
                case TIME_HANDLER:
                    mTvTime.setText((String) msg.obj);
                    break;

                case JPUSH_SET_TAG_HANDLER:

                    break;

                case JPUSH_SET_ALIAS_HANDLER:
                    break;
            }
        }


    };
    /**
     * Successes from this session only, for the current team; userIsExist searches these for
     * duplicates, and the team picker clears them.
     */
    private List<FaceDetectResultBean> newFaceList = new ArrayList<>();
    private List<FaceDetectResultBean> newFaceOffList = new ArrayList<>();

    /**
     * 打卡成功
     *
     * @param bean
     */
    @Override
    public void clockSuccess(SimpleBean bean) {
        // Adds mBean to the grid and session list matching checkType, recomputes that grid's
        // distinct count, updates its label for non-role-1 users, and finally releases the busy
        // flag.
        ToastUtils.showShort(mBean.getUserInfo() + "打卡成功");
        //如果正在上传中
        if (mBean != null) {
            switch (checkType) {
                case 1://上班
                    faceList.add(mBean);
                    resultAdapter.notifyDataSetChanged();
                    newFaceList.add(mBean);
                    // For example, grid uids [5, 7, 5] give a count of 2.
                    clockCount = getClockDuplicateRemovalCount(faceList);
                    if (SavePreferenceUtils.getRole() != 1) {
                        mTvFaceClockCount.setText(clockCount + "/" + count);
                    }
                    break;
                case 2://下班
                    faceOffList.add(mBean);
                    resultOffAdapter.notifyDataSetChanged();
                    newFaceOffList.add(mBean);
                    clockOffCount = getClockDuplicateRemovalCount(faceOffList);
                    if (SavePreferenceUtils.getRole() != 1) {
                        mTvFaceOffClockCount.setText(clockOffCount + "/" + count);
                    }
                    break;
            }
            mBean = null;


        }

    }

    @Override
    public void clockError(String code, String errorStr) {
        mBean = null;
        ToastUtils.showShort(errorStr);
    }

    @Override
    public void actionLoadTeamLocationSuccess(QueryTeamRangeTimeBean bean) {
        // History records become grid entries, split by their check type; types other than 1 and 2
        // are dropped. For role 1 only the worker's own records are kept. The lists are not
        // cleared here, because the team picker clears them before it reloads.
        dataBean = bean.getData();
        if (dataBean != null) {
            if (SavePreferenceUtils.getRole() == 1) {
                for (QueryTeamRangeTimeBean.DataBean.HistoryDataBean historyData : dataBean.getHistoryData()) {
                    if (SavePreferenceUtils.getWorkerId() == historyData.getWorkerID()) {
                        FaceDetectResultBean faceDetectResultBean = new FaceDetectResultBean();
                        faceDetectResultBean.setUid(historyData.getWorkerID());
                        faceDetectResultBean.setImageUrl(historyData.getHeadImg());
                        faceDetectResultBean.setUserInfo(historyData.getWorkerName());
                        int checkType = historyData.getCheckType();
                        switch (checkType) {
                            case 1:
                                faceList.add(faceDetectResultBean);
                                break;
                            case 2:
                                faceOffList.add(faceDetectResultBean);
                                break;
                        }
                    }
                }


            } else {
                for (QueryTeamRangeTimeBean.DataBean.HistoryDataBean historyData : dataBean.getHistoryData()) {
                    FaceDetectResultBean faceDetectResultBean = new FaceDetectResultBean();
                    faceDetectResultBean.setUid(historyData.getWorkerID());
                    faceDetectResultBean.setImageUrl(historyData.getHeadImg());
                    faceDetectResultBean.setUserInfo(historyData.getWorkerName());
                    int checkType = historyData.getCheckType();
                    switch (checkType) {
                        case 1:
                            faceList.add(faceDetectResultBean);
                            break;
                        case 2:
                            faceOffList.add(faceDetectResultBean);
                            break;
                    }
                }
            }
            resultAdapter.notifyDataSetChanged();
            resultOffAdapter.notifyDataSetChanged();

            // count may still be 0 if the worker list has not arrived yet; LoadWorkerListSuccess
            // rewrites both labels when it does.
            clockCount = getClockDuplicateRemovalCount(faceList);
            clockOffCount = getClockDuplicateRemovalCount(faceOffList);
            if (SavePreferenceUtils.getRole() != 1) {
                mTvFaceClockCount.setText(clockCount + "/" + count);
                mTvFaceOffClockCount.setText(clockOffCount + "/" + count);
            }
        }


    }

    /**
     * 获取去重后的打卡人数
     *
     * @param dataList
     * @return
     */
    private int getClockDuplicateRemovalCount(List<FaceDetectResultBean> dataList) {
        // uids are collected as strings in a set, so its size is the number of distinct workers;
        // an empty list gives 0.
        Set<String> newSet = new HashSet<>();
        for (FaceDetectResultBean faceDetectResultBean : dataList) {
            newSet.add(faceDetectResultBean.getUid() + "");
        }
        return newSet.size();
    }

    @Override
    public void actionLoadTeamLocationError(String code, String messsage) {
        // With dataBean null, the clock button refuses to open the camera until history loads
        // successfully.
        dataBean = null;
    }

    @Override
    public void LoadWorkerListSuccess(WorkerListBean bean) {
        // count changes only for a non-empty list, so a null or empty result leaves the previous
        // value, which is 0 right after a team switch.
        mWorkerListBeanDataList = bean.getData();
        if (mWorkerListBeanDataList != null && !mWorkerListBeanDataList.isEmpty()) {
            count = mWorkerListBeanDataList.size();
        }
        if (SavePreferenceUtils.getRole() != 1) {
            mTvFaceClockCount.setText(clockCount + "/" + count);
            mTvFaceOffClockCount.setText(clockOffCount + "/" + count);
        }
    }

    @Override
    public void LoadWorkerListError(int code, String message) {
        ToastUtils.showLong(getContext(), message);
        // A null list blocks the clock button, just as a failed history load does.
        mWorkerListBeanDataList = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the task and the timer stops the per-second messages, and stopping the
        // location client ends the continuous fixes that would otherwise keep writing to the
        // views.
        if (null != myTimerTask) {
            myTimerTask.cancel();
            myTimerTask = null;
        }

        if (null != timer) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Runs on the Timer's background thread, so it only formats the time and posts it to the
     * handler, leaving the view untouched.
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            String date = DateUtil.date2String(new Date(), DateUtil.TIME_SECOND);
            Message message = new Message();
            message.what = TIME_HANDLER;
            message.obj = date;
            handler.sendMessage(message);
        }
    }


    /**
     * The clock area requires both the history and the worker list to be loaded and no upload to
     * be pending before it opens the camera; the team area opens the team picker.
     */
    @OnClick({R.id.ll_clock, R.id.ll_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clock:
                if (dataBean == null) {
                    ToastUtils.showLong(getContext(), "未获取工班的历史打卡记录");
                    return;
                }

                netOk();
                if (mWorkerListBeanDataList == null) {
                    ToastUtils.showLong(getContext(), "未获取所选工班的工人列表信息");
                    return;
                }

                if (mBean == null) {
                    //人脸识别
                    showFaceDialog();
                } else {
                    ToastUtils.showLong(getContext(), "正在上传上一个人的数据，请稍候");
                }
                break;
            case R.id.ll_team:
                articleDialog();
                break;
        }
    }

    /**
     * The picker dialog is sized from the screen metrics minus fixed margins; a 1080x1920 screen
     * gives a 980x1620 dialog.
     */
    public void articleDialog() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int widths = dm.widthPixels;
        int heights = dm.heightPixels;
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.article_list_layout, null);
        final MyDialog2 dialog = new MyDialog2(getContext(), widths - 100, heights - 300, mView, R.style.transparentFrameWindowStyle);
        Window window = dialog.getWindow();
        window.setAttributes(window.getAttributes());
        ExpandableListView expandListView = mView.findViewById(R.id.expand_listView);
        TextView tvTitle = mView.findViewById(R.id.tv_title);
        tvTitle.setText("请选择班组名称");
        TeamListExpandAdapter teamListExpandAdapter = new TeamListExpandAdapter(getContext(), gData);
        expandListView.setAdapter(teamListExpandAdapter);
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // i is the group, or project, position in gData, and i1 is the team position
                // inside that project.
                TeamListBean bean = gData.get(i).getTeamListBeans().get(i1);
                tvTeamNameTime.setText(bean.getTeamName());
                teamID = bean.getTeamID();
                // Resets all state tied to the previous team: both lists, both session lists and
                // the counts. dataBean and the worker list are nulled so the clock button stays
                // blocked until both reloads answer.
                dataBean = null;
                mWorkerListBeanDataList = null;
                faceList.clear();
                faceOffList.clear();
                newFaceList.clear();
                newFaceOffList.clear();
                clockCount = 0;
                clockOffCount = 0;
                count = 0;
                resultAdapter.notifyDataSetChanged();
                resultOffAdapter.notifyDataSetChanged();
                if (netOk()) {
                    presenter.actionLoadTeamLocation();
                    presenter.actionLoadWorkerList();
                }
                dialog.dismiss();
                // Returning true marks the child click as handled.
                return true;
            }
        });

        dialog.show();


    }
}
