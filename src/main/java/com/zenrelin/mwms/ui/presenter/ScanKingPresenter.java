/*
 * Sends a photo to be read as one of three kinds, depending on the model method called:
 * toScanIdCardBack, toScanIdCardFront or toScanBandCard. Each action reads a path from the view
 * and turns it into a File. Only when the path is non-empty and the file exists does it show
 * progress and hand the file, with this presenter, to a ScanKingModel. The model reports through
 * six callbacks, one success and one error per kind, and each hides progress and forwards to the
 * matching view method.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.ScanKingBankCardBean;
import com.zenrelin.mwms.beans.ScanKingIdCardBackBean;
import com.zenrelin.mwms.beans.ScanKingIdCardFrontBean;
import com.zenrelin.mwms.ui.contract.ScanKingContract;
import com.zenrelin.mwms.ui.listener.ScanKingListener;
import com.zenrelin.mwms.ui.model.ScanKingModel;

import java.io.File;

public class ScanKingPresenter implements ScanKingContract.Presenter, ScanKingListener {
    private ScanKingContract.Model contractModel;
    private ScanKingContract.View contractView;

    public ScanKingPresenter(ScanKingContract.View contractView) {
        this.contractView = contractView;
        contractModel = new ScanKingModel();
    }

    @Override
    public void toScanIdCardBack() {
        // All three actions read the same getPhotoPath, so the view must hold the photo for the
        // kind being scanned when the call is made.
        String photoPath = contractView.getPhotoPath();
        if (TextUtils.isEmpty(photoPath)) {
            contractView.showMessage("身份证获取失败！");
            return;
        }
        // This existence check is separate from the empty check. A non-empty path to a missing
        // file shows the same message, no progress and no model call.
        File file = new File(photoPath);
        if (file.exists()) {
            contractView.showProgress();
            contractModel.toScanIdCardBack(file, this);
        } else {
            contractView.showMessage("身份证获取失败！");
        }
    }

    @Override
    public void toScanIdCardFront() {
        String photoPath = contractView.getPhotoPath();
        if (TextUtils.isEmpty(photoPath)) {
            contractView.showMessage("身份证获取失败！");
            return;
        }
        File file = new File(photoPath);
        if (file.exists()) {
            contractView.showProgress();
            contractModel.toScanIdCardFront(file, this);
        } else {
            contractView.showMessage("身份证获取失败！");
        }
    }

    @Override
    public void toScanBandCard() {
        // The bank-card path follows the same two checks with its own message.
        String photoPath = contractView.getPhotoPath();
        if (TextUtils.isEmpty(photoPath)) {
            contractView.showMessage("银行卡获取失败！");
            return;
        }
        File file = new File(photoPath);
        if (file.exists()) {
            contractView.showProgress();
            // The result of toScanBandCard comes back through scanBackCardSuccess or
            // scanBackCardError further down.
            contractModel.toScanBandCard(file, this);
        } else {
            contractView.showMessage("银行卡获取失败！");
        }
    }

    @Override
    public void scanIdCardFrontSuccess(ScanKingIdCardFrontBean scanKingIdCardFrontBean) {
        contractView.hideProgress();
        contractView.scanIdCardFrontSuccess(scanKingIdCardFrontBean);
    }

    @Override
    public void scanIdCardFrontError(int code, String error) {
        contractView.hideProgress();
        contractView.scanIdCardFrontError(code, error);
    }

    @Override
    public void scanIdCardBackSuccess(ScanKingIdCardBackBean scanKingIdCardBackBean) {
        contractView.hideProgress();
        contractView.scanIdCardBackSuccess(scanKingIdCardBackBean);
    }

    @Override
    public void scanIdCardBackError(int code, String error) {
        contractView.hideProgress();
        contractView.scanIdCardBackError(code, error);
    }

    @Override
    public void scanBackCardSuccess(ScanKingBankCardBean scanKingBankCardBean) {
        contractView.hideProgress();
        contractView.scanBankCardSuccess(scanKingBankCardBean);
    }

    @Override
    public void scanBackCardError(int code, String error) {
        contractView.hideProgress();
        contractView.scanBankCardError(code, error);
    }
}
