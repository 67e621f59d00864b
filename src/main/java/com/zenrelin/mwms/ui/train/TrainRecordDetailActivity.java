/*
 * Shows one training record, which the detail presenter reloads each time the screen starts. It
 * fills the summary text and a worker list, and for states 1 and 2 it also shows a scene photo and
 * a chain of video materials. initViews reads the record id and title from the extras written by
 * navTrainRecordDetailActivity and creates both presenters, which read the id back through
 * getRecordId. TrainRecordDetailSuccess stores the record state in mState, and onViewClicked later
 * uses it to choose where the continue button leads. The list click handler and the completion
 * listener share mDataBeans and mSelectVideoIndex, so when one video ends the next row is clicked.
 */
package com.zenrelin.mwms.ui.train;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.SignUpInfoListAdapter;
import com.zenrelin.mwms.adapters.TrainDetailAdapter;
import com.zenrelin.mwms.adapters.TrainRecordDetailTeamListAdapter;
import com.zenrelin.mwms.beans.SignUpInfoBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.TrainDetailBean;
import com.zenrelin.mwms.beans.TrainRecordDetailBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.FinishTrainRecordContract;
import com.zenrelin.mwms.ui.contract.TrainRecordDetailContract;
import com.zenrelin.mwms.ui.presenter.FinishTrainRecordPresenter;
import com.zenrelin.mwms.ui.presenter.TrainRecordDetailPresenter;
import com.zenrelin.mwms.utils.GlobalConstUtil;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.InnerListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for two presenters, one loading the record and one ending the training; each
 * gets this activity when it is built.
 */
