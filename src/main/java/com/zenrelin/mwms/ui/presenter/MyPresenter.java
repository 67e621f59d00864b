/*
 * Holds the MyContract view passed in and a MyModel it creates itself, keeping both as fields for
 * its presenter methods.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.ui.contract.MyContract;
import com.zenrelin.mwms.ui.model.MyModel;

public class MyPresenter implements MyContract.Presenter {
    private MyContract.View contractView;
    private MyContract.Model contractModel;

    public MyPresenter(MyContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new MyModel();
    }

    @Override
    public void actionLoadUserInfo() {

    }
}
