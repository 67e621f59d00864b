/*
 * Receives a SimpleBean on success, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.SimpleBean;

public interface ChangePasswordListener {
    void changePasswordSuccess(SimpleBean bean);

    void changePasswordError(int type, String msg);
}
