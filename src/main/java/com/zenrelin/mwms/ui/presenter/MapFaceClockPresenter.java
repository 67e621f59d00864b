/*
 * Builds requests for a face clock-in, for a team's location range and for one page of a team's
 * workers. Each goes through a MapFaceClockModel it creates, and the replies are relayed to the
 * view. Each action method shows progress and passes this presenter as the listener. Each of the
 * six callbacks hides progress and forwards its bean or error values to the matching view method.
 * Input comes from the view, and the token comes from saved preferences.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.QueryTeamRangeTimeBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.WorkerListBean;
import com.zenrelin.mwms.ui.contract.MapFaceClockContract;
import com.zenrelin.mwms.ui.listener.MapFaceClockListener;
import com.zenrelin.mwms.ui.model.MapFaceClockModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapFaceClockPresenter implements MapFaceClockContract.Presenter, MapFaceClockListener {
    private MapFaceClockContract.View contractView;
    private MapFaceClockContract.Model contractModel;

    public MapFaceClockPresenter(MapFaceClockContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new MapFaceClockModel();
    }

    /**
     * Only the data resource, which must not be 0, and the sign-in person list, which must be
     * non-null and non-empty, are checked before sending. Check type, time, location and address
     * are put into the request as the view returns them, so a zero or empty value reaches the
     * model as is.
     */
    @Override
    public void actionFaceClock() {
        int checkType = contractView.getCheckType();

        String checkTime = contractView.getCheckTime();

        String location = contractView.getLocation();

        String address = contractView.getAddress();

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
            // Uses the same person layout as the map clock request: UserId comes from userId, and
            // UserImg is added only when userImg is non-null. A non-String userImg makes the cast
            // throw.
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
        contractView.showProgress();
        contractModel.toClock(jsonObject, this);
    }

    /**
     * A team ID of 0 is treated as no team chosen, so a prompt is shown and nothing is sent.
     */
    @Override
    public void actionLoadTeamLocation() {
        int teamId = contractView.getTeamID();
        if (teamId == 0) {
            contractView.showMessage("请选择班组！");
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("TeamID", teamId);
            json.put("Token", SavePreferenceUtils.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.actionLoadTeamLocation(json, this);
    }

    /**
     * Loads one page of workers for the team read from the view, using the exit flag and paging
     * values also read from the view. Unlike the team location request, a team ID of 0 is not
     * rejected here and is sent as TeamId.
     */
    @Override
    public void actionLoadWorkerList() {
        int isExit = contractView.getIsExit();
        int pageIndex = contractView.getPageIndex();
        int pageSize = contractView.getPageSize();
        int teamMasterID = contractView.getTeamID();

        JSONObject json = new JSONObject();
        try {
            json.put("IsExit", isExit);
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
            json.put("Token", SavePreferenceUtils.getToken());
            json.put("TeamId", teamMasterID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        contractView.showProgress();
        contractModel.toLoadWorkerList(json, this);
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

    @Override
    public void loadLocationTeamSuccess(QueryTeamRangeTimeBean bean) {
        contractView.hideProgress();
        contractView.actionLoadTeamLocationSuccess(bean);
    }

    @Override
    public void loadLocationTeamError(String message, String message1) {
        contractView.hideProgress();
        contractView.actionLoadTeamLocationError(message, message1);
    }

    @Override
    public void loadWorkerListSuccess(WorkerListBean workerListSuccess) {
        contractView.hideProgress();
        contractView.LoadWorkerListSuccess(workerListSuccess);
    }

    /**
     * Here the first error value arrives as an int, not a String as in the other error callbacks,
     * and it is passed to the view as is.
     */
    @Override
    public void loadWorkerListError(int message, String message1) {
        contractView.hideProgress();
        contractView.LoadWorkerListError(message, message1);
    }
}
