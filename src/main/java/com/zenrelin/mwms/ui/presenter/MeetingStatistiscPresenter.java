/*
 * Requests meeting statistics through a MeetingStatisticsModel it creates and passes the result or
 * error to the view. The request body holds only the view's token. Progress is shown before the
 * call and hidden in both callbacks, which arrive because this presenter is passed as the
 * listener.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.MeetingStatisticsBean;
import com.zenrelin.mwms.ui.contract.MeetingStatisticsContract;
import com.zenrelin.mwms.ui.listener.MeetingStatisticsListener;
import com.zenrelin.mwms.ui.model.MeetingStatisticsModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingStatistiscPresenter implements MeetingStatisticsContract.Presenter, MeetingStatisticsListener {
    private MeetingStatisticsContract.View contractView;
    private MeetingStatisticsContract.Model contractModel;

    public MeetingStatistiscPresenter(MeetingStatisticsContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new MeetingStatisticsModel();
    }

    @Override
    public void actionLoadStatistics() {
        String token = contractView.getToken();
        JSONObject json = new JSONObject();
        try {
            json.put("Token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadStatistics(json, this);
    }

    @Override
    public void loadSuccess(MeetingStatisticsBean bean) {
        contractView.hideProgress();
        contractView.loadSuccess(bean);
    }

    /**
     * The two error strings reach the view unchanged, in the order the model supplies them.
     */
    @Override
    public void loadError(String message, String message1) {
        contractView.hideProgress();
        contractView.loadError(message, message1);
    }
}
