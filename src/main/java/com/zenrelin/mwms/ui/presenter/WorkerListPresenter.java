/*
 * Presenter for a paged worker list. actionLoadWorkerList copies the exit flag, page index, page
 * size, team ID and token from the view into a JSON request without validating any of them. It
 * shows progress and passes the request to the model with itself as listener. The callbacks hide
 * progress and forward the list or the integer error code to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.WorkerListBean;
import com.zenrelin.mwms.ui.contract.WorkerListContract;
import com.zenrelin.mwms.ui.listener.WorkerListListener;
import com.zenrelin.mwms.ui.model.WorkerListModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerListPresenter implements WorkerListContract.Presenter,WorkerListListener {

    private WorkerListContract.View contractView;
    private WorkerListContract.Model contractModel;

    public WorkerListPresenter(WorkerListContract.View view) {
        this.contractView = view;
        contractModel = new WorkerListModel();
    }

    @Override
    public void actionLoadWorkerList() {
        int isExit = contractView.getIsExit();
        // Paging values come straight from the view. The view decides the page number and size for
        // each request, and this presenter keeps no paging state.
        int pageIndex = contractView.getPageIndex();
        int pageSize = contractView.getPageSize();
        int teamID = contractView.getTeamId();
        // Unlike the identity presenters, this one takes the token from the view rather than from
        // stored preferences.
        String token = contractView.getToken();

        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("IsExit",isExit);
            jsObj.put("PageIndex",pageIndex);
            jsObj.put("PageSize",pageSize);
            jsObj.put("Token",token);
            jsObj.put("TeamId",teamID);
        } catch (JSONException e) {
            // A JSONException is only printed; the request is sent with whatever fields were set.
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadWorkerList(jsObj,this);
    }

    @Override
    public void loadWorkerListSuccess(WorkerListBean data) {
        contractView.hideProgress();
        contractView.LoadWorkerListSuccess(data);
    }

    @Override
    public void loadWorkerListError(int code, String msg) {
        contractView.hideProgress();
        // The error code here is an int, passed through unchanged.
        contractView.LoadWorkerListError(code, msg);
    }
}
