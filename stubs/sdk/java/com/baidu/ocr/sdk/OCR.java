// Stand-in for the Baidu OCR SDK's OCR client. No Baidu server can be had: the token is answered
// locally, and the reading is handed to tesseract-ocr through stub.ocr.CardReader on a worker
// thread; answers come on the main thread (Handler on the main Looper).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import stub.ocr.CardReader;

public class OCR {

    private static OCR sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OCR();
        }
        return sInstance;
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context,
                                        String ak, String sk) {
        // The context, ak and sk are ignored and onError is never called, unlike the Baidu SDK,
        // which checks the keys with its server.
        final AccessToken token = new AccessToken(UUID.randomUUID().toString());
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(token);
            }
        });
    }

    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        // Of the params only the image file and the side are used; detectDirection and
        // imageQuality have no effect here.
        read(params.getImageFile(), false, new OnResultListener<Map<String, String>>() {
            @Override
            public void onResult(Map<String, String> fields) {
                fields.put("idCardSide", params.getIdCardSide());
                listener.onResult(new IDCardResult(fields));
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error);
            }
        });
    }

    public void recognizeBankCard(BankCardParams params, final OnResultListener<BankCardResult> listener) {
        read(params.getImageFile(), true, new OnResultListener<Map<String, String>>() {
            @Override
            public void onResult(Map<String, String> fields) {
                listener.onResult(new BankCardResult(fields));
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error);
            }
        });
    }

    private void read(final File image, final boolean bankCard, final OnResultListener<Map<String, String>> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Map<String, String> fields = bankCard
                            ? CardReader.readBankCard(image) : CardReader.readIdCard(image);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(fields);
                        }
                    });
                } catch (final Exception e) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new OCRError(e.getMessage(), e));
                        }
                    });
                }
            }
        }, "ocr-reader").start();
    }
}
