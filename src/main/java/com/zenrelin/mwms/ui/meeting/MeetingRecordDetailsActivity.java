/*
 * Shows the details of one pre-shift meeting record. The caller opens the screen with a meeting
 * id. initViews reads that id, and initEvent starts a presenter that uses getToken and getMeetID.
 * The presenter answers through loadDetailsSuccess or loadDetailsError. On success the screen
 * fills in the text fields, the topic list, the first attached photo and a grid of attending
 * workers. The topic list is kept in contentData so the enlarge icon can pass it to
 * ShowContentActivity.
 */
package com.zenrelin.mwms.ui.meeting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.FaceDetectResultAdapter;
import com.zenrelin.mwms.adapters.SelectMeetingContentListAdapter;
import com.zenrelin.mwms.beans.FaceDetectResultBean;
import com.zenrelin.mwms.beans.MeetingRecordDetailsBean;
import com.zenrelin.mwms.beans.MeetingSelectContentListBean;
import com.zenrelin.mwms.ui.ImageActivity;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.MeetingRecordDetailsContract;
import com.zenrelin.mwms.ui.presenter.MeetingRecordDetailsPresenter;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.My2ListView;
import com.zenrelin.mwms.widget.NoScrollNoEventGridView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 班前会-登记列表-详情
 *
 */
public class MeetingRecordDetailsActivity extends RxBaseActivity implements MeetingRecordDetailsContract.View {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_team_leader_name)
    TextView tvTeamLeaderName;
    @BindView(R.id.tv_meeting_time)
    TextView tvMeetingTime;
    @BindView(R.id.tv_meeting_address)
    TextView tvMeetingAddress;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_plan_content)
    TextView tvPlanContent;
    @BindView(R.id.content_list)
    My2ListView contentList;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.grid_view)
    NoScrollNoEventGridView gridView;
    /**
     * Meeting id read from the launch extras under "dataId". It stays 0 when there are no extras
     * or the key is absent.
     */
    private int dataId;
    /**
     * Filled from the response's topics in loadDetailsSuccess. It is passed to ShowContentActivity
     * by the enlarge icon, so it is empty if that icon is tapped before the details arrive.
     */
    List<MeetingSelectContentListBean> contentData = new ArrayList<>();
    @BindView(R.id.iv_open_big)
    ImageView ivOpenBig;

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_record_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // getMeetID returns dataId, so the extras must be read here before the presenter asks for
        // the details.
        initBundle();
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.meeting_record_details));
    }

    @Override
    public void initEvent() {
        // The presenter receives this view, which supplies the token and meeting id through the
        // contract and receives the load result.
        MeetingRecordDetailsPresenter presenter = new MeetingRecordDetailsPresenter(this);
        presenter.actionLoadDetails();
    }


    /**
     * Starts this screen for one meeting. The "dataId" key must match the key that initBundle
     * reads back.
     */
    public static void navMeetingListDetails(Context context, int dataId) {
        Bundle bundle = new Bundle();
        bundle.putInt("dataId", dataId);
        UIHelper.openActivityWithBundle(context, MeetingRecordDetailsActivity.class, bundle);
    }

    private void initBundle() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            dataId = bundle.getInt("dataId");
        }
    }


    @OnClick({R.id.rl_back, R.id.iv_open_big})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_open_big:
                // Hands over the topics gathered so far, which is an empty list until the details
                // load.
                ShowContentActivity.navShowContent(MeetingRecordDetailsActivity.this, contentData);
                break;
            default:
                break;
        }
    }


    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public int getMeetID() {
        return dataId;
    }

    /**
     * Assumes getData() is non-null. Each text field is set directly from the response.
     */
    @Override
    public void loadDetailsSuccess(MeetingRecordDetailsBean meetingRecordDetailsBean) {

        tvTeamLeaderName.setText(meetingRecordDetailsBean.getData().getUser());
        tvTeamName.setText(meetingRecordDetailsBean.getData().getTeamName());
        tvMeetingAddress.setText(meetingRecordDetailsBean.getData().getLocation());
        tvMeetingTime.setText(meetingRecordDetailsBean.getData().getMeetTime());
        // Shows the worker count in parentheses with the 人 suffix, so a workerCount of 12 displays
        // as "(12人)".
        tvPersonNum.setText("(" + meetingRecordDetailsBean.getData().getWorkerCount() + "人)");
        tvPlanContent.setText(meetingRecordDetailsBean.getData().getPlanContent());

        List<MeetingRecordDetailsBean.DataBean.ContentBean> content
                = meetingRecordDetailsBean.getData().getContent();
        // A null topic list leaves both the list view and contentData empty.
        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                // Copies each topic's title, content and theme into the bean type used by the list
                // adapter and by ShowContentActivity.
                MeetingSelectContentListBean position = new MeetingSelectContentListBean();
                position.setTitle(content.get(i).getTitle());
                position.setContent(content.get(i).getContent());
                position.setMeetingTheme(content.get(i).getMeetingTheme());
                contentData.add(position);
            }
            //填充数据
            SelectMeetingContentListAdapter adapter = new SelectMeetingContentListAdapter(MeetingRecordDetailsActivity.this, contentData,
                    true);
            contentList.setAdapter(adapter);
        }

        final List<MeetingRecordDetailsBean.DataBean.FilesBean> filesBeanList
                = meetingRecordDetailsBean.getData().getFiles();
        // Only the first attached file is loaded into ivPic, and tapping ivPic opens that same
        // file full size in ImageActivity.
        if (filesBeanList != null && !filesBeanList.isEmpty()) {
            Glide.with(MeetingRecordDetailsActivity.this)
                    .load(filesBeanList.get(0).getFile())
                    .into(ivPic);
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImageActivity.navToImage(MeetingRecordDetailsActivity.this,
                            filesBeanList.get(0).getFile());
                }
            });
        }

        // This list is final because the grid item listener below reads it after this method
        // returns.
        final List<FaceDetectResultBean> list = new ArrayList<>();
        // Builds one grid entry per attending worker from that worker's head image URL and name.
        for (int i = 0; i < meetingRecordDetailsBean.getData().getPreMeetingWorkers().size(); i++) {
            FaceDetectResultBean bean = new FaceDetectResultBean();
            bean.setImageUrl(meetingRecordDetailsBean.getData()
                    .getPreMeetingWorkers().get(i).getHeadImage());
            bean.setUserInfo(meetingRecordDetailsBean.getData()
                    .getPreMeetingWorkers().get(i).getName());
            list.add(bean);
        }

        FaceDetectResultAdapter adapter = new FaceDetectResultAdapter(this, list);
        gridView.setAdapter(adapter);
        // Tapping a worker does not open an image itself. It replaces ivPic's click handler, so
        // the next tap on ivPic opens that worker's head image instead of the meeting photo. For
        // example, after tapping the worker at position 2, a tap on ivPic opens
        // list.get(2).getImageUrl().
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageActivity.navToImage(MeetingRecordDetailsActivity.this,
                                list.get(position).getImageUrl());
                    }
                });
            }
        });
    }

    @Override
    public void loadDetailsError(String errorCode, String msg) {
        // Only the server message is shown. The error code is ignored.
        ToastUtils.showShort(msg);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
