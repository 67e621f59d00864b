/*
 * Loads home-screen statistics for a department. actionLoadStatisticsHome collects the token,
 * department id and level, query field and sub-department flag from the view, validates the
 * numbers, and sends them through a HomeStatisticsModel. Progress is shown only once validation
 * passes, and whichever listener callback the model makes on this class clears it before
 * forwarding the result.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.HomeStatisticsBean;
import com.zenrelin.mwms.ui.contract.HomeStatisticsContract;
import com.zenrelin.mwms.ui.listener.HomeStatisticsListener;
import com.zenrelin.mwms.ui.model.HomeStatisticsModel;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeStatisticsPresenter implements HomeStatisticsContract.Presenter, HomeStatisticsListener {

    private HomeStatisticsContract.View contractView;
    private HomeStatisticsContract.Model contractModel;

    public HomeStatisticsPresenter(HomeStatisticsContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new HomeStatisticsModel();
    }

    @Override
    public void actionLoadStatisticsHome() {
        String token = contractView.getToken();
        int currentDeptId = contractView.getCurrentDeptId();
        int currentDeptLevel = contractView.getCurrentDeptLevel();
        int queryField = contractView.getQueryField();
        // All values are read before any check, so every view getter runs even when the request is
        // later abandoned.
        boolean querySub = contractView.isQuerySub();

        // Checks run in order and stop at the first failure. Department id and level must be
        // positive, while a query field of 0 is valid and only negatives are rejected.
        if (currentDeptId <= 0) {
            contractView.showMessage("当前部门失败！");
            return;
        }
        if (currentDeptLevel <= 0) {
            contractView.showMessage("当前部门等级失败！");
            return;
        }
        if (queryField < 0) {
            contractView.showMessage("查询字段获取失败！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", token);
            jsonObject.put("CurrentDeptId", currentDeptId);
            jsonObject.put("CurrentDeptLevel", currentDeptLevel);
            jsonObject.put("QueryField", queryField);
            // The flag is stored as a JSON boolean, not as 0 or 1.
            jsonObject.put("IsQuerySub", querySub);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadStatisticsHome(jsonObject, this);
    }

    @Override
    public void loadStatisticsHomeSuccess(HomeStatisticsBean bean) {
        contractView.hideProgress();
        contractView.loadStatisticsHomeSuccess(bean);
    }

    @Override
    public void loadStatisticsHomeError(int errorCode, String message) {
        contractView.hideProgress();
        contractView.loadStatisticsHomeError(errorCode, message);
    }
}
