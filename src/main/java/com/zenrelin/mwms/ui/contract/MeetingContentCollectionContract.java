/*
 * Contract for collecting meeting content with a token. The Presenter trigger receives cType as an
 * argument, while the View also exposes getCType. The Model takes a JSONObject with a
 * CollectContentListener, and errors carry a String code.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.CollectContentBean;
import com.zenrelin.mwms.ui.listener.CollectContentListener;

import org.json.JSONObject;

public interface MeetingContentCollectionContract {

    interface View extends BaseView {

        String getToken();

        int getCType();


        void collectContentSuccess(CollectContentBean collectContentBean);

        void collectContentError(String error, String message);
    }

    interface Model {
        void toCollectContent(JSONObject jsonObject, CollectContentListener listener);

    }

    interface Presenter {

        void actionCollectContent(int cType);


    }
}
