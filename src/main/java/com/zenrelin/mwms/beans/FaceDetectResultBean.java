package com.zenrelin.mwms.beans;

import android.graphics.Bitmap;

/**
 * One recognised face in a grid: the worker id, the name, the uploaded image url and the
 * local face bitmap. Built in the app, not parsed from JSON.
 */
public class FaceDetectResultBean {

    private int uid;
    private String userInfo;
    private String imageUrl;
    private Bitmap faceImage;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Bitmap getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(Bitmap faceImage) {
        this.faceImage = faceImage;
    }
}
