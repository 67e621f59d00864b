/*
 * Fetches the details of one meeting record through a MeetingRecordDetailsModel it creates,
 * sending the meeting ID and token read from the view, and hands the result or error back to the
 * view. Progress is shown before the request and hidden in each callback, and this presenter acts
 * as the listener.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.MeetingRecordDetailsBean;
import com.zenrelin.mwms.ui.contract.MeetingRecordDetailsContract;
import com.zenrelin.mwms.ui.listener.MeetingRecordDetailsListener;
import com.zenrelin.mwms.ui.model.MeetingRecordDetailsModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingRecordDetailsPresenter implements MeetingRecordDetailsContract.Presenter, MeetingRecordDetailsListener {
    private MeetingRecordDetailsContract.View contractView;
    private MeetingRecordDetailsContract.Model contractModel;

    public MeetingRecordDetailsPresenter(MeetingRecordDetailsContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new MeetingRecordDetailsModel();
    }

    /**
     * The meeting ID is not checked, so a 0 from the view is sent as is.
     */
    @Override
    public void actionLoadDetails() {
        int meetID = contractView.getMeetID();
        String token = contractView.getToken();
        JSONObject json = new JSONObject();
        try {
            json.put("Token", token);
            json.put("MeetID", meetID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadDetails(json, this);
    }

    @Override
    public void loadDetailsSuccess(MeetingRecordDetailsBean bean) {
        contractView.hideProgress();
        contractView.loadDetailsSuccess(bean);
    }

    @Override
    public void loadDetailsError(String message, String message1) {
        contractView.hideProgress();
        contractView.loadDetailsError(message, message1);
    }
}
