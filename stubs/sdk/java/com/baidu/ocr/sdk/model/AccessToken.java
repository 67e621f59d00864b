// Stand-in for the Baidu OCR SDK's AccessToken: the token the OCR stand-in hands out locally.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String mAccessToken;

    public AccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }
}
