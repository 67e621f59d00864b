/*
 * Declares the roles for two separate Qys realname requests, fetching a URL and fetching a result,
 * and gives each its own Model method and its own success and error pair on the View.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.QysRealnameUrlBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.QysRealnameListener;

import org.json.JSONObject;

public interface QysRealnameContract {

    interface Presenter {
        //获取链接地址
        void actionLoadRealnameUrl();
        //认证结果
        void actionLoadRealnameResult();
    }

    interface Model {
        /**
         * Both Model methods accept the same QysRealnameListener type, so one listener
         * implementation can be passed to either request.
         */
        void toLoadRealnameUrl(JSONObject json, QysRealnameListener qysRealnameListener);
        void toLoadRealnameResult(JSONObject json, QysRealnameListener qysRealnameListener);
    }

    interface View extends BaseView {
        String getPhone();
        String getAuthId();
        int getWorkerId();
        void loadRealnameUrlSuccess(QysRealnameUrlBean bean);
        void loadRealnameUrlError(int code, String message);
        /**
         * The result request reports success as a plain SimpleBean, whereas the URL request
         * returns a QysRealnameUrlBean.
         */
        void loadRealnameResultSuccess(SimpleBean bean);
        void loadRealnameResultError(int code, String message);
    }

}
