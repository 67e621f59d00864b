/*
 * Loads a page of meeting content through a MeetingContentListModel it creates, using filters read
 * from the view, and returns the result or error to the view. The load shows progress and passes
 * this presenter as the listener, and each callback hides progress first.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.MeetingContentListBean;
import com.zenrelin.mwms.ui.contract.MeetingContentListContract;
import com.zenrelin.mwms.ui.listener.MeetingContentListListener;
import com.zenrelin.mwms.ui.model.MeetingContentListModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingContentListPresenter implements MeetingContentListContract.Presenter, MeetingContentListListener {
    private MeetingContentListContract.View contractView;
    private MeetingContentListContract.Model contractModel;

    public MeetingContentListPresenter(MeetingContentListContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new MeetingContentListModel();
    }

    /**
     * Every value is read from the view at call time, so the page index, page size and collected
     * flag must already be set there. The theme is sent as given. A null theme leaves the
     * MeetTheme key out, because org.json removes a key put with null.
     */
    @Override
    public void actionLoadMeetingContentList() {
        int isCollect = contractView.getIsCollect();
        String meetTheme = contractView.getMeetTheme();
        int pageIndex = contractView.getPageIndex();
        int pageSize = contractView.getPageSize();
        String token = contractView.getToken();

        JSONObject json = new JSONObject();
        try {
            json.put("Token", token);
            json.put("IsCollect", isCollect);
            json.put("MeetTheme", meetTheme);
            json.put("PageIndex", pageIndex);
            json.put("PageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadContentList(json, this);
    }

    @Override
    public void loadMeetingContentListSuccess(MeetingContentListBean bean) {
        contractView.hideProgress();
        contractView.loadMeetingContentListSuccess(bean);
    }

    @Override
    public void loadMeetingContentListError(String message, String message1) {
        contractView.hideProgress();
        contractView.loadMeetingContentListError(message, message1);
    }
}
