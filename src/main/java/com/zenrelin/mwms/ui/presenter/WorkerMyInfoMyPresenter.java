/*
 * Presenter that loads one worker's detail record. actionLoadWorkerDetail reads the worker ID from
 * the view and returns silently when it is 0. Otherwise it sends the ID with the stored token to
 * the model, with itself as listener. The success and error callbacks hide progress and forward
 * the detail bean or the string error to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.ui.contract.WorkerMyInfoDetailsContract;
import com.zenrelin.mwms.ui.listener.WorkerMyInfoListener;
import com.zenrelin.mwms.ui.model.WorkerMyInfoDetailsModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerMyInfoMyPresenter implements WorkerMyInfoDetailsContract.Presenter,WorkerMyInfoListener {

    private WorkerMyInfoDetailsContract.View contractView;
    private WorkerMyInfoDetailsContract.Model contractModel;

    public WorkerMyInfoMyPresenter(WorkerMyInfoDetailsContract.View view) {
        this.contractView = view;
        contractModel = new WorkerMyInfoDetailsModel();
    }

    @Override
    public void actionLoadWorkerDetail() {
        int workerID = contractView.getWorkerID();
        // An ID of 0 stops here with no message and no progress shown, so the view gets no
        // callback at all.
        if(workerID == 0) return;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("WorkerID",workerID);
            // The token comes from stored preferences, not from the view.
            jsonObject.put("Token",SavePreferenceUtils.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadWorkerDetail(jsonObject,this);
    }

    @Override
    public void loadWorkerDetailSuccess(WorkerDetailBean data) {
        contractView.hideProgress();
        contractView.loadWorkerDetailSuccess(data);
    }

    @Override
    public void loadWorkerDetailError(String code, String msg) {
        contractView.hideProgress();
        contractView.loadWorkerDetailError(code, msg);
    }
}
