/*
 * Shows an attendance clock-in screen: a map with the user's live position and the allowed
 * clock-in circle, a clock refreshed every second, and on-duty and off-duty buttons. initViews
 * sets up the map, creates the presenter, asks it to load the clock settings and history, and
 * starts a timer whose ticks reach the time labels through the handler. loadLocationSuccess stores
 * that data, picks checkType and clockDate, and draws the circle. The location listener then
 * records the address and a "lon,lat" string and recomputes clockState. A tap checks clockState,
 * fills signInPerson and calls presenter.actionClock, and clockSuccess reloads the data.
 */
package com.zenrelin.mwms.ui.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.MapClockBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.MapClockContract;
import com.zenrelin.mwms.ui.presenter.MapClockPresenter;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;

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
 * 考勤打卡
 */
public class ClockMapFragment extends BaseFragment implements MapClockContract.View {


    @BindView(R.id.tv_on_time)
    TextView mTvOnTime;
    @BindView(R.id.ll_on_clock)
    LinearLayout mLlOnClock;
    @BindView(R.id.tv_time_off)
    TextView mTvTimeOff;
    @BindView(R.id.ll_off_clock)
    LinearLayout mLlOffClock;
    @BindView(R.id.map_clock)
    MapView mapView;
    /**
     * Obtained from mapView in initMap; it carries the location layer and the allowed-area circle.
     */
    AMap aMap;
    /**
     * The allowed-area circle now on the map, kept so that a reload can remove it before drawing a
     * new one.
     */
    private Circle clockCircle;
    @BindView(R.id.tv_clock_on_time)
    TextView mTvClockOnTime;
    @BindView(R.id.tv_clock_on_remind)
    TextView mTvClockOnRemind;
    @BindView(R.id.tv_clock_on_history_time)
    TextView mTvClockOnHistoryTime;
    @BindView(R.id.tv_clock_on_history)
    LinearLayout mTvClockOnHistory;
    @BindView(R.id.tv_clock_off_time)
    TextView mTvClockOffTime;
    @BindView(R.id.tv_clock_off_remind)
    TextView mTvClockOffRemind;
    @BindView(R.id.tv_clock_off_history_time)
    TextView mTvClockOffHistoryTime;
    @BindView(R.id.tv_clock_off_history)
    LinearLayout mTvClockOffHistory;
    @BindView(R.id.tv_clock_location_text)
    TextView tvClockLocationText;
    @BindView(R.id.iv_on_clock_icon)
    ImageView mIvOnClockIcon;
    @BindView(R.id.iv_off_clock_icon)
    ImageView mIvOffClockIcon;
    /**
     * The timer and its task are both created in initViews and cancelled in onDestroy, so the
     * ticks stop with the fragment.
     */
    private Timer timer;
    private MyTimerTask myTimerTask;
    private MapClockContract.Presenter presenter;

