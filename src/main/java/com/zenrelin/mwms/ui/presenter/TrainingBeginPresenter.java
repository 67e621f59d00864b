/*
 * Starts a training session for the current user. actionTrainingBegin reads the address, location
 * and training id from the view, stops with a message if any is missing, and otherwise sends them
 * with the saved token to the model. The presenter passes itself as the model's listener, so the
 * success or error result comes back here, where the progress indicator is hidden and the result
 * goes to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.TrainingBeginBean;
import com.zenrelin.mwms.ui.contract.TrainingBeginContract;
import com.zenrelin.mwms.ui.listener.TrainingBeginListener;
import com.zenrelin.mwms.ui.model.TrainingBeginModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingBeginPresenter implements TrainingBeginContract.Presenter,TrainingBeginListener{

    private TrainingBeginContract.View contractView;
    private TrainingBeginContract.Model contractModel;

    public TrainingBeginPresenter(TrainingBeginContract.View view){
        contractView=view;
        contractModel=new TrainingBeginModel();
    }

    @Override
    public void actionTrainingBegin() {
        String address=contractView.getAddress();
        String location=contractView.getLocation();
        int trainId=contractView.getTrainId();
        if (TextUtils.isEmpty(address)){
            contractView.showMessage("地理位置不能为空！");
            return;
        }
        if (TextUtils.isEmpty(location)){
            contractView.showMessage("地理位置不能为空！");
            return;
        }
        // Only negative ids are refused, so a trainId of 0 passes validation and is sent.
        if (trainId<0){
            contractView.showMessage("培训不能为空！");
            return;
        }
        JSONObject js=new JSONObject();
        try {
            js.put("Token", SavePreferenceUtils.getToken());
            js.put("TrainId",trainId);
            js.put("Address",address);
            js.put("Location",location);
        }catch (JSONException e){
            // A failed put only prints the trace; the request still goes out with whatever fields
            // were added before the failure.
            e.printStackTrace();
        }
        // Progress is shown only after every check has passed, so an early return never leaves it
        // on screen; one of the two callbacks below hides it.
        contractView.showProgress();
        contractModel.toTrainingBegin(js,this);
    }

    @Override
    public void loadTrainingBeginSuccess(TrainingBeginBean bean) {
        // Each callback hides the progress shown in actionTrainingBegin before forwarding, so the
        // indicator is cleared on success and on failure alike.
        contractView.hideProgress();
        contractView.loadTrainingBeginSuccess(bean);
    }

    @Override
    public void loadTrainingBeginError(int code, String msg) {
        contractView.hideProgress();
        contractView.loadTrainingBeginError(code,msg);
    }
}
