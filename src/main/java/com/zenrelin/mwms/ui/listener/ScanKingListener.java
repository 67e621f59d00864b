/*
 * One success and error pair each for ID card front, ID card back and bank card scans. Each
 * success carries its own bean, and each error carries an int type and a message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.ScanKingBankCardBean;
import com.zenrelin.mwms.beans.ScanKingIdCardBackBean;
import com.zenrelin.mwms.beans.ScanKingIdCardFrontBean;

public interface ScanKingListener {
    void scanIdCardFrontSuccess(ScanKingIdCardFrontBean bean);

    void scanIdCardFrontError(int type, String msg);

    void scanIdCardBackSuccess(ScanKingIdCardBackBean bean);

    void scanIdCardBackError(int type, String msg);

    void scanBackCardSuccess(ScanKingBankCardBean bean);

    void scanBackCardError(int type, String msg);

}
