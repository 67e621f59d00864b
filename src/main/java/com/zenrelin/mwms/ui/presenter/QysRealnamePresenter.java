/*
 * Runs a two-step real-name check for a worker. actionLoadRealnameUrl asks a QysRealnameModel for
 * a URL, and actionLoadRealnameResult later sends the AuthId taken from the view to fetch the
 * outcome. Both actions build a JSON request from the view's worker ID and phone plus the stored
 * token. Both pass this presenter as the listener, so the model answers through the matching pair
 * of success and error callbacks. Each callback hides progress and then forwards to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.QysRealnameUrlBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.QysRealnameContract;
import com.zenrelin.mwms.ui.listener.QysRealnameListener;
import com.zenrelin.mwms.ui.model.QysRealnameModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QysRealnamePresenter implements QysRealnameContract.Presenter, QysRealnameListener {
    private QysRealnameContract.Model contractModel;
    private QysRealnameContract.View contractView;

    public QysRealnamePresenter(QysRealnameContract.View contractView) {
        this.contractView = contractView;
        contractModel = new QysRealnameModel();
    }

    @Override
    public void actionLoadRealnameUrl() {
        int workerId = contractView.getWorkerId();
        String phone = contractView.getPhone();
        // Only the worker ID is checked; the phone is sent exactly as the view returns it, empty
        // or not.
        if (workerId <= 0) {
            contractView.showMessage("工人获取失败！");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("WorkerId", workerId);
            object.put("Token", SavePreferenceUtils.getToken());
            object.put("Phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractModel.toLoadRealnameUrl(object, this);
    }

    @Override
    public void actionLoadRealnameResult() {
        // The worker ID is checked before the AuthId, and the call goes on only when both pass. A
        // null or empty AuthId stops the call with the same message as a missing worker.
        int workerId = contractView.getWorkerId();
        String phone = contractView.getPhone();
        if (workerId <= 0) {
            contractView.showMessage("工人获取失败！");
            return;
        }

        String authId = contractView.getAuthId();
        if (TextUtils.isEmpty(authId)) {
            contractView.showMessage("工人获取失败！");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("WorkerId", workerId);
            // The AuthId comes from the view, so the view must hold it before this step runs.
            object.put("AuthId", authId);
            object.put("Token", SavePreferenceUtils.getToken());
            object.put("Phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractModel.toLoadRealnameResult(object, this);
    }

    @Override
    public void loadRealnameSuccess(QysRealnameUrlBean qysRealnameUrlBean) {
        contractView.hideProgress();
        contractView.loadRealnameUrlSuccess(qysRealnameUrlBean);
    }

    @Override
    public void loadRealnameError(int code, String error) {
        contractView.hideProgress();
        contractView.loadRealnameUrlError(code, error);
    }

    @Override
    public void loadRealnameResultSuccess(SimpleBean simpleBean) {
        contractView.hideProgress();
        contractView.loadRealnameResultSuccess(simpleBean);
    }

    @Override
    public void loadRealnameResultError(int code, String error) {
        contractView.hideProgress();
        contractView.loadRealnameResultError(code, error);
    }
}
