/*
 * Loads meeting records in three modes (first load, load more and refresh) through a
 * MeetingRecordListModel it creates. All three action methods build the same request from view
 * state. Only the model method they call differs, and that choice decides which pair of callbacks
 * answers. Each callback hides progress before forwarding to its own view method, and this
 * presenter is the listener for every request.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.MeetingRecordListBean;
import com.zenrelin.mwms.ui.contract.MeetingRecordListContract;
import com.zenrelin.mwms.ui.listener.MeetingRecordListListener;
import com.zenrelin.mwms.ui.model.MeetingRecordListModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingRecordListPresenter implements MeetingRecordListContract.Presenter, MeetingRecordListListener {
    private MeetingRecordListContract.View contractView;
    private MeetingRecordListContract.Model contractModel;

    public MeetingRecordListPresenter(MeetingRecordListContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new MeetingRecordListModel();
    }

    /**
     * Sends the date range, paging values and team master ID as the view holds them. The presenter
     * keeps no page counter, so the view must set the page index itself before calling any of the
     * three modes.
     */
    @Override
    public void toLoadList() {
        String token = contractView.getToken();
        String beginDate = contractView.getBeginDate();
        String endDate = contractView.getEndDate();
        int pageIndex = contractView.getPageIndex();
        int pageSize = contractView.getPageSize();
        int teamMasterID = contractView.getTeamMasterID();

        JSONObject json = new JSONObject();
        try {
            json.put("Token", token);
            json.put("BeginDate", beginDate);
            json.put("EndDate", endDate);
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
            json.put("TeamMasterID", teamMasterID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.actionLoadList(json, this);
    }

    /**
     * Builds the same body as the first load, but the reply comes through LoadMoreSuccess or
     * LoadMoreError, so the view can handle it apart from a first load.
     */
    @Override
    public void toLoadMoreList() {
        String token = contractView.getToken();
        String beginDate = contractView.getBeginDate();
        String endDate = contractView.getEndDate();
        int pageIndex = contractView.getPageIndex();
        int pageSize = contractView.getPageSize();
        int teamMasterID = contractView.getTeamMasterID();

        JSONObject json = new JSONObject();
        try {
            json.put("Token", token);
            json.put("BeginDate", beginDate);
            json.put("EndDate", endDate);
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
            json.put("TeamMasterID", teamMasterID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.actionLoadMoreList(json, this);
    }

    /**
     * Builds the same body again, answered through LoadRefreshSuccess or LoadRefreshError.
     */
    @Override
    public void toLoadRefreshList() {
        String token = contractView.getToken();
        String beginDate = contractView.getBeginDate();
        String endDate = contractView.getEndDate();
        int pageIndex = contractView.getPageIndex();
        int pageSize = contractView.getPageSize();
        int teamMasterID = contractView.getTeamMasterID();

        JSONObject json = new JSONObject();
        try {
            json.put("Token", token);
            json.put("BeginDate", beginDate);
            json.put("EndDate", endDate);
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
            json.put("TeamMasterID", teamMasterID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.actionLoadRefreshList(json, this);
    }

    /**
     * First-load replies go to the view's LoadSuccess and LoadError, whose names differ from these
     * callbacks.
     */
    @Override
    public void loadListSuccess(MeetingRecordListBean bean) {
        contractView.hideProgress();
        contractView.LoadSuccess(bean);
    }

    @Override
    public void loadListError(String message, String message1) {
        contractView.hideProgress();
        contractView.LoadError(message, message1);
    }

    @Override
    public void LoadMoreSuccess(MeetingRecordListBean bean) {
        contractView.hideProgress();
        contractView.LoadMoreSuccess(bean);
    }

    @Override
    public void LoadMoreError(String message, String message1) {
        contractView.hideProgress();
        contractView.LoadMoreError(message, message1);
    }

    @Override
    public void LoadRefreshSuccess(MeetingRecordListBean bean) {
        contractView.hideProgress();
        contractView.LoadRefreshSuccess(bean);
    }

    @Override
    public void LoadRefreshError(String message, String message1) {
        contractView.hideProgress();
        contractView.LoadRefreshError(message, message1);
    }
}
