/*
 * Contract for an inspection. The View supplies token, advice, team and inspector ids, state,
 * problem text, examinee worker id and face file. The Model has a single confirm call taking a
 * JSONObject and an InspectorSituationListener. Its result is an InspectorBean or an int state.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.InspectorBean;
import com.zenrelin.mwms.ui.listener.InspectorSituationListener;

import org.json.JSONObject;

public interface InspectorSituationContract {

    interface View extends BaseView {

        String getToken();

        String getAdvise();

        int getTeamId();

        int getInspectorId();

        int getState();

        String getProblem();

        int getExamineeWorkerId();

        String getFaceFile();

        /**
         * Returns an int rather than a boolean.
         */
        int isNormal();


        void confirmInspectorSituationSuccess(InspectorBean inspectorBean);

        void confirmInspectorSituationError(int state, String message);

    }

    interface Model {
        void confirmInspectorSituation(JSONObject jsonObject, InspectorSituationListener listener);

    }

    interface Presenter {

        void actionCreateInspectorSituation();

        void actionConfirmInspectorSituation();


    }
}
