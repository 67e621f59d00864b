/*
 * Sends a card image file to the recognition service and passes its answer to the listener, with
 * separate methods and callbacks for the ID-card front, the ID-card back and the bank card. Each
 * method posts the raw file as an application/octet-stream body, parses the reply text into the
 * matching bean and switches on its error_code. Code 0 goes to the success callback, and the
 * listed service codes go to the error callback with the service's own message. The request runs
 * on the IO scheduler, callbacks arrive on the main thread, and no state is kept between calls.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.ScanKingBankCardBean;
import com.zenrelin.mwms.beans.ScanKingIdCardBackBean;
import com.zenrelin.mwms.beans.ScanKingIdCardFrontBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.ScanKingContract;
import com.zenrelin.mwms.ui.listener.ScanKingListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanKingModel implements ScanKingContract.Model {

    /**
     * Only this value is routed to a success callback; each switch passes the other constants,
     * together with error_msg, to an error callback.
     */
    public final static int OK = 0;
    /**
     * 参数无效.
     */
    public final static int INVALID_PARAMETER = 40001;
    /**
     * 缺少必要的参数.
     */
    public final static int MISSING_PARAMETER = 40002;
    /**
     * 用户或密码error.
     */
    public final static int INVALID_USER_OR_PASSWORD = 40003;
    /**
     * 请求中没有图像数据.
     */
    public final static int MISSING_REQUEST_BODY = 40004;
    /**
     * 图像格式错误.
     */
    public final static int INVALID_IMAGE_FORMAT = 40005;
    /**
     * 图像尺寸不符合要求.
     */
    public final static int INVALID_IMAGE_SIZE = 40006;
    /**
     * 识别失败.
     */
    public final static int FAIL_TO_RECOGNIZE = 40007;
    /**
     * Content-Type 格式错误或者缺失.
     */
    public final static int INVALID_CONTENT_TYPE = 40008;
    /**
     * 请求中的图像数据异常.
     */
    public final static int CORRUPTED_REQUEST_BODY = 40009;
    /**
     * 未能从图像中提取到指定类型的图像.
     */
    public final static int FAIL_TO_EXTRACT_IMAGE = 40010;
    /**
     * 后台服务错误.
     */
    public final static int BACKEND_DOWN = 50001;
    /**
     * 后台服务请求超时.
     */
    public final static int TIMEOUT = 50004;
    /**
     * 未知错误.
     */
    public final static int UNKNOWN = 90099;
    /**
     * Scans the front of an ID card from an image file and reports either a
     * ScanKingIdCardFrontBean or an error code with a message.
     */
    @Override
    public void toScanIdCardFront(File file, ScanKingListener listener) {
        // The file's bytes are sent as the request body without re-encoding, and OkHttp reads the
        // file when the request is written, so the file must still exist at that point.
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .scanKingIdCard(RequestBody.create(MediaType.parse("application/octet-stream"),file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors before any reply is parsed use code 1, which differs from 0 and
                        // from every service code above, so a listener can tell local failures
                        // from service ones.
                        listener.scanIdCardFrontError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            ScanKingIdCardFrontBean ckb = JsonUtils.object(responseBody.string(),ScanKingIdCardFrontBean.class);
                            // For example, a reply with error_code 40005 matches
                            // INVALID_IMAGE_FORMAT and reaches scanIdCardFrontError as (40005,
                            // error_msg), while error_code 0 calls scanIdCardFrontSuccess with the
                            // whole bean.
                            switch (ckb.getError_code()){
                                case OK:
                                    listener.scanIdCardFrontSuccess(ckb);
                                    break;
                                case INVALID_PARAMETER:
                                case MISSING_PARAMETER:
                                case INVALID_USER_OR_PASSWORD:
                                case MISSING_REQUEST_BODY:
                                case INVALID_IMAGE_FORMAT:
                                case INVALID_IMAGE_SIZE:
                                case FAIL_TO_RECOGNIZE:
                                case INVALID_CONTENT_TYPE:
                                case CORRUPTED_REQUEST_BODY:
                                case FAIL_TO_EXTRACT_IMAGE:
                                case BACKEND_DOWN:
                                case TIMEOUT:
                                case UNKNOWN:
                                    // The service's code and message are passed on unchanged, so
                                    // the listener can react to specific causes such as
                                    // FAIL_TO_RECOGNIZE.
                                    listener.scanIdCardFrontError(ckb.getError_code(),ckb.getError_msg());
                                    break;
                                // A code outside the listed set, for example 40011, matches no
                                // case and reaches neither callback.
                                default:
                                    break;
                            }
                        } catch (IOException e) {
                            // An IOException while reading the reply text is reported with code 1
                            // and the fixed load-failure message.
                            e.printStackTrace();
                            listener.scanIdCardFrontError(1,"数据加载异常");

                        }


                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }

    /**
     * Scans the back of an ID card. It posts to the same scanKingIdCard endpoint as the front scan
     * and differs only in parsing the reply as a ScanKingIdCardBackBean and calling the back-side
     * callbacks.
     */
    @Override
    public void toScanIdCardBack(File file, ScanKingListener listener) {
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .scanKingIdCard(RequestBody.create(MediaType.parse("application/octet-stream"),file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // A transport failure on the back scan uses code 1, the same local-error
                        // code as the front scan.
                        listener.scanIdCardBackError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            ScanKingIdCardBackBean ckb = JsonUtils.object(responseBody.string(),ScanKingIdCardBackBean.class);
                            // Routing matches the front scan: 0 succeeds, and the listed service
                            // codes go to scanIdCardBackError with error_msg.
                            switch (ckb.getError_code()){
                                case OK:
                                    listener.scanIdCardBackSuccess(ckb);
                                    break;
                                case INVALID_PARAMETER:
                                case MISSING_PARAMETER:
                                case INVALID_USER_OR_PASSWORD:
                                case MISSING_REQUEST_BODY:
                                case INVALID_IMAGE_FORMAT:
                                case INVALID_IMAGE_SIZE:
                                case FAIL_TO_RECOGNIZE:
                                case INVALID_CONTENT_TYPE:
                                case CORRUPTED_REQUEST_BODY:
                                case FAIL_TO_EXTRACT_IMAGE:
                                case BACKEND_DOWN:
                                case TIMEOUT:
                                case UNKNOWN:
                                    listener.scanIdCardBackError(ckb.getError_code(),ckb.getError_msg());
                                    break;
                                default:
                                    break;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.scanIdCardBackError(1,"数据加载异常");

                        }


                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }

    /**
     * Scans a bank card through the separate scanKingBankCard endpoint and parses the reply as a
     * ScanKingBankCardBean; its callbacks are named scanBackCard.
     */
    @Override
    public void toScanBandCard(File file, ScanKingListener listener) {
        // The bank-card image is sent the same way, as the raw octet-stream bytes of the given
        // file.
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .scanKingBankCard(RequestBody.create(MediaType.parse("application/octet-stream"),file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        listener.scanBackCardError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            ScanKingBankCardBean ckb = JsonUtils.object(responseBody.string(),ScanKingBankCardBean.class);
                            // error_code 0 gives scanBackCardSuccess with the bean, while for
                            // example 50004 (TIMEOUT) gives scanBackCardError(50004, error_msg).
                            switch (ckb.getError_code()){
                                case OK:
                                    listener.scanBackCardSuccess(ckb);
                                    break;
                                case INVALID_PARAMETER:
                                case MISSING_PARAMETER:
                                case INVALID_USER_OR_PASSWORD:
                                case MISSING_REQUEST_BODY:
                                case INVALID_IMAGE_FORMAT:
                                case INVALID_IMAGE_SIZE:
                                case FAIL_TO_RECOGNIZE:
                                case INVALID_CONTENT_TYPE:
                                case CORRUPTED_REQUEST_BODY:
                                case FAIL_TO_EXTRACT_IMAGE:
                                case BACKEND_DOWN:
                                case TIMEOUT:
                                case UNKNOWN:
                                    listener.scanBackCardError(ckb.getError_code(),ckb.getError_msg());
                                    break;
                                default:
                                    break;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Unreadable reply text ends in scanBackCardError with code 1.
                            listener.scanBackCardError(1,"数据加载异常");

                        }


                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }


}
