/*
 * Declares the roles for recognizing an ID card front, an ID card back or a bank card from a
 * photo; unlike the JSON-based contracts beside it, the Model takes a java.io.File, and the View
 * declares one getPhotoPath shared by all three scans.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.ScanKingBankCardBean;
import com.zenrelin.mwms.beans.ScanKingIdCardBackBean;
import com.zenrelin.mwms.beans.ScanKingIdCardFrontBean;
import com.zenrelin.mwms.ui.listener.ScanKingListener;

import java.io.File;

public interface ScanKingContract {

    interface Presenter {
        //识别身份证正面
        void toScanIdCardFront();
        //识别身份证背面
        void toScanIdCardBack();
        //识别银行卡
        void toScanBandCard();
    }

    interface Model {
        /**
         * Each scan has its own success and error pair on the View with a bean type specific to
         * that scan, but all three report through the same ScanKingListener type.
         */
        void toScanIdCardFront(File file, ScanKingListener scanKingListener);
        void toScanIdCardBack(File file, ScanKingListener scanKingListener);
        void toScanBandCard(File file, ScanKingListener scanKingListener);
    }

    interface View extends BaseView{
        //获取照片路径
        String getPhotoPath();
        //身份证正面识别成功
        void scanIdCardFrontSuccess(ScanKingIdCardFrontBean bean);
        //身份证正面识别失败
        void scanIdCardFrontError(int code,String message);
        //身份证背面识别识别成功
        void scanIdCardBackSuccess(ScanKingIdCardBackBean bean);
        //身份证背面识别失败
        void scanIdCardBackError(int code,String message);
        //银行卡识别识别成功
        void scanBankCardSuccess(ScanKingBankCardBean bean);
        //银行卡识别失败
        void scanBankCardError(int code,String message);
    }

}
