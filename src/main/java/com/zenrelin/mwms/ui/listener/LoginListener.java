/*
 * Login result callbacks: a raw String of data, or a String type and a message.
 */
package com.zenrelin.mwms.ui.listener;

public interface LoginListener {
    void loginSuccess(String data);

    void loginError(String type, String msg);
}
