/*
 * Contract for loading a dictionary list for a type group code, with a token from the View. Unlike
 * most contracts here, loadDicListError receives its error code as a String.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.DicListBean;
import com.zenrelin.mwms.ui.listener.DicListListener;

import org.json.JSONObject;

public interface DicListContract {
    interface View extends BaseView {

        String getTypeGroupCode();

        String getToken();

        void loadDicListSuccess(DicListBean dicListBeans);

        void loadDicListError(String error, String message);
    }

    interface Model {
        void toLoadDicList(JSONObject jsonObject, DicListListener listener);

    }

    interface Presenter {
        void actionLoadDicList();
    }
}