public class TrainRecordDetailActivity extends RxBaseActivity implements TrainRecordDetailContract.View,
        FinishTrainRecordContract.View {

    /**
     * The bound fields below are set by TrainRecordDetailActivity_ViewBinding from the ids in each
     * annotation, and become null again after its unbind.
     */
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_btn)
    TextView mTvRightBtn;
    @BindView(R.id.tv_train_record_detail_teams)
    TextView mTvTrainRecordDetailTeams;
    @BindView(R.id.tv_train_record_detail_count)
    TextView mTvTrainRecordDetailCount;
    @BindView(R.id.tv_train_record_detail_rate)
    TextView mTvTrainRecordDetailRate;
    @BindView(R.id.tv_train_record_detail_time_length)
    TextView mTvTrainRecordDetailTimeLength;
    @BindView(R.id.tv_train_record_detail_time)
    TextView mTvTrainRecordDetailTime;
    @BindView(R.id.tv_train_record_detail_address)
    TextView mTvTrainRecordDetailAddress;
    @BindView(R.id.iv_train_record_detail_scene_img)
    ImageView mIvTrainRecordDetailSceneImg;
    @BindView(R.id.ll_train_record_detail_scene_img)
    LinearLayout mLlTrainRecordDetailSceneImg;
    @BindView(R.id.vv_train_record_detail_video)
    VideoView mVvTrainRecordDetailVideo;
    @BindView(R.id.mlv_train_record_detail_video_list)
    InnerListView mMlvTrainRecordDetailVideoList;
    @BindView(R.id.ll_train_record_detail_material)
    LinearLayout mLlTrainRecordDetailMaterial;
    @BindView(R.id.mlv_train_record_detail_paper_list)
    InnerListView mMlvTrainRecordDetailPaperList;
    @BindView(R.id.ll_train_record_detail_paper)
    LinearLayout mLlTrainRecordDetailPaper;
    @BindView(R.id.mlv_train_record_detail_list)
    InnerListView mMlvTrainRecordDetailList;
    @BindView(R.id.ll_train_record_detail_workers)
    LinearLayout mLlTrainRecordDetailWorkers;
    @BindView(R.id.btn_train_record_detail_continue)
    Button mBtnTrainRecordDetailContinue;
    @BindView(R.id.sv_train_record_detail)
    ScrollView mSvTrainRecordDetail;
    @BindView(R.id.ll_train_record_detail_continue)
    LinearLayout mLlTrainRecordDetailContinue;
    @BindView(R.id.btn_train_record_detail_finish)
    Button mBtnTrainRecordDetailFinish;
    @BindView(R.id.ll_train_record_detail_finish)
    LinearLayout mLlTrainRecordDetailFinish;

    /**
     * Read from the recordId extra and 0 when that extra is absent; both presenters get it through
     * getRecordId.
     */
    private int mRecordId;
    private TrainRecordDetailPresenter mTrainRecordDetailPresenter;
    /**
     * Holds the same list object as mDataBeans, so that list is cleared and refilled in place and
     * then notified, never swapped for a new one.
     */
    private TrainDetailAdapter mTrainMaterialAdapter;
    private List<TrainDetailBean.DataBean.MaterialsBean> mDataBeans;
    /**
     * Position in mDataBeans of the video now playing and highlighted. It is kept when the record
     * reloads, so playback after a reload starts from this index unless the rebuilt list is shorter.
     */
    private int mSelectVideoIndex = 0;
    /**
     * State from the last successful load; it stays 0 until a load arrives, so a continue tap
     * before then takes the state-0 branch.
     */
    private int mState;
    /**
     * Created only when a loaded record has at least one video and null otherwise, which is why
     * the scroll listener checks it.
     */
    private MediaController mMediaController;
    /**
     * Address from the last load, passed to the sign-up screen when continue is tapped in state 0.
     */
    private String mAddress;
    /**
     * Title extra, possibly null; it is shown only when present but is still passed on as is to
     * the screens opened from continue.
     */
    private String mTitle;
    private FinishTrainRecordPresenter mFinishTrainRecordPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_record_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mRecordId = intent.getIntExtra("recordId", 0);
        mTitle = intent.getStringExtra("title");
        if (mTitle != null) {
            mTvTitle.setText(mTitle);
        }
        mDataBeans = new ArrayList<>();
        mTrainMaterialAdapter = new TrainDetailAdapter(this, mDataBeans);
        mMlvTrainRecordDetailVideoList.setAdapter(mTrainMaterialAdapter);
        mTrainRecordDetailPresenter = new TrainRecordDetailPresenter(this);
        mFinishTrainRecordPresenter = new FinishTrainRecordPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here instead of in initViews refreshes the details each time the screen comes
        // back, for example after the sign-up or material screen opened from continue.
        mTrainRecordDetailPresenter.actionTrainRecordDetail();
    }

    @Override
    public void initToolBar() {
        mTvRightBtn.setVisibility(View.VISIBLE);
        mTvRightBtn.setText("二维码");
    }

    @Override
    public void initEvent() {
        //监听滑动事件
        if (Build.VERSION.SDK_INT >= 23) {
            // The scroll-change listener API exists only from API 23, so on older devices the
            // controller overlay is not hidden while scrolling.
            mSvTrainRecordDetail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (mMediaController != null) {
                        mMediaController.hide();
                    }
                }
            });
        }
        //视频选择选择器
        mMlvTrainRecordDetailVideoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Restyles the row at the old index with the outline look, then updates the index,
                // then fills the tapped row; the completion listener reads the updated index to
                // find the next video.
                TextView textViewBef = parent.getChildAt(mSelectVideoIndex).findViewById(R.id.tv_train_material_vidoe_text);
                textViewBef.setTextColor(ContextCompat.getColor(TrainRecordDetailActivity.this, R.color.c_f08300));
                textViewBef.setBackgroundResource(R.drawable.orange_little_circle_shape);
                mSelectVideoIndex = position;
                TextView textViewAft = parent.getChildAt(position).findViewById(R.id.tv_train_material_vidoe_text);
                textViewAft.setTextColor(ContextCompat.getColor(TrainRecordDetailActivity.this, R.color.white));
                textViewAft.setBackgroundResource(R.drawable.orange_circle_full_shape);
                // Playback starts from the tapped item's path, so every tap, even on the current
                // row, restarts that video from its beginning.
                TrainDetailBean.DataBean.MaterialsBean materialsBean = (TrainDetailBean.DataBean.MaterialsBean)
                        parent.getItemAtPosition(position);
                String path = materialsBean.getPath();
                mVvTrainRecordDetailVideo.setVideoPath(path);
                mVvTrainRecordDetailVideo.start();
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Writes the two extras initViews reads; the keys recordId and title must match on both sides.
     */
    public static void navTrainRecordDetailActivity(Context context, int recordId, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        bundle.putString("title", title);
        UIHelper.openActivityWithBundle(context, TrainRecordDetailActivity.class, bundle);
    }

    @Override
    public int getRecordId() {
        return mRecordId;
    }

    @Override
    public void finishTrainRecordSuccess(SimpleBean simpleBean) {
        showMessage("培训已结束");
        this.finish();
    }

    @Override
    public void finishTrainRecordError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void TrainRecordDetailSuccess(TrainRecordDetailBean recordDetailBean) {
        TrainRecordDetailBean.DataBean dataBean = recordDetailBean.getData();
        if (dataBean != null) {
            List<SignUpInfoBean.DataBean.TeamListBean> teamListBeans = dataBean.getTeamList();
            // Each team name gets a trailing newline, and worker counts are summed while teams
            // with null lists are skipped: teams A with 3 workers and B with a null list give the
            // text A, newline, B, newline and a count of 3.
            String teamList = "";
            int workNum = 0;
            if (teamListBeans != null && !teamListBeans.isEmpty()) {
                for (SignUpInfoBean.DataBean.TeamListBean teamList1 : teamListBeans) {
                    teamList += teamList1.getTeamName() + "\n";
                    List<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> workers = teamList1.getWorkerList();
                    if (workers != null) {
                        workNum += workers.size();
                    }
                }
            }
            mAddress = dataBean.getAddress();
            int qualifiedCount = dataBean.getQualifiedCount();
            String time = dataBean.getTime();
            int timeLength = dataBean.getTimeLength();
            mTvTrainRecordDetailCount.setText(workNum + "");
            mTvTrainRecordDetailTime.setText(time);
            mTvTrainRecordDetailTimeLength.setText(timeLength + "分钟");
            mTvTrainRecordDetailAddress.setText(mAddress);
            mTvTrainRecordDetailTeams.setText(teamList);
            // The guard avoids dividing by zero. Integer math truncates, and multiplying first
            // keeps the result from collapsing to 0: 7 qualified of 9 workers gives 700 / 9 = 77,
            // shown as 77%.
            if (workNum == 0) {
                mTvTrainRecordDetailRate.setText("0%");
            } else {
                mTvTrainRecordDetailRate.setText(qualifiedCount * 100 / workNum + "%");
            }
            mState = dataBean.getState();
            // States 1 and 2 share the photo and video setup, and 2 only relabels the continue
            // button; 0, 3 and any other value leave that section as laid out. State 1 falls into
            // 2's code because the relabel is checked inside.
            switch (mState) {
                case 0:
                    break;
                case 1:
                case 2:
                    if (mState == 2) {
                        mBtnTrainRecordDetailContinue.setText("返回");
                    }
                    mLlTrainRecordDetailSceneImg.setVisibility(View.VISIBLE);
                    String scenePicture = dataBean.getScenePicture();
                    Glide.with(this).load(scenePicture).into(mIvTrainRecordDetailSceneImg);
                    List<TrainDetailBean.DataBean.MaterialsBean> materials = dataBean.getMaterials();
                    // With null or empty materials the previous video list and playback are left
                    // unchanged.
                    if (materials != null && !materials.isEmpty()) {
                        mDataBeans.clear();
                        for (TrainDetailBean.DataBean.MaterialsBean material : materials) {
                            // Only materials whose file type equals the video constant are kept;
                            // every other material is dropped from this list.
                            if (material.getFileType() == GlobalConstUtil.TRAIN_MATERIAL_VIDEO) {
                                mDataBeans.add(material);
                            }
                        }
                        mTrainMaterialAdapter.notifyDataSetChanged();
                        // no video among the materials
                        if (mDataBeans.isEmpty()) break;
                        mMediaController = new MediaController(this);
                        // Clamps an index kept from an earlier load: a stored index of 3 with only
                        // 2 videos now restarts at 0.
                        if (mSelectVideoIndex >= mDataBeans.size()) {
                            mSelectVideoIndex = 0;
                        }
                        String path = mDataBeans.get(mSelectVideoIndex).getPath();
                        mVvTrainRecordDetailVideo.setMediaController(mMediaController);
                        // Moves on by simulating a click on the next row, which reuses the item
                        // listener's highlight and play steps. With 3 videos, finishing index 2
                        // checks 3 < 3, which is false, so only the toast appears.
                        mVvTrainRecordDetailVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (mSelectVideoIndex + 1 < mDataBeans.size()) {
                                    mMlvTrainRecordDetailVideoList.performItemClick(mMlvTrainRecordDetailVideoList.getChildAt
                                            (mSelectVideoIndex + 1), mSelectVideoIndex + 1,
                                            mMlvTrainRecordDetailVideoList.getItemIdAtPosition(mSelectVideoIndex + 1));
                                } else {
                                    showMessage("视频已全部播放完成");
                                }
                            }
                        });
                        mVvTrainRecordDetailVideo.setVideoPath(path);
                        mVvTrainRecordDetailVideo.start();
                    }
                case 3:
                default:
            }
            //设置上面人员列表的样式
            if (teamListBeans != null && !teamListBeans.isEmpty()) {
                // State 0 hides the material block and then falls into case 1 to use the sign-up
                // adapter as well. State 2 uses the team adapter, and other states set no adapter.
                switch (mState) {
                    case 0:
                        mLlTrainRecordDetailMaterial.setVisibility(View.GONE);
                    case 1:
                        mMlvTrainRecordDetailList.setAdapter(new SignUpInfoListAdapter(this, teamListBeans));
                        break;
                    case 2:
                        mMlvTrainRecordDetailList.setAdapter(new TrainRecordDetailTeamListAdapter(this,
                                teamListBeans));
                        break;
                }
            } else if (mState == 0) {
                // The finish section appears only for a state-0 record that has no teams.
                mLlTrainRecordDetailFinish.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void TrainRecordDetailError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Handles the four clicks wired in the binding class. What continue does depends on mState
     * from the last load, and for states other than 0 to 2 it does nothing.
     */
    @OnClick({R.id.rl_back, R.id.btn_train_record_detail_continue, R.id.tv_right_btn, R.id.btn_train_record_detail_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_train_record_detail_continue:
                switch (mState) {
                    case 0:
                        SignUpActivity.navSignUpActivity(this, mRecordId, mAddress, mTitle);
                        break;
                    case 1:
                        TrainMaterialActivity.navTrainMaterialActivity(this, mRecordId, mTitle);
                        break;
                    case 2:
                        finish();
                        break;
                }
                break;
            case R.id.tv_right_btn:
                QrCodeShowActivity.navQrCodeShowActivity(this);
                break;
            case R.id.btn_train_record_detail_finish:
                // The finish presenter reads the id through getRecordId and reports back through
                // finishTrainRecordSuccess or finishTrainRecordError.
                mFinishTrainRecordPresenter.actionFinishTrainRecord();
                break;
        }
    }
}
