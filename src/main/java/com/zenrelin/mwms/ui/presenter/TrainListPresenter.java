/*
 * Loads the training list. actionLoadTrainList needs nothing from the view, because it builds a
 * JSON request that holds only the stored token and hands it to a TrainListModel. The presenter
 * receives the answer as the TrainListListener, hides the progress indicator, and forwards the
 * bean or the code and message to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TrainListBean;
import com.zenrelin.mwms.ui.contract.TrainListContract;
import com.zenrelin.mwms.ui.listener.TrainListListener;
import com.zenrelin.mwms.ui.model.TrainListModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainListPresenter implements TrainListContract.Presenter,TrainListListener {
    private TrainListContract.View contractView;
    private TrainListContract.Model contractModel;

    public TrainListPresenter(TrainListContract.View contractView) {
        this.contractView = contractView;
        contractModel=new TrainListModel();
    }

    @Override
    public void actionLoadTrainList() {
        // There are no preconditions, so each call shows progress and issues a request.
        JSONObject object=new JSONObject();
        try {
            object.put("Token",SavePreferenceUtils.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadTrainList(object,this);
    }

    @Override
    public void loadTrainListSuccess(TrainListBean trainListBean) {
        contractView.hideProgress();
        contractView.loadTrainListSuccess(trainListBean);
    }

    @Override
    public void loadTrainListError(int code, String message) {
        contractView.hideProgress();
        contractView.loadTrainListError(code,message);
    }
}
