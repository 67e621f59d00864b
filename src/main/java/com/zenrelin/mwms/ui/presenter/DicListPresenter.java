/*
 * Fetches a dictionary list for a type group. actionLoadDicList takes both the group code and the
 * token from the view, rather than from stored preferences, and sends them through a DicListModel
 * without validation. This class listens for the model's result, and on either outcome it hides
 * progress and forwards the result to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.DicListBean;
import com.zenrelin.mwms.ui.contract.DicListContract;
import com.zenrelin.mwms.ui.listener.DicListListener;
import com.zenrelin.mwms.ui.model.DicListModel;

import org.json.JSONException;
import org.json.JSONObject;

public class DicListPresenter implements DicListContract.Presenter, DicListListener {

    private DicListContract.View contractView;
    private DicListContract.Model contractModel;

    public DicListPresenter(DicListContract.View contractView) {
        this.contractView = contractView;
        contractModel = new DicListModel();
    }

    @Override
    public void actionLoadDicList() {
        String typeGroupCode = contractView.getTypeGroupCode();
        String token = contractView.getToken();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", token);
            jsonObject.put("TypeGroupCode", typeGroupCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadDicList(jsonObject, this);
    }

    @Override
    public void loadDicListSuccess(DicListBean dicListBean) {
        contractView.hideProgress();
        contractView.loadDicListSuccess(dicListBean);
    }

    @Override
    public void loadDicListError(String httpCode, String message) {
        // The error here carries the HTTP code as a String, where the other listeners in this
        // package pass an int error code.
        contractView.hideProgress();
        contractView.loadDicListError(httpCode, message);
    }
}
