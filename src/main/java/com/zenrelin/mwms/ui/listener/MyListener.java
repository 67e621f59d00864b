/*
 * Receives a MyBean, or a String type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.MyBean;

public interface MyListener {
    void loadLocationSuccess(MyBean bean);

    void loadLocationError(String type, String msg);
}
