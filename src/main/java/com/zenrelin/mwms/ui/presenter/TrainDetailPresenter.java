/*
 * Loads the details of one training session. actionLoadTrainDetail rejects a training ID of zero
 * or below with a message. Otherwise it sends the ID and the stored token as JSON to a
 * TrainDetailModel, with this presenter as the listener. The success and error callbacks hide the
 * progress indicator and hand the bean or the error to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TrainDetailBean;
import com.zenrelin.mwms.ui.contract.TrainDetailContract;
import com.zenrelin.mwms.ui.listener.TrainDetailListener;
import com.zenrelin.mwms.ui.model.TrainDetailModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainDetailPresenter implements TrainDetailContract.Presenter,TrainDetailListener {

    private TrainDetailContract.View contractView;
    private TrainDetailContract.Model contractModel;

    public TrainDetailPresenter(TrainDetailContract.View contractView) {
        this.contractView = contractView;
        contractModel=new TrainDetailModel();
    }

    @Override
    public void actionLoadTrainDetail() {
        int trainId=contractView.getTrainId();
        // Zero and negative IDs stop the call before any progress is shown. For example,
        // getTrainId() returning 0 only shows a message.
        if (trainId<=0){
            contractView.showMessage("培训id错误");
            return;
        }
        JSONObject object=new JSONObject();
        try {
            // The token comes from SavePreferenceUtils rather than from the view.
            object.put("Token", SavePreferenceUtils.getToken());
            object.put("TrainId",trainId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadTrainDetail(object,this);
    }

    @Override
    public void loadTrainDetailSuccess(TrainDetailBean trainDetailBean) {
        contractView.hideProgress();
        contractView.loadTrainDetailSuccess(trainDetailBean);
    }

    @Override
    public void loadTrainDetailError(int code, String message) {
        contractView.hideProgress();
        contractView.loadTrainDetailError(code,message);
    }
}
