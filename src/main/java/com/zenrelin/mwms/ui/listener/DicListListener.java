/*
 * Receives a DicListBean, or a String type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.DicListBean;

public interface DicListListener {
    void loadDicListSuccess(DicListBean bean);

    void loadDicListError(String type, String msg);
}
