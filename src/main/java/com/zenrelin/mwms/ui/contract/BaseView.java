package com.zenrelin.mwms.ui.contract;

/**
 * Progress and message callbacks that every contract View here extends.
 */
public interface BaseView {

    void showProgress();

    void hideProgress();

    void showMessage(String message);
}
