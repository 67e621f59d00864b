/*
 * Sends a request to collect a single meeting content item through a MeetingContentCollectionModel
 * it creates, then reports the outcome back to the view. The action shows progress and passes this
 * presenter as the listener. Both callbacks hide progress before forwarding the bean or the error
 * strings.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.CollectContentBean;
import com.zenrelin.mwms.ui.contract.MeetingContentCollectionContract;
import com.zenrelin.mwms.ui.listener.CollectContentListener;
import com.zenrelin.mwms.ui.model.MeetingContentCollectionModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetingContentCollectionPresenter implements MeetingContentCollectionContract.Presenter, CollectContentListener {
    private MeetingContentCollectionContract.View contractView;
    private MeetingContentCollectionContract.Model contractModel;
    public MeetingContentCollectionPresenter(MeetingContentCollectionContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new MeetingContentCollectionModel();
    }
    /**
     * The single contentID is wrapped in a one-element array under MeetContentIDs, so 42 is sent
     * as [42]. The token and CType come from the view, not from saved preferences.
     */
    @Override
    public void actionCollectContent(int contentID) {
        String token = contractView.getToken();
        int type = contractView.getCType();
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        array.put(contentID);
        try {
            json.put("Token", token);
            json.put("MeetContentIDs", array);
            json.put("CType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toCollectContent(json, this);
    }

    @Override
    public void collectContentSuccess(CollectContentBean bean) {
        contractView.hideProgress();
        contractView.collectContentSuccess(bean);
    }

    @Override
    public void collectContentError(String message, String message1) {
        contractView.hideProgress();
        contractView.collectContentError(message, message1);
    }
}
