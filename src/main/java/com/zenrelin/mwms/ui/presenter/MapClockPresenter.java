/*
 * Builds the JSON requests for loading the clock-in location and for submitting a map clock-in,
 * hands each to a MapClockModel it creates itself, and relays the model's answers back to the
 * view. The presenter passes itself as the model's listener. The two request methods open a
 * progress indicator, and the four callback methods close it before forwarding a bean or the two
 * error strings. Form input comes only from the view, while the worker ID and token come from
 * saved preferences.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.MapClockBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.MapClockContract;
import com.zenrelin.mwms.ui.listener.MapClockListener;
import com.zenrelin.mwms.ui.model.MapClockModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapClockPresenter implements MapClockContract.Presenter, MapClockListener {
    private MapClockContract.View contractView;
    private MapClockContract.Model contractModel;

    public MapClockPresenter(MapClockContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new MapClockModel();
    }

    /**
     * Requests location data for the current worker using only the saved worker ID and token. A
     * JSONException from put is only printed, so the request still goes out with whatever fields
     * were added before it.
     */
    @Override
    public void actionLoadLocation() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("WorkerID", SavePreferenceUtils.getWorkerId());
            jsonObject.put("Token", SavePreferenceUtils.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadLocation(jsonObject, this);
    }

    /**
     * Reads each field from the view and stops at the first missing one, showing a message and
     * sending nothing. The checks are, in order: a check type of 0, an empty location, an empty
     * address, a data resource of 0, and a null or empty person list. Check time is not checked
     * and is put into the request as read.
     */
    @Override
    public void actionClock() {
        int checkType = contractView.getCheckType();
        if (checkType == 0) {
            contractView.showMessage("打卡类型获取失败！");
            return;
        }

        String checkTime = contractView.getCheckTime();

        String location = contractView.getLocation();
        if (TextUtils.isEmpty(location)) {
            contractView.showMessage("定位获取失败！");
            return;
        }

        String address = contractView.getAddress();
        if (TextUtils.isEmpty(address)) {
            contractView.showMessage("地理位置获取失败！");
            return;
        }

        int dataResource = contractView.getDataResource();
        if (dataResource == 0) {
            contractView.showMessage("打卡类型获取失败！");
            return;
        }

        List<Map> signInPerson = contractView.getSignInPerson();
        if (signInPerson == null || signInPerson.isEmpty()) {
            contractView.showMessage("打卡人员获取失败！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // Each person map becomes one object with UserId taken from the userId entry. UserImg
            // is added only when userImg is non-null, and a non-String userImg makes the cast
            // throw ClassCastException.
            for (Map map : signInPerson) {
                JSONObject jo = new JSONObject();
                jo.put("UserId", map.get("userId"));
                String image = (String) map.get("userImg");
                if (image != null) {
                    jo.put("UserImg", image);
                }
                jsonArray.put(jo);
            }
            jsonObject.put("Token", SavePreferenceUtils.getToken());
            jsonObject.put("CheckType", checkType);
            jsonObject.put("CheckTime", checkTime);
            jsonObject.put("Location", location);
            jsonObject.put("Address", address);
            jsonObject.put("DataResource", dataResource);
            jsonObject.put("SignInPerson", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Progress is shown before the hand-off, so the callback's hideProgress comes after it
        // even if the model answers at once.
        contractView.showProgress();
        contractModel.toClock(jsonObject, this);
    }

    @Override
    public void loadLocationSuccess(MapClockBean bean) {
        contractView.hideProgress();
        contractView.loadLocationSuccess(bean);
    }

    /**
     * Both error strings reach the view unchanged, in the order the model gave them.
     */
    @Override
    public void loadLocationError(String meggage, String message) {
        contractView.hideProgress();
        contractView.loadLocationError(meggage, message);
    }

    @Override
    public void clockSuccess(SimpleBean bean) {
        contractView.hideProgress();
        contractView.clockSuccess(bean);
    }

    @Override
    public void clockError(String message, String message1) {
        contractView.hideProgress();
        contractView.clockError(message, message1);
    }
}
