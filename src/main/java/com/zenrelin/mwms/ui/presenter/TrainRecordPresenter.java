/*
 * Loads one page of training records. actionTrainRecord takes the page index and page size from
 * the view and sends them, together with the stored token, to a TrainRecordModel, with this
 * presenter as the listener. The model's success or error callback hides the progress indicator
 * and forwards the result to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TrainRecordBean;
import com.zenrelin.mwms.ui.contract.TrainRecordContract;
import com.zenrelin.mwms.ui.listener.TrainRecordListener;
import com.zenrelin.mwms.ui.model.TrainRecordModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainRecordPresenter implements TrainRecordContract.Presenter,TrainRecordListener {
    private TrainRecordContract.View contractView;
    private TrainRecordContract.Model contractModel;

    public TrainRecordPresenter(TrainRecordContract.View contractView) {
        this.contractView = contractView;
        contractModel=new TrainRecordModel();
    }

    @Override
    public void actionTrainRecord() {
        // Neither paging value is checked, so zero or negative values are sent to the model as
        // they are.
        int pageIndex=contractView.getPageIndex();
        int pageSize=contractView.getPageSize();
        JSONObject object=new JSONObject();
        try {
            object.put("Token",SavePreferenceUtils.getToken());
            object.put("PageIndex",pageIndex);
            object.put("PageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        // The progress indicator is shown before the request, and both callbacks hide it again.
        contractModel.toTrainRecord(object,this);
    }

    @Override
    public void getTrainRecordSuccess(TrainRecordBean trainRecordBean) {
        contractView.hideProgress();
        contractView.TrainRecordSuccess(trainRecordBean);
    }

    @Override
    public void getTrainRecordError(int code, String message) {
        contractView.hideProgress();
        contractView.TrainRecordError(code,message);
    }
}
