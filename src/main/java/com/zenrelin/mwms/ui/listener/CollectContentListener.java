/*
 * Receives a CollectContentBean, or a String type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.CollectContentBean;

public interface CollectContentListener {
    void collectContentSuccess(CollectContentBean bean);

    void collectContentError(String type, String msg);
}
