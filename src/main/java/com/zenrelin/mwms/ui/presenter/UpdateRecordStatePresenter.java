/*
 * Changes the state of a training record on the server. actionUpdateRecordState reads a state code
 * and record id from the view, validates both, and sends them with the saved token through the
 * model. Because the presenter is the model's SimpleListener, the reply comes back to
 * loadSimpleSuccess or loadSimpleError, which clear the progress indicator and pass the result to
 * the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.UpdateRecordStateContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.ui.model.UpdateRecordStateModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateRecordStatePresenter implements UpdateRecordStateContract.Presenter,SimpleListener{

    private UpdateRecordStateContract.View contractView;
    private UpdateRecordStateContract.Model contractModel;

    public UpdateRecordStatePresenter(UpdateRecordStateContract.View view){
        contractView=view;
        contractModel=new UpdateRecordStateModel();
    }
    @Override
    public void actionUpdateRecordState() {
        int state=contractView.getState();
        int recordId=contractView.getRecordId();
        // A state of 0 is accepted; only negative values stop the request.
        if (state<0){
            contractView.showMessage("状态不能为空！");
            return;
        }
        // The record id must be positive, so 0 is refused here, unlike state.
        if (recordId<=0){
            contractView.showMessage("培训不能为空！");
            return;
        }
        // The body carries Token, RecordId and State; the state is sent as the int the view
        // returned.
        JSONObject js=new JSONObject();
        try {
            js.put("Token",SavePreferenceUtils.getToken());
            js.put("RecordId",recordId);
            js.put("State",state);
        }catch (JSONException e){
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toUpdateRecordState(js,this);
    }

    @Override
    public void loadSimpleSuccess(SimpleBean bean) {
        // Progress is hidden before the result is forwarded, balancing the showProgress call in
        // actionUpdateRecordState.
        contractView.hideProgress();
        contractView.loadUpdateRecordStateSuccess(bean);
    }

    @Override
    public void loadSimpleError(int code, String msg) {
        contractView.hideProgress();
        contractView.loadUpdateRecordStateError(code,msg);
    }
}
