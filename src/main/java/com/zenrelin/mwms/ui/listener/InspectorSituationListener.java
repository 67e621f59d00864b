/*
 * Confirmation callbacks: an InspectorBean on success, or an int type and a message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.InspectorBean;

public interface InspectorSituationListener {
    void confirmInspectorSituationSuccess(InspectorBean bean);

    void confirmInspectorSituationError(int type, String msg);
}
