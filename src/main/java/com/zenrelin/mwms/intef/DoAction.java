/*
 * Abstract RxJava Subscriber for raw OkHttp response bodies, leaving all three stream callbacks
 * for subclasses to implement.
 */
package com.zenrelin.mwms.intef;

import okhttp3.ResponseBody;

import rx.Subscriber;

public abstract class DoAction extends Subscriber<ResponseBody> {

    @Override
    public abstract void onError(Throwable e);
    @Override
    public abstract void onCompleted();
    @Override
    public abstract void onNext(ResponseBody responseBody);
}
