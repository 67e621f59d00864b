/*
 * Receives a SignUpInfoBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.SignUpInfoBean;

public interface SignUpInfoListener {
    void loadSignUpInfoSuccess(SignUpInfoBean bean);

    void loadSignUpInfoError(int type, String msg);
}
