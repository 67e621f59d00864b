/*
 * Receives an UpdateVersionBean, or a String type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.UpdateVersionBean;

public interface UpdateVersionListener {
    void getVersionSuccess(UpdateVersionBean bean);

    void getVersionError(String type, String msg);
}
