/*
 * Asks the server for version information: actionGetVersion shows progress and calls the model
 * with this presenter as listener, and the two callbacks hide progress and forward the version
 * bean or the error to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.UpdateVersionBean;
import com.zenrelin.mwms.ui.contract.UpdateVersionContract;
import com.zenrelin.mwms.ui.listener.UpdateVersionListener;
import com.zenrelin.mwms.ui.model.UpdateVersionModel;

import org.json.JSONObject;

public class UpdateVersionPresenter implements UpdateVersionContract.Presenter,UpdateVersionListener{

    private UpdateVersionContract.View contractView;
    private UpdateVersionContract.Model contractModel;

    public UpdateVersionPresenter(UpdateVersionContract.View view){
        contractView=view;
        contractModel=new UpdateVersionModel();
    }
    @Override
    public void actionGetVersion() {
        // The request body stays empty: no token or other field is added before the model call.
        JSONObject js=new JSONObject();
        contractView.showProgress();
        contractModel.toGetVersion(js,this);
    }

    @Override
    public void getVersionSuccess(UpdateVersionBean bean) {
        contractView.hideProgress();
        contractView.getVersionSuccess(bean);
    }

    @Override
    public void getVersionError(String code, String msg) {
        contractView.hideProgress();
        contractView.getVersionError(code,msg);
    }
}
