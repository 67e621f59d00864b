/*
 * Holds one access token string, fixed at construction and returned unchanged by its getter.
 */
package com.zenrelin.mwms.facedistinguish.model;

public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
