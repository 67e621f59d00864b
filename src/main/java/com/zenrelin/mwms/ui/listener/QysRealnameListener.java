/*
 * Two pairs: one delivers a QysRealnameUrlBean and the other a SimpleBean result. Both error
 * methods carry an int type and a message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.QysRealnameUrlBean;
import com.zenrelin.mwms.beans.SimpleBean;

public interface QysRealnameListener {
    void loadRealnameSuccess(QysRealnameUrlBean bean);

    void loadRealnameError(int type, String msg);

    void loadRealnameResultSuccess(SimpleBean bean);

    void loadRealnameResultError(int type, String msg);
}
