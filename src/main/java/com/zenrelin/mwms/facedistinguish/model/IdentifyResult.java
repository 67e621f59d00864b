/*
 * Immutable result of a face identification: the matched user's id, their extra info and a
 * similarity score, all set once by the constructor.
 */
package com.zenrelin.mwms.facedistinguish.model;

/**
 * The registered user whose face is most like the picture.
 */
public class IdentifyResult {

    private final String userId;
    private final String userInfo;
    /**
     * No range is checked or enforced for the score here.
     */
    private final double score;

    public IdentifyResult(String userId, String userInfo, double score) {
        this.userId = userId;
        this.userInfo = userInfo;
        this.score = score;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public double getScore() {
        return score;
    }
}
