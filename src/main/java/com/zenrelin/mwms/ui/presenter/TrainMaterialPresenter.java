/*
 * Loads the materials for one training record. actionTrainMaterial reads the record ID from the
 * view and rejects values of zero or below. It then sends the ID with the stored token to a
 * TrainMaterialModel, with this presenter as the listener. The callbacks hide the progress
 * indicator and pass the material bean or the error to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TrainMaterialBean;
import com.zenrelin.mwms.ui.contract.TrainMaterialContract;
import com.zenrelin.mwms.ui.listener.TrainMaterialListener;
import com.zenrelin.mwms.ui.model.TrainMaterialModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainMaterialPresenter implements TrainMaterialContract.Presenter,TrainMaterialListener {
    private TrainMaterialContract.View contractView;
    private TrainMaterialContract.Model contractModel;
    public TrainMaterialPresenter(TrainMaterialContract.View contractView) {
        this.contractView = contractView;
        contractModel=new TrainMaterialModel();
    }

    @Override
    public void actionTrainMaterial() {
        int recordId=contractView.getRecordId();
        // A record ID of 0 or less ends the call with a message, before the progress indicator is
        // shown and before any request is built.
        if (recordId<=0){
            contractView.showMessage("培训不能为空！");
            return;
        }
        JSONObject object=new JSONObject();
        try {
            // The token is read from preferences at the moment the request is built.
            object.put("Token",SavePreferenceUtils.getToken());
            object.put("RecordId",recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadTrainMaterial(object,this);
    }

    @Override
    public void loadTrainMaterialSuccess(TrainMaterialBean bean) {
        contractView.hideProgress();
        contractView.loadTrainMaterialSuccess(bean);
    }

    @Override
    public void loadTrainMaterialError(int code, String message) {
        contractView.hideProgress();
        contractView.loadTrainMaterialError(code,message);
    }
}
