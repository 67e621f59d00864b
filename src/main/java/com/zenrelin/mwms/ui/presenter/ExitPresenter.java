/*
 * Logs the worker out on the server. actionExit reads the token and worker id from the view,
 * rejects a non-positive id, and sends both through an ExitModel. As the model's SimpleListener,
 * this class hides progress on either callback before passing the outcome to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.ExitContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.ui.model.ExitModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ExitPresenter implements ExitContract.Presenter, SimpleListener {

    private ExitContract.View contractView;
    private ExitContract.Model contractModel;

    public ExitPresenter(ExitContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new ExitModel();
    }

    @Override
    public void actionExit() {
        String token = contractView.getToken();
        int workerID = contractView.getWorkerID();
        // An id of 0 or below shows a message and returns before progress is shown.
        if (workerID <= 0) {
            contractView.showMessage("用户获取失败！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", token);
            // The id goes under the key WorkerID, with a capital D.
            jsonObject.put("WorkerID", workerID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toExit(jsonObject, this);
    }

    @Override
    public void loadSimpleSuccess(SimpleBean simpleBean) {
        contractView.hideProgress();
        contractView.exitSuccess(simpleBean);
    }

    @Override
    public void loadSimpleError(int errorCode, String message) {
        contractView.hideProgress();
        contractView.exitError(errorCode, message);
    }
}
