/*
 * Callback for face-service calls: onResult receives the value and onError receives a FaceError.
 */
package com.zenrelin.mwms.facedistinguish.utils;

import com.zenrelin.mwms.facedistinguish.exception.FaceError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(FaceError error);
}
