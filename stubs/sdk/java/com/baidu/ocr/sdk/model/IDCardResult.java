// Stand-in for the Baidu OCR SDK's IDCardResult: the fields read from an ID card (keys of
// stub.ocr.CardReader.readIdCard plus idCardSide); getJsonRes() is them as a plain JSON object.
package com.baidu.ocr.sdk.model;

import org.json.JSONObject;

import java.util.Map;

public class IDCardResult {

    private final Map<String, String> mFields;

    public IDCardResult(Map<String, String> fields) {
        mFields = fields;
    }

    public String getJsonRes() {
        return new JSONObject(mFields).toString();
    }
}
