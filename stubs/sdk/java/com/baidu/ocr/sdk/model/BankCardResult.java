// Stand-in for the Baidu OCR SDK's BankCardResult: the card number and bank read from a bank card
// (keys of stub.ocr.CardReader.readBankCard); getJsonRes() is them as a plain JSON object.
package com.baidu.ocr.sdk.model;

import org.json.JSONObject;

import java.util.Map;

public class BankCardResult {

    private final Map<String, String> mFields;

    public BankCardResult(Map<String, String> fields) {
        mFields = fields;
    }

    public String getBankCardNumber() {
        return mFields.get("cardNumber");
    }

    public String getBankName() {
        return mFields.get("bankName");
    }

    public String getJsonRes() {
        return new JSONObject(mFields).toString();
    }
}
