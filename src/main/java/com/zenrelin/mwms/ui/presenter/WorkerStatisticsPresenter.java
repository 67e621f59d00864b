/*
 * Presenter for worker statistics across several teams. actionLoadWorkerStatistics turns the
 * view's list of team IDs into a JSON array of objects, each holding one ID. It sends that array
 * with the view's token to the model, listening for the result itself. The callbacks hide progress
 * and forward the statistics bean or the integer error code to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.WorkerStatisticsBean;
import com.zenrelin.mwms.ui.contract.WorkerStatisticsContract;
import com.zenrelin.mwms.ui.listener.WorkerStatisticsListener;
import com.zenrelin.mwms.ui.model.WorkerStatisticsModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkerStatisticsPresenter implements WorkerStatisticsContract.Presenter,WorkerStatisticsListener{

    private WorkerStatisticsContract.View contractView;
    private WorkerStatisticsContract.Model contractModel;

    public WorkerStatisticsPresenter(WorkerStatisticsContract.View view) {
        this.contractView = view;
        contractModel = new WorkerStatisticsModel();
    }

    @Override
    public void actionLoadWorkerStatistics() {
        String token = contractView.getToken();
        // The list is used without a null check, and there is no minimum size; an empty list is
        // accepted.
        List<Integer> teamId = contractView.getTeamId();

        JSONArray jsArry = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // Each ID becomes its own object. For example, [3, 7] becomes [{"ID":3},{"ID":7}], and
            // an empty list sends an empty array.
            if(teamId.size() > 0) {
                for (int index = 0; index < teamId.size(); index++) {
                    JSONObject obj = new JSONObject();
                    obj.put("ID", teamId.get(index));
                    jsArry.put(obj);
                }
            }
            jsonObject.put("Token",token);
            // The array goes under "TeamID" and keeps the list's order.
            jsonObject.put("TeamID",jsArry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No validation happens before the request, so progress is always shown and the model is
        // always called.
        contractView.showProgress();
        contractModel.toLoadWorkerStatistics(jsonObject,this);
    }

    @Override
    public void LoadWorkerStatisticsSuccess(WorkerStatisticsBean data) {
        contractView.hideProgress();
        contractView.LoadWorkerStatisticsSuccess(data);
    }

    @Override
    public void LoadWorkerStatisticsError(int code, String msg) {
        contractView.hideProgress();
        contractView.LoadWorkerStatisticsError(code, msg);
    }
}
