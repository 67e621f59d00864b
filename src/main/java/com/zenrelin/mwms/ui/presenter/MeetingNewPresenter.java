/*
 * Checks a new meeting form from the view, packs it into one JSON request and submits it through a
 * MeetingNewModel it creates, then reports success or failure back to the view. Photo paths,
 * attending workers and selected contents each become a JSON array of objects alongside the plain
 * meeting fields. Progress is shown just before submission and hidden in both callbacks, which
 * arrive because this presenter is passed as the listener.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.FaceDetectResultBean;
import com.zenrelin.mwms.beans.MeetingSelectContentListBean;
import com.zenrelin.mwms.beans.NewMeetingBean;
import com.zenrelin.mwms.ui.contract.MeetingNewContract;
import com.zenrelin.mwms.ui.listener.NewMeetingListener;
import com.zenrelin.mwms.ui.model.MeetingNewModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetingNewPresenter implements MeetingNewContract.Presenter, NewMeetingListener {
    private MeetingNewContract.View contractView;
    private MeetingNewContract.Model contractModel;

    public MeetingNewPresenter(MeetingNewContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new MeetingNewModel();
    }

    /**
     * Checks run in order and stop at the first failure with a message: an empty work plan, no
     * photo paths (null or empty), no selected content, then no workers. Team, location, meeting
     * ID and status are sent without checks.
     */
    @Override
    public void actionNewMeeting() {
        int teamID = contractView.getTeamID();
        String token = contractView.getToken();
        String meetDate = contractView.getMeetDate();
        String planDate = contractView.getPlanDate();
        String location = contractView.getLocation();
        int meetID = contractView.getMeetID();
        String workPlan = contractView.getWorkPlan();
        if (TextUtils.isEmpty(workPlan)) {
            contractView.showMessage("请输入计划内容！");
            return;
        }
        List<String> picPath = contractView.getPicPath();
        if (contractView.getPicPath() == null || contractView.getPicPath().size() == 0) {
            contractView.showMessage("请拍摄现场照片！");
            return;
        }
        List<MeetingSelectContentListBean> content = contractView.getContent();
        // The content list must be non-null here, because size() is called on it directly.
        if (content.size() == 0) {
            contractView.showMessage("请选择讲话内容！");
            return;
        }
        List<FaceDetectResultBean> preMeetingWorkers = contractView.getPreMeetingWorkers();
        // A null worker list counts as zero workers, so it gets the same prompt as an empty list.
        int size = 0;
        if (contractView.getPreMeetingWorkers() != null) {
            size = contractView.getPreMeetingWorkers().size();
        }
        if (size <= 0) {
            contractView.showMessage("当前会议无出场工人，请获取出场工人！");
            return;
        }
        int statu = contractView.getStatu();

        JSONObject json = new JSONObject();
        JSONArray picPathArr = new JSONArray();
        JSONArray workersArr = new JSONArray();
        JSONArray contentArr = new JSONArray();
        try {
            // Each photo path becomes an object with a File field, so two paths give a two-element
            // PicPath array.
            for (int i = 0; i < picPath.size(); ++i) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("File", picPath.get(i));
                picPathArr.put(jsonObject);
            }

            // Each worker is sent by its uid as WorkerID, with its image URL as WorkerImage.
            for (int i = 0; i < preMeetingWorkers.size(); ++i) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("WorkerID", preMeetingWorkers.get(i).getUid());
                jsonObject.put("WorkerImage", preMeetingWorkers.get(i).getImageUrl());
                workersArr.put(jsonObject);
            }

            // A content entry whose put fails is skipped by the inner catch. Later entries are
            // still added, so the array can end up shorter than the list.
            for (int i = 0; i < content.size(); ++i) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("Content", content.get(i).getContent());
                    jsonObject.put("MeetingTheme", content.get(i).getMeetingTheme());
                    jsonObject.put("Title", content.get(i).getTitle());
                    contentArr.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            json.put("Token", token);
            json.put("MeetID", meetID);
            json.put("TeamID", teamID);
            json.put("Location", location);
            json.put("WorkPlan", workPlan);
            json.put("Content", contentArr);
            json.put("Statu", statu);
            json.put("PicPath", picPathArr);
            json.put("PreMeetingWorkers", workersArr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toNewMeeting(json, this);
    }

    @Override
    public void newSuccess(NewMeetingBean bean) {
        contractView.hideProgress();
        contractView.newSuccess(bean);
    }

    @Override
    public void newError(String message, String message1) {
        contractView.hideProgress();
        contractView.newError(message, message1);
    }
}
