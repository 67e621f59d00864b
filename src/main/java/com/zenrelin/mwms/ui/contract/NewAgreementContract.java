/*
 * Contract for creating an agreement for a worker. The View supplies the worker id and entry time.
 * The Model takes a JSONObject with a NewContractListener, and results are a NewContractBean or an
 * int state.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.NewContractBean;
import com.zenrelin.mwms.ui.listener.NewContractListener;

import org.json.JSONObject;

public interface NewAgreementContract {

    interface View extends BaseView {

        int getWorkerID();

        String getEntryTime();

        void newContractSuccess(NewContractBean newContractBean);

        void newContractError(int state, String message);

    }

    interface Model {
        void toNewContract(JSONObject jsonObject, NewContractListener listener);

    }

    interface Presenter {

        void actionNewContract();
    }
}
