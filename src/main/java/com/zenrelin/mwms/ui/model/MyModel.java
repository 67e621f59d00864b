/*
 * Implements the MyContract model; toLoadUserInfo builds a local MyBean and makes no request or
 * listener call.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.MyBean;
import com.zenrelin.mwms.ui.contract.MyContract;
import com.zenrelin.mwms.ui.listener.MyListener;

import org.json.JSONObject;

public class MyModel implements MyContract.Model {
    @Override
    public void toLoadUserInfo(JSONObject jsonObject, final MyListener myListener) {
        MyBean myBean=new MyBean();
    }
}
