/*
 * Shows the training materials for one record as a playable video list, and moves the record on
 * when the trainee is done. initViews reads the record id and title from the intent, gives an
 * empty list to the adapter and asks TrainMaterialPresenter to load the materials.
 * loadTrainMaterialSuccess keeps only the video entries, refreshes the list and starts the entry
 * at mSelectVideoIndex. A list click or the end of a video changes mSelectVideoIndex,
 * re-highlights the rows and plays the chosen path. The next button sends the record-state update,
 * and its success closes this screen and opens QrCodeShowActivity.
 */
package com.zenrelin.mwms.ui.train;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.TrainMaterialAdapter;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.TrainMaterialBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.TrainMaterialContract;
import com.zenrelin.mwms.ui.contract.UpdateRecordStateContract;
import com.zenrelin.mwms.ui.presenter.TrainMaterialPresenter;
import com.zenrelin.mwms.ui.presenter.UpdateRecordStatePresenter;
import com.zenrelin.mwms.utils.GlobalConstUtil;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.InnerListView;

import java.util.ArrayList;
import java.util.List;

public class TrainMaterialActivity extends RxBaseActivity implements TrainMaterialContract.View,UpdateRecordStateContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_right_btn)
    TextView mTvRightBtn;
    @BindView(R.id.vv_train_material)
    VideoView mVvTrainMaterial;
    @BindView(R.id.mlv_train_material_video_list)
    InnerListView mMlvTrainMaterialVideoList;
    @BindView(R.id.btn_train_material_next)
    Button mBtnTrainMaterialNext;

    private TrainMaterialAdapter mTrainMaterialAdapter;
    private TrainMaterialPresenter mTrainMaterialPresenter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private UpdateRecordStatePresenter mUpdateRecordStatePresenter;
    /**
     * Holds video entries only; it is created once in initViews and then refilled in place, so the
     * adapter given this list is refreshed with notifyDataSetChanged rather than replaced.
     */
    private ArrayList<TrainMaterialBean.DataBean> mDataBeans;
    /**
     * Position of the highlighted, playing video; it starts at 0, so the first video plays after
     * loading.
     */
    private int mSelectVideoIndex=0;
    private int mRecordId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Defaults to 0 when the caller passed no recordId; navTrainMaterialActivity always sets
        // it.
        mRecordId = intent.getIntExtra("recordId", 0);
        String title = intent.getStringExtra("title");
        if (title != null) {
            mTvTitle.setText(title);
        }
        mDataBeans = new ArrayList<>();
        mTrainMaterialAdapter = new TrainMaterialAdapter(this, mDataBeans);
        mMlvTrainMaterialVideoList.setAdapter(mTrainMaterialAdapter);

        mTrainMaterialPresenter = new TrainMaterialPresenter(this);
        mTrainMaterialPresenter.actionTrainMaterial();

        mUpdateRecordStatePresenter = new UpdateRecordStatePresenter(this);

    }

    @Override
    public void initEvent() {
        mMlvTrainMaterialVideoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resets the previously selected row to the unselected colours before
                // mSelectVideoIndex is overwritten; clicking the same row resets it, re-highlights
                // it and restarts its video.
                TextView tvTrainMaterialVideoText = parent.getChildAt(mSelectVideoIndex).findViewById(R.id.tv_train_material_vidoe_text);
                tvTrainMaterialVideoText.setTextColor(ContextCompat.getColor(TrainMaterialActivity.this,R.color.c_f08300));
                tvTrainMaterialVideoText.setBackgroundResource(R.drawable.orange_little_circle_shape);
                mSelectVideoIndex = position;
                //点击项
                tvTrainMaterialVideoText = parent.getChildAt(position).findViewById(R.id.tv_train_material_vidoe_text);
                tvTrainMaterialVideoText.setTextColor(ContextCompat.getColor(TrainMaterialActivity.this,R.color.white));
                tvTrainMaterialVideoText.setBackgroundResource(R.drawable.orange_circle_full_shape);
                // The adapter item carries the file path to play; setVideoPath followed by start
                // replaces whatever VideoView was playing.
                TrainMaterialBean.DataBean dataBean = (TrainMaterialBean.DataBean) parent.getItemAtPosition(position);
                String path = dataBean.getPath();

                mVvTrainMaterial.setVideoPath(path);
                mVvTrainMaterial.start();
            }

        });

    }

    @Override
    public void initToolBar() {

    }

    @OnClick({R.id.rl_back, R.id.btn_train_material_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_train_material_next:
                // Asks the presenter to update the record's state; the screen closes only in
                // loadUpdateRecordStateSuccess, so an error leaves the trainee here with a toast.
                mUpdateRecordStatePresenter.actionUpdateRecordState();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_material;
    }

    /**
     * Packs the same recordId and title keys that initViews reads back.
     */
    public static void navTrainMaterialActivity(Context context, int recordId, String title){
        Bundle bundle = new Bundle();
        bundle.putInt("recordId",recordId);
        bundle.putString("title",title);
        UIHelper.openActivityWithBundle(context,TrainMaterialActivity.class,bundle);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadTrainMaterialSuccess(TrainMaterialBean trainMaterialBean) {
        List<TrainMaterialBean.DataBean> dataBeans = trainMaterialBean.getData();
        // A null or empty response leaves the current list and playback untouched.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            mDataBeans.clear();
            for (TrainMaterialBean.DataBean dataBean : dataBeans) {
                // Keeps only entries whose fileType equals TRAIN_MATERIAL_VIDEO; for example, the
                // types video, other, video give a two-item list.
                if (dataBean.getFileType() == GlobalConstUtil.TRAIN_MATERIAL_VIDEO){
                    mDataBeans.add(dataBean);
                }

            }
            mTrainMaterialAdapter.notifyDataSetChanged();
            // no video among the materials
            if (mDataBeans.isEmpty()) {
                return;
            }
            String path = mDataBeans.get(mSelectVideoIndex).getPath();
            mVvTrainMaterial.setMediaController(new MediaController(this));
            // With two videos at index 0, 0+1 < 2 holds, so row 1 is clicked in code; this runs
            // the item listener above, which re-highlights that row and plays it. At index 1, 2 <
            // 2 fails and the all-played toast is shown instead.
            mVvTrainMaterial.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mSelectVideoIndex+1 < mDataBeans.size()) {
                        //自动点击
                        mMlvTrainMaterialVideoList.performItemClick(mMlvTrainMaterialVideoList.getChildAt(mSelectVideoIndex+1),mSelectVideoIndex+1,mMlvTrainMaterialVideoList.getItemIdAtPosition(mSelectVideoIndex+1));
                    } else {
                        showMessage("视频已全部播放完成");
                    }
                }
            });
            mVvTrainMaterial.setVideoPath(path);
            mVvTrainMaterial.start();
        }
    }

    @Override
    public void loadTrainMaterialError(int code, String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Fixed state value reported through UpdateRecordStateContract.View.
     */
    @Override
    public int getState() {
        return 2;
    }

    @Override
    public void loadUpdateRecordStateSuccess(SimpleBean simpleBean) {
        // finish() only schedules this activity to close, so it can still serve as the context
        // that starts QrCodeShowActivity on the next line.
        finish();
        QrCodeShowActivity.navQrCodeShowActivity(this);
    }

    @Override
    public void loadUpdateRecordStateError(int code, String message) {
        showMessage(message);
    }

    @Override
    public int getRecordId() {
        return mRecordId;
    }
}
