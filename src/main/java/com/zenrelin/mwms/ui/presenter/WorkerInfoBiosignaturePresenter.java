/*
 * Submits a worker's face image. actionConfirmBiosignature requires a picture string from the view
 * and a worker id, builds a JSON body with the id, the saved token and the image, and sends it to
 * the model with this presenter as the listener. The listener's confirmEntry callbacks are what
 * the model calls back; they hide progress and forward to the view's biosignature methods.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.WorkerInfoBiosignatureContract;
import com.zenrelin.mwms.ui.listener.WorkerInfoBiosignatureListener;
import com.zenrelin.mwms.ui.model.WorkerInfoBiosignatureModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerInfoBiosignaturePresenter implements WorkerInfoBiosignatureContract.Presenter,WorkerInfoBiosignatureListener {

    private WorkerInfoBiosignatureContract.View contractView;
    private WorkerInfoBiosignatureContract.Model contractModel;

    public WorkerInfoBiosignaturePresenter(WorkerInfoBiosignatureContract.View view){
        contractView=view;
        contractModel=new WorkerInfoBiosignatureModel();
    }
    @Override
    public void actionConfirmBiosignature() {
        // The JSON object is created before validation, so it is simply discarded on an early
        // return.
        JSONObject json = new JSONObject();
        String picStr = contractView.getPicStr();
        // The face picture is required and checked before the worker id, so its message wins when
        // both are missing.
        if (TextUtils.isEmpty(picStr)){
            contractView.showMessage("请进行人脸识别！");
            return;
        }
        int workerId=contractView.getWorkerId();
        // Only an id of exactly 0 is refused; a negative worker id passes and is sent.
        if (workerId==0){
            contractView.showMessage("未获取工人id！");
            return;
        }
        try {
            json.put("WorkerID",workerId);
            json.put("Token", SavePreferenceUtils.getToken());
            // FaceFile carries the picture string exactly as the view returned it.
            json.put("FaceFile", picStr);
        }catch (JSONException e){
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toConfirmBiosignature(json,this);
    }

    @Override
    public void confirmEntrySuccess(SimpleBean bean) {
        contractView.hideProgress();
        contractView.confirmBiosignatureSuccess(bean);
    }

    @Override
    public void confirmEntryError(String code, String msg) {
        contractView.hideProgress();
        contractView.confirmBiosignatureError(code,msg);
    }
}
