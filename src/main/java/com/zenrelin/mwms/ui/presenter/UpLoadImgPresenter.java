/*
 * Uploads an on-site photo for a training record. The view supplies an image string and a record
 * id; both are checked, packed into a JSON body with the saved token, and passed to the model with
 * this presenter as the listener. The SimpleListener callbacks hide the progress indicator and
 * forward the outcome to the view's upload-specific methods.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.UpLoadImgContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.ui.model.UpLoadImgModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpLoadImgPresenter implements UpLoadImgContract.Presenter, SimpleListener{

    private UpLoadImgContract.View contractView;
    private UpLoadImgContract.Model contractModel;

    public UpLoadImgPresenter(UpLoadImgContract.View view){
        contractView=view;
        contractModel=new UpLoadImgModel();
    }

    @Override
    public void actionUpLoadImg() {
        String img=contractView.getImg();
        int recordId=contractView.getRecordId();
        // The image is checked first, so when both inputs are missing only the photo message is
        // shown.
        if (TextUtils.isEmpty(img)){
            contractView.showMessage("现场照片不能为空！");
            return;
        }
        // Zero is refused along with negatives, so only positive record ids reach the model.
        if (recordId<=0){
            contractView.showMessage("培训不能为空！");
            return;
        }
        JSONObject js=new JSONObject();
        try {
            js.put("Token", SavePreferenceUtils.getToken());
            js.put("RecordId",recordId);
            js.put("Img",img);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Shown only once validation passes; loadSimpleSuccess or loadSimpleError hides it again.
        contractView.showProgress();
        contractModel.toUpLoadImg(js,this);
    }

    @Override
    public void loadSimpleSuccess(SimpleBean bean) {
        // SimpleBean results are routed to the upload-specific view method, keeping the generic
        // listener separate from the screen's own API.
        contractView.hideProgress();
        contractView.loadUpLoadImgSuccess(bean);
    }

    @Override
    public void loadSimpleError(int code, String msg) {
        contractView.hideProgress();
        contractView.loadUpLoadImgError(code,msg);
    }
}
