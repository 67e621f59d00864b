/*
 * Presenter for the supplementary worker-info form. actionConfirmReplenish requires a nonzero
 * worker ID and an emergency-contact phone that is either empty or well-formed. It then sends
 * political, education, contact and disease fields plus the stored token to the model. The two
 * listener callbacks hide progress and pass the result or error to the view's replenish methods.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.WorkerInfoReplenishContract;
import com.zenrelin.mwms.ui.listener.WorkerInfoReplenishListener;
import com.zenrelin.mwms.ui.model.WorkerInfoReplenishModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerInfoReplenishPresenter implements WorkerInfoReplenishContract.Presenter, WorkerInfoReplenishListener {

    private WorkerInfoReplenishContract.View contractView;
    private WorkerInfoReplenishContract.Model contractModel;

    public WorkerInfoReplenishPresenter(WorkerInfoReplenishContract.View view) {
        this.contractView = view;
        contractModel = new WorkerInfoReplenishModel();
    }


    @Override
    public void actionConfirmReplenish() {
        // The JSON object is created before validation, but it is only filled and sent after every
        // check has passed.
        JSONObject jsObj = new JSONObject();
        int workerID = contractView.getWorkerId();
        if (workerID == 0) {
            contractView.showMessage("未获取工人id！");
            return;
        }
        int userPolitical = contractView.getUserPolitical();
        int userEducation = contractView.getUserEducation();
        String Contacts = contractView.getUserContacts().trim();
        String contactsPhone = contractView.getContractsPhone().trim();
        // The phone must be 11 digits starting with 1, and the second and third digits must be one
        // of the listed prefixes. For example, a number starting 166 or 185 passes, while one
        // starting 120 fails.
        String reg = "^1(?:3\\d|4[579]|5[0-35-9]|6[6]|7[1-35-9]|8\\d|9[189])\\d{8}$";
        // The phone is optional. An empty value skips the pattern check and is sent as an empty
        // string.
        if (!TextUtils.isEmpty(contactsPhone) && !Pattern.matches(reg, contactsPhone)) {
            contractView.showMessage("紧急联系人电话格式错误！");
            return;
        }

        // Political, education and disease values are sent as the view returns them, with no range
        // checks.
        int isDisease = contractView.getIsDisease();
        try {
            jsObj.put("WorkerID", workerID);
            jsObj.put("Token", SavePreferenceUtils.getToken());
            jsObj.put("PoliticsType", userPolitical);
            jsObj.put("CultureLevelType", userEducation);
            jsObj.put("UrgentContractName", Contacts);
            jsObj.put("UrgentContractCellphone", contactsPhone);
            jsObj.put("HasBadMedicalHistory", isDisease);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toConfirmReplenish(jsObj, this);
    }

    @Override
    public void confirmEntrySuccess(SimpleBean data) {
        contractView.hideProgress();
        contractView.confirmReplenishSuccess(data);
    }

    @Override
    public void confirmEntryError(String code, String msg) {
        contractView.hideProgress();
        contractView.confirmReplenishError(code, msg);
    }
}