    /**
     * Requested together, but init checks only the first one (coarse location) to decide whether
     * to show the prompt.
     */
    static final String[] LOCATIONGPS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };


    /**
     * Values for Message.what; TIME_HANDLER carries the formatted current time as its obj.
     */
    public static final int TIME_HANDLER = 1;
    public static final int JPUSH_SET_ALIAS_HANDLER = 3;
    public static final int JPUSH_SET_TAG_HANDLER = 2;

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
     * Result of the last location check: 0 outside the circle, 1 inside and not past clockDate, 2
     * inside and past clockDate.
     */
    public static final int UNCAN_CLOCK_STATE = 0;
    public static final int NORMAL_CLOCK_STATE = 1;
    public static final int OVER_CLOCK_STATE = 2;

    /**
     * Starts at UNCAN_CLOCK_STATE, so both buttons refuse until a location fix arrives after the
     * clock data has loaded.
     */
    private int clockState = UNCAN_CLOCK_STATE;

    /**
     * Built on the main thread, so handleMessage runs there; the timer thread posts here because
     * views may only be touched on that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case TIME_HANDLER:
                    // Both time labels get the same string, so whichever clock layout is visible
                    // shows the current time.
                    mTvOnTime.setText((String) msg.obj);
                    mTvTimeOff.setText((String) msg.obj);
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clock_map;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The map, presenter and timer are set up before the permission check, so the screen runs
        // at once when permission is already granted.
        initViews(savedInstanceState);
        // Runtime permissions exist only from API 23; below that the install-time grant is enough.
        if (Build.VERSION.SDK_INT >= 23) {
            int CheckPermission = ContextCompat.checkSelfPermission(getActivity(), LOCATIONGPS[0]);
            if (CheckPermission != PackageManager.PERMISSION_GRANTED) {
                showDialogTipUserRequestPermission();
            }
        }
    }

    //显示缺失权限提示
    private void showDialogTipUserRequestPermission() {
        // Not cancelable, so the user must pick a button; Cancel only closes the dialog and no
        // permission is requested.
        new AlertDialog.Builder(getActivity())
                .setTitle("定位权限获取")
                .setMessage("由于个人考勤需要获取定位信息，若没有定位信息，该功能无法使用")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startRequestPermission();
                    }
                }).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setCancelable(false).show();
    }

    //开始提交请求权限
    private void startRequestPermission() {
        // 321 is the request code that onRequestPermissionsResult matches.
        requestPermissions(LOCATIONGPS, 321);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the result for the first permission, coarse location, decides what happens next.
        if (requestCode == 321 && Build.VERSION.SDK_INT >= 23 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // When shouldShowRequestPermissionRationale returns false, the tip dialog is shown
                // again; while it returns true, nothing more happens.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    //再次提示用户开启权限
                    showDialogTipUserRequestPermission();
                }
            } else {
                Toast.makeText(getActivity(), "权限获取成功", Toast.LENGTH_SHORT).show();
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The MapView has no lifecycle of its own, so each fragment lifecycle call is forwarded to
        // it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
        // Cancelling the task and timer ends the one-second ticks; otherwise the timer thread
        // would keep posting to handler after the views are gone.
        if (myTimerTask != null) {
            myTimerTask.cancel();
            myTimerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public void initViews(Bundle savedInstanceState) {
        // Must run before initMap calls getMap, and gets the saved state so the map can restore
        // itself.
        mapView.onCreate(savedInstanceState);
        initMap();
        presenter = new MapClockPresenter(this);
        // Its result comes back through loadLocationSuccess or loadLocationError.
        presenter.actionLoadLocation();
        timer = new Timer();
        myTimerTask = new MyTimerTask();
        // The first tick runs at once and then every 1000 ms, so the time label is filled without
        // a one-second wait.
        timer.scheduleAtFixedRate(myTimerTask, 0, 1000);

        //设置jpush别名
        handler.sendMessage(handler.obtainMessage(JPUSH_SET_ALIAS_HANDLER, "huicker"));
        //设置jpush标签
        Set<String> tags  = new HashSet<>();
        tags.add("huickers");
        handler.sendMessage(handler.obtainMessage(JPUSH_SET_TAG_HANDLER,tags));
    }

    /**
     * Last loaded clock data; while it is null the location listener leaves clockState unchanged.
     */
    private MapClockBean mapClockBean = null;

    public MapClockBean getMapClockBean() {
        return mapClockBean;
    }

    public void setMapClockBean(MapClockBean mapClockBean) {
        this.mapClockBean = mapClockBean;
    }

    //打卡类型
    @Override
    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    /**
     * 1 when no on-duty time is recorded yet, 2 when on-duty is recorded but off-duty is not; set
     * in loadLocationSuccess and returned by getCheckType.
     */
    private int checkType;
    private String checkTime;

    //getCheckTime
    @Override
    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    //getLocation
    @Override
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Current position as "longitude,latitude", rewritten on each location change, e.g.
     * "120.1,30.2".
     */
    private String location;
    /**
     * Formatted address from the latest successful reverse-geocode; null until one returns.
     */
    private String address;

    //getAddress
    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    //dataResource
    @Override
    public int getDataResource() {
        return dataResource;
    }

    public void setDataResource(int dataResource) {
        this.dataResource = dataResource;
    }

    /**
     * Set to 1 on each clock tap, before actionClock.
     */
    private int dataResource;
    /**
     * Rebuilt on each tap as a one-element list holding a map from "userId" to the saved worker
     * ID.
     */
    private List<Map> signInPerson;


    @Override
    public List<Map> getSignInPerson() {
        return signInPerson;
    }

    @Override
    public void loadLocationSuccess(MapClockBean mapClockBean) {
        // Stored first so the location listener can read these settings on its next fix.
        setMapClockBean(mapClockBean);
        MapClockBean.DataBean dataBean = mapClockBean.getData();
        MapClockBean.DataBean.HistoryDataBean historyDataBean = dataBean.getHistoryData();
        MapClockBean.DataBean.SettingDataBean settingDataBean = dataBean.getSettingData();

        String onTimeScope = settingDataBean.getOnTime();
        String offTimeScope = settingDataBean.getOffTime();
        mTvClockOnTime.setText(onTimeScope);//打卡开始时间
        mTvClockOffTime.setText(offTimeScope);//打卡结束时间
        // Both history times non-empty means both clocks are done: both buttons are hidden, both
        // history rows are shown with their times, and no circle is drawn.
        if (!"".equals(historyDataBean.getOnTime()) && !"".equals(historyDataBean.getOffTime())) {//确认是否打过卡
            mLlOffClock.setVisibility(View.INVISIBLE);
            mLlOnClock.setVisibility(View.INVISIBLE);
            mTvClockOnHistory.setVisibility(View.VISIBLE);
            mTvClockOffHistory.setVisibility(View.VISIBLE);

            mTvClockOnHistoryTime.setVisibility(View.VISIBLE);
            mTvClockOffHistoryTime.setVisibility(View.VISIBLE);

            mIvOnClockIcon.setImageResource(R.mipmap.clock_succuse);
            mIvOffClockIcon.setImageResource(R.mipmap.clock_succuse);

            mTvClockOnHistoryTime.setText(DateUtil.getTimeFromDateString(historyDataBean.getOnTime()));//历史上班时间
            mTvClockOffHistoryTime.setText(DateUtil.getTimeFromDateString(historyDataBean.getOffTime()));//历史下班时间
            mTvClockOnRemind.setVisibility(View.GONE);//打卡提醒
            mTvClockOffRemind.setVisibility(View.GONE);
        } else {
            // On-time empty: checkType becomes 1, only the on-duty button is shown, and clockDate
            // becomes the configured on time.
            if ("".equals(historyDataBean.getOnTime())) {
                setCheckType(1);
                if (onTimeScope != null && !"".equals(onTimeScope)) {
                    // If onTimeScope is null or empty, clockDate keeps its earlier value.
                    clockDate = DateUtil.string2Date(onTimeScope, DateUtil.TIME_SECOND);
                }
                mLlOffClock.setVisibility(View.INVISIBLE);
                mLlOnClock.setVisibility(View.VISIBLE);

                mIvOnClockIcon.setImageResource(R.mipmap.unclock);
                mIvOffClockIcon.setImageResource(R.mipmap.unclock);

                mTvClockOnHistory.setVisibility(View.GONE);
                mTvClockOffHistory.setVisibility(View.GONE);
                mTvClockOnRemind.setVisibility(View.VISIBLE);
                mTvClockOffRemind.setVisibility(View.GONE);
            } else {
                // On-time recorded but off-time empty: checkType becomes 2, the off-duty button is
                // shown, and the on-duty history time is filled in.
                setCheckType(2);
                if (offTimeScope != null && !"".equals(offTimeScope)) {
                    clockDate = DateUtil.string2Date(offTimeScope, DateUtil.TIME_SECOND);
                }

                mIvOnClockIcon.setImageResource(R.mipmap.clock_succuse);
                mIvOffClockIcon.setImageResource(R.mipmap.unclock);

                mLlOffClock.setVisibility(View.VISIBLE);
                mLlOnClock.setVisibility(View.INVISIBLE);

                mTvClockOnHistory.setVisibility(View.VISIBLE);
                mTvClockOffHistory.setVisibility(View.GONE);

                mTvClockOnHistoryTime.setText(DateUtil.getTimeFromDateString(historyDataBean.getOnTime()));
                mTvClockOnRemind.setVisibility(View.GONE);
                mTvClockOffRemind.setVisibility(View.VISIBLE);

            }

            // getRadius holds the centre as "lon,lat" and getAttendanceRange the radius in metres;
            // e.g. "120.1,30.2" splits into latitude 30.2 (part 1) and longitude 120.1 (part 0).
            String ranges = settingDataBean.getRadius();
            String[] range = ranges.split(",");//打卡范围
            String radius = settingDataBean.getAttendanceRange();//半径


            // The circle is drawn only when there are exactly two parts and a non-empty radius;
            // otherwise any earlier circle stays as it was.
            if (range.length == 2 && radius != null && !"".equals(radius)) {
                LatLng latLng = new LatLng(Double.parseDouble(range[1]), Double.parseDouble(range[0]));//添加一个圆形的范围
                // Removing the old circle stops repeated loads, such as the one after each clock
                // success, from stacking circles.
                if (clockCircle != null) {
                    clockCircle.remove();
                }
                clockCircle = aMap.addCircle(new CircleOptions()//在指定位置画圆
                        .center(latLng)//圆心
                        .radius(Double.parseDouble(radius))//加入半径
                        .fillColor(Color.argb(150, 9, 126, 255))//填充的颜色
                        .strokeColor(Color.argb(255, 250, 250, 250))//边框的颜色
                        .strokeWidth(15));// 边框宽度
            }
        }

    }


    /**
     * 初始化显示的地图
     */
    private void initMap() {

        aMap = mapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置

        MyLocationStyle myLocationStyle = new MyLocationStyle();//自定义定位蓝点的样式
        // The location layer updates every 2000 ms, and each update fires the change listener set
        // below.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(6);
        myLocationStyle.radiusFillColor(Color.GRAY);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        // Only the zoom is set here; the camera target is left to the location layer.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));

        // Final so that the location listener can capture it; one instance serves every
        // reverse-geocode request.
        final GeocodeSearch geocoderSearch = new GeocodeSearch(getContext());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                // Any other status or a missing address leaves address and the label unchanged.
                if (i != 1000 || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                setAddress(address);
                // Checked for null because the async result can arrive after unbind has cleared
                // the view fields.
                if (tvClockLocationText != null) {
                    tvClockLocationText.setText(address);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Each fix starts an async reverse-geocode, and its answer arrives in
                // onRegeocodeSearched.
                LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                geocoderSearch.getFromLocationAsyn(regeocodeQuery);
                // Longitude comes first, the same order as the settings centre string.
                setLocation(location.getLongitude() + "," + location.getLatitude());

                //判断打卡的状态
                if (mapClockBean != null && clockDate != null) {
                    MapClockBean.DataBean.SettingDataBean settingDataBean = mapClockBean.getData().getSettingData();
                    if (settingDataBean != null) {
                        String ranges = settingDataBean.getRadius();
                        String[] range = ranges.split(",");//打卡范围
                        String radius = settingDataBean.getAttendanceRange();//半径
                        // Parsed the same way as in loadLocationSuccess; if this check fails,
                        // clockState keeps its last value.
                        if (range.length == 2 && radius != null && !"".equals(radius)) {
                            LatLng clockRange = new LatLng(Double.parseDouble(range[1]), Double.parseDouble(range[0]));
                            LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                            // Straight-line distance in metres; e.g. with a radius of "300", 350 m
                            // gives UNCAN_CLOCK_STATE and 250 m goes on to the time check.
                            float distance = AMapUtils.calculateLineDistance(clockRange, currentLocation);//两点距离
                            if (distance > Double.parseDouble(radius)) {
                                clockState = UNCAN_CLOCK_STATE;
                            } else {
                                // A positive result from compareDate(now, clockDate) gives
                                // OVER_CLOCK_STATE; any other result gives NORMAL_CLOCK_STATE.
                                if (DateUtil.compareDate(new Date(), clockDate) > 0) {
                                    clockState = OVER_CLOCK_STATE;
                                } else {
                                    clockState = NORMAL_CLOCK_STATE;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_on_clock, R.id.ll_off_clock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_on_clock://上班打卡
                // Only UNCAN_CLOCK_STATE blocks the tap; NORMAL and OVER both go on to clock.
                if (clockState == UNCAN_CLOCK_STATE) {
                    Toast.makeText(getContext(), "不在打卡的范围内", Toast.LENGTH_SHORT).show();
                    return;
                }
                // dataResource and signInPerson are set before actionClock runs, and the getters
                // return these values.
                setDataResource(1);
                signInPerson = new ArrayList<>();
                Map<String, Object> person = new HashMap<>();
                person.put("userId", SavePreferenceUtils.getWorkerId());
                signInPerson.add(person);
                presenter.actionClock();
                break;
            case R.id.ll_off_clock://下班打卡
                // Both branches set the same fields; the on and off cases differ only through
                // checkType, which loadLocationSuccess set.
                if (clockState == UNCAN_CLOCK_STATE) {
                    Toast.makeText(getContext(), "不在打卡的范围内", Toast.LENGTH_SHORT).show();
                    return;
                }
                setDataResource(1);
                signInPerson = new ArrayList<>();
                Map<String, Object> person1 = new HashMap<>();
                person1.put("userId", SavePreferenceUtils.getWorkerId());
                signInPerson.add(person1);
                presenter.actionClock();
                break;
        }
    }


    @Override
    public void clockSuccess(SimpleBean simpleBean) {
        // Every status, 1 to 4 or any other, shows the returned message the same way.
        switch (simpleBean.getStatu()) {
            case 1:
                ToastUtils.showShort(simpleBean.getMsg());
                break;
            case 2:
                ToastUtils.showShort(simpleBean.getMsg());
                break;
            case 3:
                ToastUtils.showShort(simpleBean.getMsg());
                break;
            case 4:
                ToastUtils.showShort(simpleBean.getMsg());
                break;
            default:
                ToastUtils.showShort(simpleBean.getMsg());
                break;
        }
        // Reloading refreshes the history rows, the buttons, checkType and clockDate after the new
        // clock.
        presenter.actionLoadLocation();
    }

    @Override
    public void clockError(String code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadLocationError(String code, String message) {

    }


    /**
     * Runs on the timer's own thread, so it only formats the time and hands it to handler instead
     * of touching views.
     */
    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            Date d = new Date();
            String curTimeStr = DateUtil.date2String(d, DateUtil.TIME_SECOND);
            Message message = new Message();
            message.what = TIME_HANDLER;
            message.obj = curTimeStr;
            handler.sendMessage(message);
        }
    }

    /**
     * When the current clock is due, parsed in loadLocationSuccess; it starts as the construction
     * time, so the location check can run as soon as mapClockBean is set.
     */
    Date clockDate = new Date();
}
