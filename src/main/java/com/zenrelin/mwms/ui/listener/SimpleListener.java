/*
 * Generic result pair: a SimpleBean, or an int type and a message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.SimpleBean;

public interface SimpleListener {
    void loadSimpleSuccess(SimpleBean bean);

    void loadSimpleError(int type, String msg);
}
