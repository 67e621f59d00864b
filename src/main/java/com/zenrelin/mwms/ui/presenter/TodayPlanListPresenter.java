/*
 * Loads the list of today's plans. toLoadList wraps the view's token in a JSON request and passes
 * it straight to a TodayPlanListModel, with no checks, and the presenter is the listener.
 * loadListSuccess and loadListError hide the progress indicator and forward the bean, or the error
 * code and message, to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TodayPlanListBean;
import com.zenrelin.mwms.ui.contract.TodayPlanListContract;
import com.zenrelin.mwms.ui.listener.TodayPlanListListener;
import com.zenrelin.mwms.ui.model.TodayPlanListModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TodayPlanListPresenter implements TodayPlanListContract.Presenter,TodayPlanListListener {
    private TodayPlanListContract.View contractView;
    private TodayPlanListContract.Model contractModel;

    public TodayPlanListPresenter(TodayPlanListContract.View contractView) {
        this.contractView = contractView;
        this.contractModel= new TodayPlanListModel();
    }

    @Override
    public void toLoadList() {
        String token=contractView.getToken();
        // No validation takes place, so every call shows progress and sends a request.
        JSONObject object=new JSONObject();
        try {
            object.put("Token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.actionLoadList(object,this);
    }

    @Override
    public void loadListSuccess(TodayPlanListBean bean) {
        contractView.hideProgress();
        contractView.LoadSuccess(bean);
    }

    /**
     * The error code is a String in this listener, unlike the int codes used by the team and
     * training presenters.
     */
    @Override
    public void loadListError(String code, String message) {
        contractView.hideProgress();
        contractView.LoadError(code,message);
    }
}
