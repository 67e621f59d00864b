/*
 * Drives the worker home tab: a dated header, an image banner, live weather, a grid of today's
 * statistics, and a face-recognition loop for taking workers off site. init fills the header and
 * banner, reads team ids from the cached login JSON, wires the grid adapter, and starts a one-shot
 * AMap location whose callback runs a live weather search that writes the weather views.
 * Statistics load through HomeStatisticsPresenter whenever the fragment is resumed or shown while
 * visible, and loadStatisticsHomeSuccess rebuilds the tiles and then fills their counts. The exit
 * flow runs from toFaceRecognition through onActivityResult, the worker detail load, a confirm
 * dialog and ExitPresenter, and every closing dialog starts recognition again.
 */
package com.zenrelin.mwms.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.HomeStatisticsGridAdapter;
import com.zenrelin.mwms.beans.HomeStatisticsBean;
import com.zenrelin.mwms.beans.LoginBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.facedistinguish.DetectLoginActivity;
import com.zenrelin.mwms.ui.contract.ExitContract;
import com.zenrelin.mwms.ui.contract.HomeStatisticsContract;
import com.zenrelin.mwms.ui.contract.WorkerMyInfoDetailsContract;
import com.zenrelin.mwms.ui.payroll.PayrollManageActivity;
import com.zenrelin.mwms.ui.payroll.PayrollTeamManageActivity;
import com.zenrelin.mwms.ui.payroll.PayrollWorkerManageActivity;
import com.zenrelin.mwms.ui.presenter.ExitPresenter;
import com.zenrelin.mwms.ui.presenter.HomeStatisticsPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerMyInfoMyPresenter;
import com.zenrelin.mwms.ui.worker.DeptStatisticsListActivity;
import com.zenrelin.mwms.ui.worker.WorkerBasicInfoActivity;
import com.zenrelin.mwms.ui.worker.WorkerListActivity;
import com.zenrelin.mwms.utils.ACache;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.DialogUtil;
import com.zenrelin.mwms.utils.JsonUtils;
import com.zenrelin.mwms.utils.LogUtils;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.widget.FlyBanner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 工人页面
 */
