/*
 * Declares the roles for fetching version information, returned as an UpdateVersionBean.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.UpdateVersionBean;
import com.zenrelin.mwms.ui.listener.UpdateVersionListener;

import org.json.JSONObject;

public interface UpdateVersionContract {
    interface Presenter {
        void actionGetVersion();
    }

    interface Model {
        void toGetVersion(JSONObject json, UpdateVersionListener versionListener);
    }

    interface View extends BaseView{
        void getVersionSuccess(UpdateVersionBean bean);
        /**
         * Errors come as two Strings, err and err_msg, and the View declares no request getters of
         * its own.
         */
        void getVersionError(String err, String err_msg);
    }
}
