/*
 * Marks a training record as finished. actionFinishTrainRecord sends the record id from the view
 * with the stored token through a FinishTrainRecordModel. This class, as the SimpleListener, hides
 * progress and reports success or error to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.FinishTrainRecordContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.ui.model.FinishTrainRecordModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FinishTrainRecordPresenter implements FinishTrainRecordContract.Presenter, SimpleListener {

    private  FinishTrainRecordContract.View contractView;
    private FinishTrainRecordContract.Model contractModel;

    public FinishTrainRecordPresenter(FinishTrainRecordContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new FinishTrainRecordModel();
    }

    @Override
    public void actionFinishTrainRecord() {
        // There is no range check, so any id, including 0 or a negative, goes into the request,
        // and the outcome is left to the model's callbacks.
        int recordId = contractView.getRecordId();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token",SavePreferenceUtils.getToken());
            jsonObject.put("RecordId",recordId);
        } catch (JSONException e) {
            // If a put fails, the exception is only printed, and the partly filled object is still
            // sent.
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toFinishTrainRecord(jsonObject,this);
    }

    @Override
    public void loadSimpleSuccess(SimpleBean bean) {
        contractView.hideProgress();
        contractView.finishTrainRecordSuccess(bean);
    }

    @Override
    public void loadSimpleError(int errorCode, String message) {
        contractView.hideProgress();
        contractView.finishTrainRecordError(errorCode, message);
    }
}
