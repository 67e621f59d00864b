/*
 * Shows one training record: it loads the details through TrainDetailPresenter, lists the video
 * materials and plays them one after another in a VideoView. It also tracks the device location so
 * the begin button can start the training through TrainingBeginPresenter. Both presenters report
 * back through the contract methods, and the result of beginning decides whether the sign-up
 * screen or the materials screen opens next. mSelectVideoIndex is shared by the first playback,
 * the list click listener and the completion listener. The location client starts in initViews and
 * is released in onDestroy.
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
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.TrainDetailAdapter;
import com.zenrelin.mwms.beans.TrainDetailBean;
import com.zenrelin.mwms.beans.TrainingBeginBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.TrainDetailContract;
import com.zenrelin.mwms.ui.contract.TrainingBeginContract;
import com.zenrelin.mwms.ui.presenter.TrainDetailPresenter;
import com.zenrelin.mwms.ui.presenter.TrainingBeginPresenter;
import com.zenrelin.mwms.utils.GlobalConstUtil;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.InnerListView;

import java.util.ArrayList;
import java.util.List;

public class TrainDetailActivity extends RxBaseActivity implements TrainDetailContract.View, TrainingBeginContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_train_detail_type)
    TextView mTvTrainDetailType;
    @BindView(R.id.tv_train_detail_title)
    TextView mTvTrainDetailTitle;
    @BindView(R.id.tv_train_detail_time_length)
    TextView mTvTrainDetailTimeLength;
    @BindView(R.id.mlv_train_detail_video_list)
    InnerListView mMlvTrainDetailVideoList;
    @BindView(R.id.vv_train_detail_video)
    VideoView mVvTrainDetailVideo;
    @BindView(R.id.mlv_train_detail_paper_list)
    InnerListView mMlvTrainDetailPaperList;
    @BindView(R.id.btn_train_detail_back)
    Button mBtnTrainDetailBack;
    @BindView(R.id.btn_train_detail_begin)
    Button mBtnTrainDetailBegin;
    @BindView(R.id.sv_train_detail)
    ScrollView mSvTrainDetail;
    @BindView(R.id.trim_container)
    RelativeLayout mTrimContainer;

    private TrainDetailPresenter mTrainDetailPresenter;
    private TrainDetailAdapter mTrainMaterialAdapter;
    private List<TrainDetailBean.DataBean.MaterialsBean> mDataBeans;
    /**
     * This is both the list position and the index into mDataBeans of the video being played. It
     * starts at 0, so the first load plays the first video.
     */
    private int mSelectVideoIndex = 0;
    private TrainingBeginPresenter mMTrainingBeginPresenter;
    /**
     * Falls back to 0 when the intent has no recordId extra.
     */
    private int mRecordId;
    private String mTitle;
    /**
     * mAddress and mLocation stay null until the first successful fix, and only the location
     * listener updates them.
     */
    private String mAddress;
    private String mLocation;
    /**
     * Created only after the details contain at least one video, which is why the scroll listener
     * checks it for null.
     */
    private MediaController mMediaController;
    private AMapLocationClient mlocationClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_detail;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Location tracking starts before the details request, so a fix can arrive while the
        // details load.
        initLocation();
        Intent intent = getIntent();
        mRecordId = intent.getIntExtra("recordId", 0);
        String trainType = intent.getStringExtra("trainType");
        mTitle = intent.getStringExtra("title");
        if (trainType != null) {
            mTvTitle.setText(trainType);
        }
        // The adapter keeps this same list instance, and loadTrainDetailSuccess refills it in
        // place. Replacing the list object would leave the adapter showing the old one.
        mDataBeans = new ArrayList<>();
        mTrainMaterialAdapter = new TrainDetailAdapter(this, mDataBeans);
        mMlvTrainDetailVideoList.setAdapter(mTrainMaterialAdapter);
        mTrainDetailPresenter = new TrainDetailPresenter(this);
        // The request's result arrives later in loadTrainDetailSuccess or loadTrainDetailError.
        mTrainDetailPresenter.actionLoadTrainDetail();
        mMTrainingBeginPresenter = new TrainingBeginPresenter(this);

    }

    private void initLocation() {
        // The client is kept in a field and released in onDestroy. With
        // setOnceLocation(false) it keeps delivering updates.
        mlocationClient = new AMapLocationClient(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        // 给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A nonzero error code means the fix failed, so the last good address and location
                // are kept.
                if (location == null || location.getErrorCode() != 0) {
                    return;
                }
                // The string is longitude first, then latitude. For example, longitude 120.5 and
                // latitude 30.25 give "120.5,30.25".
                mLocation = location.getLongitude() + "," + location.getLatitude();
                mAddress = location.getAddress();
            }
        });
        mlocationClient.startLocation();
    }

    @Override
    public void initEvent() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the
        // controller is not hidden on scroll.
        if (Build.VERSION.SDK_INT >= 23) {
            mSvTrainDetail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY,
                                           int oldScrollX, int oldScrollY) {
                    // Hides the media controller each time the scroll view moves.
                    if (mMediaController != null) mMediaController.hide();
                }
            });
        }
        mMlvTrainDetailVideoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // First the previously selected row is reset to orange text on an outline circle;
                // then the clicked row gets white text on a filled circle.
                TextView lastItemView = (TextView) parent.getChildAt(mSelectVideoIndex).findViewById(R.id.tv_train_material_vidoe_text);
                lastItemView.setTextColor(ContextCompat.getColor(TrainDetailActivity.this, R.color.c_f08300));
                lastItemView.setBackgroundResource(R.drawable.orange_little_circle_shape);
                // The index is updated before playback starts, so the completion listener moves on
                // from the newly chosen video.
                mSelectVideoIndex = position;
                TextView tv_train_material_vidoe_text = parent.getChildAt(position).findViewById(R.id.tv_train_material_vidoe_text);
                tv_train_material_vidoe_text.setTextColor(ContextCompat.getColor(TrainDetailActivity.this, R.color.white));
                tv_train_material_vidoe_text.setBackgroundResource(R.drawable.orange_circle_full_shape);
                // The path comes from the adapter item at the clicked position, which is the same
                // object as mDataBeans at that index.
                String path = ((TrainDetailBean.DataBean.MaterialsBean) parent.getItemAtPosition(position)).getPath();
                mVvTrainDetailVideo.setVideoPath(path);
                mVvTrainDetailVideo.start();
            }
        });
    }

    /**
     * The extra keys must match the ones initViews reads.
     */
    public static void navTrainDetailActivity(Context context, int recordId, String trainType, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        bundle.putString("trainType", trainType);
        bundle.putString("title", title);
        UIHelper.openActivityWithBundle(context, TrainDetailActivity.class, bundle);
    }

    @Override
    public int getTrainId() {
        return mRecordId;
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    @Override
    public String getLocation() {
        return mLocation;
    }

    @Override
    public void loadTrainingBeginSuccess(TrainingBeginBean bean) {
        TrainingBeginBean.DataBean dataBean = bean.getData();
        // The server state picks the next screen: 0 opens sign-up, 1 opens the materials, and 2
        // does nothing. The record id passed on comes from the response, not from mRecordId.
        int state = dataBean.getState();
        int recordId = dataBean.getRecordId();
        switch (state) {
            case 0: //未签到过
                SignUpActivity.navSignUpActivity(this, recordId, mAddress, mTitle);
                break;
            case 1: //签到过未考试
                TrainMaterialActivity.navTrainMaterialActivity(this, recordId, mTitle);
                break;
            case 2: //已签到并考试
                break;
        }

    }

    @Override
    public void loadTrainingBeginError(int code, String msg) {
        showMessage(msg);
    }


    @Override
    public void loadTrainDetailSuccess(TrainDetailBean bean) {
        TrainDetailBean.DataBean data = bean.getData();
        if (data != null) {
            TrainDetailBean.DataBean.TrainBean train = data.getTrain();
            if (train != null) {
                int timeLength = train.getTimeLength();
                String title = train.getTitle();
                String type = train.getType();
                mTvTrainDetailType.setText(type);
                mTvTrainDetailTitle.setText(title);
                // The length is shown as a number of minutes followed by the minute label.
                mTvTrainDetailTimeLength.setText(timeLength + "分钟");
            }
            List<TrainDetailBean.DataBean.MaterialsBean> materials = data.getMaterials();
            // If materials is null or empty, the current list and playback stay as they are.
            if (materials != null && !materials.isEmpty()) {
                mDataBeans.clear();
                for (TrainDetailBean.DataBean.MaterialsBean material : materials) {
                    // Only video-type materials are kept. For example, four materials of which two
                    // are videos give a two-row list.
                    if (material.getFileType() != GlobalConstUtil.TRAIN_MATERIAL_VIDEO) continue;
                    mDataBeans.add(material);
                }
                // The list is refreshed before the empty check, so an all-non-video result still
                // clears the rows.
                mTrainMaterialAdapter.notifyDataSetChanged();
                // no video materials, nothing to play
                if (mDataBeans.isEmpty()) return;
                // Plays the entry at the current index, which is 0 on the first load.
                String path = mDataBeans.get(mSelectVideoIndex).getPath();
                mMediaController = new MediaController(this);
                mVvTrainDetailVideo.setMediaController(mMediaController);
                // Moves on by simulating a click on the next row, which reuses the highlighting
                // and playback of the item listener. With three videos, the end of index 0 clicks
                // row 1. The end of index 2 fails the check 3 < 3 and shows the all-played message
                // instead.
                mVvTrainDetailVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mSelectVideoIndex + 1 < mDataBeans.size()) {
                            mMlvTrainDetailVideoList.performItemClick(mMlvTrainDetailVideoList.getChildAt(mSelectVideoIndex + 1), mSelectVideoIndex + 1, mMlvTrainDetailVideoList.getItemIdAtPosition(mSelectVideoIndex + 1));
                        } else {
                            showMessage("视频已全部播放完成");
                        }
                    }
                });
                mVvTrainDetailVideo.setVideoPath(path);
                mVvTrainDetailVideo.start();
            }
        }

    }

    @Override
    public void loadTrainDetailError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    protected void onDestroy() {
        // The client is stopped, then destroyed, then nulled, so this runs at most once.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String msg) {
        // Errors from both presenters are shown to the user as short toasts.
        ToastUtils.showShort(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick({R.id.rl_back, R.id.btn_train_detail_begin, R.id.btn_train_detail_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_train_detail_begin:
                // Does not wait for a location fix, so address and location may still be null when
                // the request starts.
                mMTrainingBeginPresenter.actionTrainingBegin();
                break;
            // The bottom back button behaves the same as the toolbar back row.
            case R.id.btn_train_detail_back:
                finish();
                break;
        }
    }
}
