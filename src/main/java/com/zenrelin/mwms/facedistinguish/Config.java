package com.zenrelin.mwms.facedistinguish;

/**
 * Keys of the face recognition service (also used for the OCR token) and its address.
 */
public class Config {

    public static String apiKey = "YOUR_API_KEY";

    public static String secretKey = "YOUR_SECRET_KEY";

    /* 人脸识别服务地址 */
    public static String faceUrl = "http://face.invalid/face/";
}
