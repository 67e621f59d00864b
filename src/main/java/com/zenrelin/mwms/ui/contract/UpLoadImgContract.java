/*
 * Declares the roles for uploading an image tied to a record id, where the image comes from getImg
 * as a String rather than a File and success is a SimpleBean.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.SimpleListener;

import org.json.JSONObject;

public interface UpLoadImgContract {
    interface Presenter {
        void actionUpLoadImg();
    }

    interface Model {
        /**
         * Shares the SimpleListener type with other simple-result contracts such as
         * SignUpContract.
         */
        void toUpLoadImg(JSONObject json, SimpleListener simpleListener);
    }

    interface View extends BaseView{
        int getRecordId();
        String getImg();
        void loadUpLoadImgSuccess(SimpleBean bean);
        void loadUpLoadImgError(int code, String message);
    }
}
