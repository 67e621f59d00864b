/*
 * Background attendance clock-in. On each start it builds a MapClockPresenter around itself and
 * asks it to load location data. loadLocationSuccess then decides whether a punch is still due. If
 * one is, it takes one high-accuracy location fix and compares its distance from the configured
 * centre with the allowed range. When the fix is inside, it fills the fields and calls
 * presenter.actionClock. The fields are shared state that the MapClockContract.View getters
 * expose, and clockSuccess shows the reply message. The progress, message and error callbacks do
 * nothing.
 */
package com.zenrelin.mwms.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.zenrelin.mwms.beans.MapClockBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.MapClockContract;
import com.zenrelin.mwms.ui.presenter.MapClockPresenter;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapClockService extends Service implements MapClockContract.View{

    /**
     * A fresh presenter replaces this one on every start command, and the location listener calls
     * actionClock on whichever presenter is current when the fix arrives.
     */
    private MapClockContract.Presenter presenter;
    private int checkType;
    private String checkTime;
    private String location;
    private String address;
    private int dataResource;

    /**
     * Stays null until a fix lands inside the range, then holds one map with the worker id under
     * "userId".
     */
    private List<Map> signInPerson;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        presenter=new MapClockPresenter(this);
        presenter.actionLoadLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    @Override
    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    @Override
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int getDataResource() {
        return dataResource;
    }

    public void setDataResource(int dataResource) {
        this.dataResource = dataResource;
    }

    @Override
    public List<Map> getSignInPerson() {
        return signInPerson;
    }

    @Override
    public void loadLocationSuccess(MapClockBean bean) {

        MapClockBean.DataBean data = bean.getData();

        MapClockBean.DataBean.HistoryDataBean historyData = data.getHistoryData();

        final MapClockBean.DataBean.SettingDataBean settingDataBean = data.getSettingData();

        // Only clock when either the on-time or the off-time is still missing
        if ("".equals(historyData.getOnTime()) || "".equals(historyData.getOffTime())){

            // Type 1 when the on-time is missing, even if the off-time is missing too; type 2 only
            // when the on-time is set and the off-time is empty.
            if ("".equals(historyData.getOnTime())){
                setCheckType(1);
            }else{
                setCheckType(2);
            }

            final AMapLocationClient mLocationClient=new AMapLocationClient(getApplicationContext());

            AMapLocationClientOption option=new AMapLocationClientOption();
            // Address lookup is enabled because setAddress needs it, and once-location asks the
            // SDK for a single fix.
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // One-shot client: release it once its single fix has arrived.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    // Radius holds the centre as "longitude,latitude", AttendanceRange the metres
                    String[] ss = settingDataBean.getRadius().split(",");

                    // Sent in the same "longitude,latitude" order as the centre.
                    setLocation(aMapLocation.getLongitude()+","+aMapLocation.getLatitude());
                    setAddress(aMapLocation.getAddress());

                    // The centre is built as LatLng(latitude, longitude), so ss[1] goes first;
                    // e.g. Radius "120.1,30.2" gives a centre at latitude 30.2, longitude 120.1. A
                    // fix 250 m away with AttendanceRange "200" is outside, while a distance
                    // exactly equal to the range still counts as inside.
                    if (AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(ss[1]),Double.parseDouble(ss[0])),new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude()))>Double.parseDouble(settingDataBean.getAttendanceRange())){
                        // Out of range, location and address are already updated but no clock
                        // request is sent.
                        Toast.makeText(MapClockService.this, "不在区域内", Toast.LENGTH_SHORT).show();
                    }else{
                        // Check time, person list and data source are all set before actionClock,
                        // so the getters return this punch's values.
                        setCheckTime(DateUtil.date2String(new Date(), DateUtil.ALL));
                        signInPerson=new ArrayList<>();
                        Map<String,Object> map=new HashMap<>();
                        map.put("userId", SavePreferenceUtils.getWorkerId());
                        signInPerson.add(map);
                        setDataResource(1);
                        presenter.actionClock();
                    }

                }
            });

            // The fix starts only after the listener is attached; the callback does the rest
            // asynchronously, and this method returns at once.
            mLocationClient.startLocation();
        }
    }

    @Override
    public void clockSuccess(SimpleBean bean) {

        int statu = bean.getStatu();
        // Statuses 1 to 4 all toast the server message; any other status is ignored.
        switch (statu){
            case 1:
                Toast.makeText(getApplication(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(getApplication(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(getApplication(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(getApplication(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    public void clockError(String msg, String s) {

    }

    @Override
    public void loadLocationError(String msg, String s) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
