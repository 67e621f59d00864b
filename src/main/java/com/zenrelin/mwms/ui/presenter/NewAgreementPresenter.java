/*
 * Submits a new agreement for one worker. actionNewContract reads the entry time and worker ID
 * from the view and adds the token from SavePreferenceUtils. It hands the JSON request to a
 * NewAgreementModel, with this presenter as the listener. The model answers through
 * newContractSuccess or newContractError, and each first hides the progress indicator shown before
 * the request, then forwards the bean, or the code and message, to the same view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.NewContractBean;
import com.zenrelin.mwms.ui.contract.NewAgreementContract;
import com.zenrelin.mwms.ui.listener.NewContractListener;
import com.zenrelin.mwms.ui.model.NewAgreementModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAgreementPresenter implements NewAgreementContract.Presenter, NewContractListener {
    private NewAgreementContract.Model contractModel;
    private NewAgreementContract.View contractView;

    public NewAgreementPresenter(NewAgreementContract.View contractView) {
        this.contractView = contractView;
        contractModel = new NewAgreementModel();
    }

    @Override
    public void actionNewContract() {
        // Neither value is checked here, so whatever the view returns goes into the request,
        // including an empty time or a worker ID of 0.
        String entryTime = contractView.getEntryTime();
        int workerID = contractView.getWorkerID();
        JSONObject object = new JSONObject();
        try {
            object.put("Token", SavePreferenceUtils.getToken());
            object.put("EntryTime", entryTime);
            object.put("WorkerID", workerID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toNewContract(object, this);
    }

    @Override
    public void newContractSuccess(NewContractBean newContractBean) {
        contractView.hideProgress();
        contractView.newContractSuccess(newContractBean);
    }

    @Override
    public void newContractError(int code, String error) {
        contractView.hideProgress();
        contractView.newContractError(code, error);
    }
}