public class WorkerFragment extends BaseFragment implements WorkerMyInfoDetailsContract.View, ExitContract.View, HomeStatisticsContract.View {
    /**
     * Each view is injected by ButterKnife from the id in its annotation; init, the weather
     * callback and the statistics callbacks write into these fields.
     */
    @BindView(R.id.ll_worker_entry_back)
    LinearLayout llWorkerEntryBack;
    @BindView(R.id.ll_worker_entry)
    LinearLayout llWorkerEntry;
    @BindView(R.id.ll_worker_list)
    LinearLayout llWorkerList;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.ll_worker_entry_salary)
    LinearLayout llWorkerEntrySalary;
    @BindView(R.id.ll_worker_agreement)
    LinearLayout llWorkerAgreement;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.mViewPager)
    FlyBanner mViewPager;
    @BindView(R.id.ll_bannerDot)
    LinearLayout llBannerDot;
    @BindView(R.id.ngv_home_statistics)
    GridView mNgvHomeStatistics;

    /**
     * Layout that holds every view id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker;
    }

    /**
     * 获取当前登录人班组列表
     */
    private List<Integer> teamList = new ArrayList<>();
    /**
     * Adapter built in initGridView over mHomeStatisticsItemBeanList, so every change to that list
     * must be followed by notifyDataSetChanged.
     */
    private HomeStatisticsGridAdapter mHomeStatisticsGridAdapter;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned after initGridView.
     */
    private List<HomeStatisticsGridAdapter.HomeStatisticsItemBean> mHomeStatisticsItemBeanList;
    /**
     * A new presenter is built for each statistics load, so the field only ever holds the most
     * recent one.
     */
    private HomeStatisticsPresenter mHomeStatisticsPresenter;
    /**
     * Last value passed to setUserVisibleHint; it is false until the first call, and onResume
     * loads statistics only when it is true.
     */
    private boolean mIsVisibleToUser;
    /**
     * Stays 0 until a successful face recognition stores the returned uid, and getWorkerID hands
     * it to the worker detail and exit presenters.
     */
    private int mWorkerID = 0;
    private String mWorkerName = "";
    /**
     * First element of the latest statistics response; the grid counts are read from it.
     */
    private HomeStatisticsBean.DataBean mDataBean;
    /**
     * One-shot location client made in init and released and nulled in onDestroyView.
     */
    private AMapLocationClient mLocationClient;

    /**
     * Department id from saved preferences; the grid click handler passes it to the statistics
     * list screen.
     */
    @Override
    public int getCurrentDeptId() {
        return SavePreferenceUtils.getDepId();
    }

    /**
     * The saved role is reported as the department level; role 2 also blocks the team tile click
     * and picks the payroll screen below.
     */
    @Override
    public int getCurrentDeptLevel() {
        return SavePreferenceUtils.getRole();
    }

    /**
     * initGridView must run here before any statistics result arrives, because setUserVisibleHint
     * and loadStatisticsHomeSuccess rely on the adapter and item list it creates.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getText(R.string.worker_string));
        rlBack.setVisibility(View.GONE);
        // Today's date in the DATE_CN pattern, with the weekday text on the next line.
        tvDate.setText(DateUtil.date2String(new Date(), DateUtil.DATE_CN));
        tvWeek.setText(DateUtil.getWeek());
        //初始化数据
        initBanner();
        initTeamList();// 获取工长对应班组
        initGridView();

        //初始化定位
        mLocationClient = new AMapLocationClient(getContext());
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
//设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            // Because setOnceLocation(true) is set, this runs once per startLocation; the fix's
            // city feeds a live (not forecast) weather query.
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                WeatherSearchQuery mquery = new WeatherSearchQuery(aMapLocation.getCity(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
                WeatherSearch mweathersearch = new WeatherSearch(getContext());
                mweathersearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
                    @Override
                    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
                        // Only result code 1000 with a non-null live result updates the views; any
                        // other code leaves the weather texts unchanged.
                        if (rCode == 1000) {
                            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                                LocalWeatherLive weatherlive = weatherLiveResult.getLiveResult();
                                tvWeather.setText(weatherlive.getWeather());
                                // Wind is built as direction + "风 " + power + "级", so a direction
                                // of 东 with power 3 shows as "东风 3级".
                                tvTemperature.setText(weatherlive.getTemperature()+"°");
                                tvWind.setText(weatherlive.getWindDirection()+"风 "+weatherlive.getWindPower()+"级");

                            }
                        }

                    }

                    // Left empty because the query uses WEATHER_TYPE_LIVE, so the live callback
                    // above carries the result.
                    @Override
                    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

                    }
                });
                //设置请求检索的参数
                mweathersearch.setQuery(mquery);
//开始异步请求天气
                mweathersearch.searchWeatherAsyn();
            }
        });
        // Started after the option and listener are set, so the single fix goes to the weather
        // listener.
        mLocationClient.startLocation();
    }

    /**
     * Rebuilds the tile list, each tile pairing a label with a statistics type, with counts left
     * for loadStatisticsHomeSuccess. With isSingle false in the afternoon and pay model 1 there
     * are 9 tiles (team, worker, AM attended/unattended, PM attended/unattended, total, paid,
     * unpaid). Before noon the PM pair is skipped, giving 7. With isSingle true and pay model 2
     * there are 6: team, worker, attended, unattended, total and after-tax.
     */
    private void initGridViewData(boolean isSingle) {
        // Cleared first because each successful load calls this again; without it the tiles would
        // pile up.
        mHomeStatisticsItemBeanList.clear();
        mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.orange_circle_full_shape2, R.mipmap.statistics_team, "今日作业队数(个)", STATISTICS_TEAM_COUNT));
        mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.blue_tint_circle_full_shape, R.mipmap.statistics_worker, "今日在场人数(人)", STATISTICS_WORKER_COUNT));
        if (isSingle) {
            mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.cyan_circle_full_shape, R.mipmap.statistics_am_attendance, "今日已考勤人数(人)", STATISTICS_ATTENDANCE_COUNT));
            mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.green_tint_circle_full_shape, R.mipmap.statistics_pm_attendance, "今日未考勤人数(人)", STATISTICS_UNATTENDANCE_COUNT));
        } else {
            mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.cyan_circle_full_shape, R.mipmap.statistics_am_attendance, "今日上午已考勤人数(人)", STATISTICS_AM_ATTENDANCE_COUNT));
            mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.green_tint_circle_full_shape, R.mipmap.statistics_pm_attendance, "今日上午未考勤人数(人)", STATISTICS_AM_UNATTENDANCE_COUNT));
            // AM_PM comes from the device's current time, so afternoon tiles appear only from noon
            // on, and the tile set can change on the next load after midday.
            Calendar calendar = Calendar.getInstance();
            int apm = calendar.get(Calendar.AM_PM);
            if (apm == Calendar.AM) {

            } else if (apm == Calendar.PM) {
                mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.blue_tint_circle_full_shape2, R.mipmap.statistics_am_unattendance, "今日下午已考勤人数(人)", STATISTICS_PM_ATTENDANCE_COUNT));
                mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.purple_tint_circle_full_shape, R.mipmap.statistics_pm_unattendance, "今日下午未考勤人数(人)", STATISTICS_PM_UNATTENDANCE_COUNT));
            }
        }
        mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.pink_circle_full_shape, R.mipmap.statistics_total_payment, "本年度应发工资(元)", STATISTICS_TOTAL_PAYMENT_AMOUNT));

        // Pay model 1 adds paid and unpaid tiles, model 2 one after-tax tile sharing the
        // ACTUAL_PAYMENT type; any other value adds nothing past the total.
        switch (SavePreferenceUtils.getPayModel()) {
            case 1:
                mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.orange_tint_circle_full_shape2, R.mipmap.statistics_actual_payment, "本年度已发工资(元)", STATISTICS_ACTUAL_PAYMENT_AMOUNT));
                mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.blue_circle_full_shape, R.mipmap.statistics_unpayment, "本年度未结清工资(元)", STATISTICS_UNPAYMENT_AMOUNT));
                break;
            case 2:
                mHomeStatisticsItemBeanList.add(new HomeStatisticsGridAdapter.HomeStatisticsItemBean(R.drawable.orange_tint_circle_full_shape2, R.mipmap.statistics_actual_payment, "本年度税后工资总额(元)", STATISTICS_ACTUAL_PAYMENT_AMOUNT));
                break;
        }


    }

    /**
     * Creates the item list and adapter and wires tile taps to the department statistics list.
     */
    private void initGridView() {
        mHomeStatisticsItemBeanList = new ArrayList<>();
        mHomeStatisticsGridAdapter = new HomeStatisticsGridAdapter(getActivity(), mHomeStatisticsItemBeanList);
        mNgvHomeStatistics.setAdapter(mHomeStatisticsGridAdapter);
        mNgvHomeStatistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeStatisticsGridAdapter.HomeStatisticsItemBean item = (HomeStatisticsGridAdapter.HomeStatisticsItemBean) parent.getItemAtPosition(position);
                // The count is parsed as a double so money amounts such as "1234.5" work; an
                // empty, zero or unparseable count makes the tap do nothing, and parse errors are
                // swallowed by the catch.
                String countStr = item.getCount();
                if (!TextUtils.isEmpty(countStr)) {
                    try {
                        double count = Double.parseDouble(countStr);
                        if (count == 0) {
                            return;
                        }
                        // The team-count tile does not open a list for role 2.
                        if (item.getStatisticsType()==STATISTICS_TEAM_COUNT){
                            if (SavePreferenceUtils.getRole()==2){
                                return;
                            }
                        }
                        // Opens the statistics list for the tapped tile's type, with the saved
                        // department id and role as level.
                        DeptStatisticsListActivity.navHomeStatistics(getActivity(), getCurrentDeptId(), getCurrentDeptLevel(), item.getStatisticsType());
                    } catch (Exception e) {

                    }
                }

            }
        });
    }

    /**
     * 获取当前登录人班组列表
     */
    private void initTeamList() {
        // Emptied first so running init again does not add duplicate team ids.
        if (teamList.size() > 0) {
            teamList.clear();
        }
        // The login response is read as JSON text from ACache under the key "Login_string"; when
        // it is empty the list stays empty.
        String strings = ACache.get(AppApplication.C_context).getAsString("Login_string");
        LogUtils.i("strings", "strings= " + strings);
        if (!TextUtils.isEmpty(strings)) {
            LoginBean loginBean = JsonUtils.object(strings, LoginBean.class);
            // Each level (data, organizations, project departments, teams) is null-checked before
            // descending, and the nested loops flatten every team id into teamList in order.
            if (loginBean.getData() != null) {  //判断数据
                if (loginBean.getData().getOrganiza() != null) {
                    List<LoginBean.DataBean.OrganizaBean> organiza = loginBean.getData().getOrganiza();//取出全部组织
                    for (int i = 0; i < organiza.size(); i++) {//取出组织里面的项目部数据
                        if (organiza.get(i).getProM() != null) {
                            for (int j = 0; j < organiza.get(i).getProM().size(); j++) {//取出项目部中的班组数据
                                List<LoginBean.DataBean.OrganizaBean.ProMBean> proMBean = organiza.get(i).getProM();
                                if (proMBean.get(j).getTeams() != null) {
                                    for (int k = 0; k < proMBean.get(j).getTeams().size(); k++) {//取出全部班组数据
                                        LoginBean.DataBean.OrganizaBean.ProMBean.TeamsBean teamsBean = proMBean.get(j).getTeams().get(k);
                                        teamList.add(teamsBean.getTeamID());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the banner its three fixed local images.
     */
    private void initBanner() {
        final List<Integer> mips = new ArrayList<>();//加入图片
        mips.add(R.mipmap.banner01);
        mips.add(R.mipmap.banner02);
        mips.add(R.mipmap.banner03);
        mViewPager.setImages(mips);
    }

    @Override
    public void onDestroyView() {
        // The location client is stopped and destroyed before the view goes away and then nulled,
        // so a second call skips this block.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the last visibility hint was true, so a resumed but hidden tab does not
        // request statistics.
        if (mIsVisibleToUser) {
            mHomeStatisticsPresenter = new HomeStatisticsPresenter(this);
            mHomeStatisticsPresenter.actionLoadStatisticsHome();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if (mIsVisibleToUser) {
            if (mHomeStatisticsGridAdapter != null) {
                mHomeStatisticsPresenter = new HomeStatisticsPresenter(this);
                mHomeStatisticsPresenter.actionLoadStatisticsHome();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1111 is the request code toFaceRecognition uses. Results that are not recognized, or
        // that carry no data, do nothing.
        if (requestCode == 1111) {
            if (data != null) {
                boolean recognized = data.getBooleanExtra("recognized", false);
                if (recognized) {
                    boolean issuccess = data.getBooleanExtra("login_success", false);
                    data.getStringExtra("faceImagePath");
                    if (issuccess) {
                        //登录成功
                        mWorkerID = Integer.parseInt(data.getStringExtra("uid"));
                        mWorkerName = data.getStringExtra("user_info");
                        WorkerMyInfoMyPresenter workerMyInfoPresenter = new WorkerMyInfoMyPresenter(this);
                        workerMyInfoPresenter.actionLoadWorkerDetail();
                    } else {
                        // A recognized face whose login failed shows a toast and reopens
                        // recognition straight away.
                        ToastUtils.showShort(getActivity(), "识别失败");
                        toFaceRecognition();
                    }
                }
            }
        }
    }

    /**
     * 打开人脸识别页面
     */
    private void toFaceRecognition() {
        // Every step of the exit loop comes back here; the result is handled in onActivityResult
        // under code 1111.
        Intent intent = new Intent(getActivity(), DetectLoginActivity.class);
        // The "trs" extra is always sent as false.
        intent.putExtra("trs", false);
        startActivityForResult(intent, 1111);
    }

    @OnClick({R.id.rl_back, R.id.ll_worker_entry, R.id.ll_worker_entry_salary, R.id.ll_worker_list, R.id.ll_worker_entry_back, R.id.ll_worker_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                break;
            case R.id.ll_worker_entry:
                WorkerBasicInfoActivity.navWorkerBasicInfo(getActivity());
                break;
            case R.id.ll_worker_entry_back:
                //进行检测登录
                toFaceRecognition();
                break;
            case R.id.ll_worker_entry_salary:
                // The payroll entry opens the worker, team or overall payroll screen for roles 2,
                // 3 and 4; any other role opens nothing.
                switch (SavePreferenceUtils.getRole()) {
                    case 2:
                        PayrollWorkerManageActivity.navPayrollWorkerManage(getContext(), 0, 0, "");
                        break;
                    case 3:
                        PayrollTeamManageActivity.navPayrollTeamManage(getContext(), 0, 0, "");
                        break;
                    case 4:
                        PayrollManageActivity.navPayrollManage(getContext());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.ll_worker_list:
                WorkerListActivity.navWorkerList(getActivity(), 0, "");
                break;
            case R.id.ll_worker_agreement:
                // The agreement entry only shows a notice.
                ToastUtils.showShort("正在建设中！");
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    /**
     * Statistics type ids tag each grid tile, pick which DataBean field fills its count, and are
     * passed to the statistics list screen on tap.
     */
    public static final int STATISTICS_All = 0;//全部
    public static final int STATISTICS_TEAM_COUNT = 1;//班组数
    public static final int STATISTICS_WORKER_COUNT = 2;//在场人数
    public static final int STATISTICS_AM_ATTENDANCE_COUNT = 3;//上午考勤数
    public static final int STATISTICS_PM_ATTENDANCE_COUNT = 4;//下午考勤数
    public static final int STATISTICS_AM_UNATTENDANCE_COUNT = 5;//上午未考勤数
    public static final int STATISTICS_PM_UNATTENDANCE_COUNT = 6;//下午未考勤数
    public static final int STATISTICS_TOTAL_PAYMENT_AMOUNT = 7;//应发工资
    public static final int STATISTICS_ACTUAL_PAYMENT_AMOUNT = 8;//结清工资
    public static final int STATISTICS_UNPAYMENT_AMOUNT = 9;//未结清工资
    public static final int STATISTICS_ATTENDANCE_COUNT = 10;//考勤数
    public static final int STATISTICS_UNATTENDANCE_COUNT = 11;//未考勤数

    @Override
    public void loadStatisticsHomeSuccess(HomeStatisticsBean bean) {
        List<HomeStatisticsBean.DataBean> dataBeanList = bean.getData();
        if (dataBeanList == null || dataBeanList.isEmpty()) {
            return;
        }
        mDataBean = dataBeanList.get(0);
        // Tiles are rebuilt to match the response's single/split attendance mode before counts are
        // set, so the switch below only fills tiles that exist.
        initGridViewData(mDataBean.isSingle());
        mHomeStatisticsGridAdapter.notifyDataSetChanged();

        int size = mHomeStatisticsItemBeanList.size();
        for (int i = 0; i < size; i++) {
            HomeStatisticsGridAdapter.HomeStatisticsItemBean itemBean = mHomeStatisticsItemBeanList.get(i);
            switch (itemBean.getStatisticsType()) {
                case STATISTICS_TEAM_COUNT:
                    itemBean.setCount(mDataBean.getTeamCount() + "");
                    break;
                case STATISTICS_WORKER_COUNT:
                    itemBean.setCount(mDataBean.getWorkerCount() + "");
                    break;
                case STATISTICS_AM_ATTENDANCE_COUNT:
                    itemBean.setCount(mDataBean.getAttendanceWorkerAmCount() + "");
                    break;
                case STATISTICS_PM_ATTENDANCE_COUNT:
                    itemBean.setCount(mDataBean.getAttendanceWorkerPmCount() + "");
                    break;
                case STATISTICS_AM_UNATTENDANCE_COUNT:
                    itemBean.setCount(mDataBean.getUnAttendanceWorkerAmCount() + "");
                    break;
                case STATISTICS_PM_UNATTENDANCE_COUNT:
                    itemBean.setCount(mDataBean.getUnAttendanceWorkerPmCount() + "");
                    break;
                case STATISTICS_TOTAL_PAYMENT_AMOUNT:
                    itemBean.setCount(mDataBean.getTotalPaymentAmount() + "");
                    break;
                case STATISTICS_ACTUAL_PAYMENT_AMOUNT:
                    // The shared ACTUAL_PAYMENT tile shows the paid amount under pay model 1 and
                    // the after-tax amount under pay model 2, matching the labels set in
                    // initGridViewData.
                    switch (SavePreferenceUtils.getPayModel()) {
                        case 1:
                            itemBean.setCount(mDataBean.getActualPaymentAmount() + "");
                            break;
                        case 2:
                            itemBean.setCount(mDataBean.getActualAmount() + "");
                            break;
                    }
                    break;
                case STATISTICS_UNPAYMENT_AMOUNT:
                    itemBean.setCount(mDataBean.getUnPaymentAmount() + "");
                    break;
                case STATISTICS_ATTENDANCE_COUNT:
                    itemBean.setCount(mDataBean.getAttendanceWorkerCount() + "");
                    break;
                case STATISTICS_UNATTENDANCE_COUNT:
                    itemBean.setCount(mDataBean.getUnAttendanceWorkerCount() + "");
                    break;
                default:
                    break;
            }
        }
        // Second refresh so the counts written in the loop appear; the first one showed the
        // rebuilt tile set.
        mHomeStatisticsGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadStatisticsHomeError(int errorCode, String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getQueryField() {
        return 0;
    }

    @Override
    public boolean isQuerySub() {
        return false;
    }

    @Override
    public void exitSuccess(SimpleBean simpleBean) {
        DialogUtil.showSuccessDialog(getContext(), "退场成功", "", new DialogUtil.DialogFunction() {
            @Override
            public void callback() {
                toFaceRecognition();
            }
        }, new DialogUtil.DialogFunction() {
            @Override
            public void callback() {
                toFaceRecognition();
            }
        });
    }

    @Override
    public void exitError(int errorCode, String errorMessage) {
        DialogUtil.showSuccessDialog(getContext(), errorMessage, "", new DialogUtil.DialogFunction() {
            @Override
            public void callback() {
                toFaceRecognition();
            }
        }, new DialogUtil.DialogFunction() {
            @Override
            public void callback() {
                toFaceRecognition();
            }
        });
    }

    /**
     * 通过工人ID 查找工人是否进场
     */
    @Override
    public int getWorkerID() {
        // 0 until a face recognition result has been handled.
        return mWorkerID;
    }

    @Override
    public void loadWorkerDetailSuccess(final WorkerDetailBean workerDetailBean) {
        WorkerDetailBean.DataBean dataBean = workerDetailBean.getData();
        if (dataBean != null) {
            if (!TextUtils.isEmpty(dataBean.getEnterDate())) {
                //已经进场的
                DialogUtil.showConfirmDialog(getContext(), "您确定要将工人" + dataBean.getWorkerName() + "退场？",
                        "", new DialogUtil.DialogFunction() {
                            @Override
                            public void callback() {
                                new ExitPresenter(WorkerFragment.this).actionExit();
                            }
                        }, new DialogUtil.DialogFunction() {
                            @Override
                            public void callback() {
                                toFaceRecognition();
                            }
                        });


            } else {
                //没有进场的
                DialogUtil.showSuccessDialog(getContext(), "工人目前尚未进场，因此不允许进行退场操作", "", new DialogUtil.DialogFunction() {
                    @Override
                    public void callback() {
                        toFaceRecognition();
                    }
                }, new DialogUtil.DialogFunction() {
                    @Override
                    public void callback() {
                        toFaceRecognition();
                    }
                });
            }
        }
    }

    @Override
    public void loadWorkerDetailError(String errorCode, String errorMessage) {
        showMessage(errorMessage);
    }
}
