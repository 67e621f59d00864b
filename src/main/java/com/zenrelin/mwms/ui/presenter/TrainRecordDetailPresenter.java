/*
 * Loads the detail of one training record. actionTrainRecordDetail checks that the record ID from
 * the view is positive. It then sends the ID and the stored token as JSON to a
 * TrainRecordDetailModel, with this presenter as the listener. recordDetailSuccess and
 * recordDetailError hide the progress indicator and forward the result to the view's
 * TrainRecordDetail methods.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TrainRecordDetailBean;
import com.zenrelin.mwms.ui.contract.TrainRecordDetailContract;
import com.zenrelin.mwms.ui.listener.TrainRecordDetailListener;
import com.zenrelin.mwms.ui.model.TrainRecordDetailModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainRecordDetailPresenter implements TrainRecordDetailContract.Presenter,TrainRecordDetailListener {
    private TrainRecordDetailContract.View contractView;
    private TrainRecordDetailContract.Model contractModel;

    public TrainRecordDetailPresenter(TrainRecordDetailContract.View contractView) {
        this.contractView = contractView;
        contractModel=new TrainRecordDetailModel();
    }

    @Override
    public void actionTrainRecordDetail() {
        int recordId=contractView.getRecordId();
        // Non-positive IDs are rejected. For example, -1 or 0 shows a message and returns with no
        // request and no progress indicator.
        if (recordId<=0){
            contractView.showMessage("记录id不能为空");
            return;
        }
        JSONObject object=new JSONObject();
        try {
            // The token comes from SavePreferenceUtils, so the view only has to supply the record
            // ID.
            object.put("Token", SavePreferenceUtils.getToken());
            object.put("RecordId",recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toTrainRecordDetail(object,this);
    }

    @Override
    public void recordDetailSuccess(TrainRecordDetailBean trainRecordDetailBean) {
        contractView.hideProgress();
        contractView.TrainRecordDetailSuccess(trainRecordDetailBean);
    }

    @Override
    public void recordDetailError(int code, String message) {
        contractView.hideProgress();
        contractView.TrainRecordDetailError(code,message);
    }
}
