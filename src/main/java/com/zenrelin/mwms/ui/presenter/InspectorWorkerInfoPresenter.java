/*
 * Loads details of a worker for an inspector. actionloadInspectorWorkerInfo reads the token and
 * worker id from the view, rejects a non-positive id, and passes a JSON request to an
 * InspectorWorkerInfoModel created in the constructor. This class is the model's listener, and
 * either callback hides the progress indicator before handing the bean or the error to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.InspectorWorkerInfoBean;
import com.zenrelin.mwms.ui.contract.InspectorWorkerInfoContract;
import com.zenrelin.mwms.ui.listener.InspectorWorkerInfoListener;
import com.zenrelin.mwms.ui.model.InspectorWorkerInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

public class InspectorWorkerInfoPresenter implements InspectorWorkerInfoContract.Presenter, InspectorWorkerInfoListener {

    private InspectorWorkerInfoContract.View contractView;
    private InspectorWorkerInfoContract.Model contractModel;

    public InspectorWorkerInfoPresenter(InspectorWorkerInfoContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new InspectorWorkerInfoModel();
    }

    @Override
    public void actionloadInspectorWorkerInfo() {
        String token = contractView.getToken();
        int workerID = contractView.getWorkerID();
        // A worker id of 0 or below shows a message and returns before progress is shown, so no
        // hide call is owed on this path.
        if (workerID <= 0) {
            contractView.showMessage("用户获取失败！");
            return;
        }


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", token);
            jsonObject.put("WorkerID", workerID);
        } catch (JSONException e) {
            // A failed put is only printed; the request then goes out with whatever keys were
            // already added.
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.loadInspectorWorkerInfo(jsonObject, this);
    }

    @Override
    public void loadInspectorWorkerInfoSuccess(InspectorWorkerInfoBean simpleBean) {
        contractView.hideProgress();
        contractView.loadInspectorWorkerInfoSuccess(simpleBean);
    }

    @Override
    public void loadInspectorWorkerInfoError(int errorCode, String message) {
        contractView.hideProgress();
        contractView.loadInspectorWorkerInfoError(errorCode, message);
    }
}
