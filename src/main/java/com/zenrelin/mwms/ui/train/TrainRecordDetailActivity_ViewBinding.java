/*
 * Connects TrainRecordDetailActivity's annotated fields and its click handler to views in the
 * activity's layout. The constructor finds each id under a root view, checks that it has the
 * field's type and stores it on the activity. Four of the views also get a debouncing click
 * listener that forwards to onViewClicked, and these views are kept here so unbind can detach them
 * later. unbind clears all of this, and because it nulls target, a second call throws instead of
 * running twice.
 */
package com.zenrelin.mwms.ui.train;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.InnerListView;

public class TrainRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set to null by unbind, which is how a repeated unbind is detected.
     */
    private TrainRecordDetailActivity target;

    /**
     * These four hold the clickable views in order of assignment: back, right title button,
     * continue and finish. unbind needs them because it clears the activity's own fields before
     * removing the listeners.
     */
    private View view2131296872;
    private View view2131297173;
    private View view2131296378;
    private View view2131296379;

    public TrainRecordDetailActivity_ViewBinding(TrainRecordDetailActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set;
        // otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public TrainRecordDetailActivity_ViewBinding(final TrainRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, and the text naming
        // both the field and the method tells which binding needed it.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        // castView checks the found view against the field's type and throws if it does not match,
        // instead of failing later in the activity.
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        view2131296872 = view;
        // The debouncing listener drops a tap that arrives before its posted re-enable runs, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and type-checked in a single call, and no
        // reference to them is kept here.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'mTvRightBtn' and method 'onViewClicked'");
        target.mTvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'mTvRightBtn'", TextView.class);
        view2131297173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTrainRecordDetailTeams = Utils.findRequiredViewAsType(source, R.id.tv_train_record_detail_teams, "field 'mTvTrainRecordDetailTeams'", TextView.class);
        target.mTvTrainRecordDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_train_record_detail_count, "field 'mTvTrainRecordDetailCount'", TextView.class);
        target.mTvTrainRecordDetailRate = Utils.findRequiredViewAsType(source, R.id.tv_train_record_detail_rate, "field 'mTvTrainRecordDetailRate'", TextView.class);
        target.mTvTrainRecordDetailTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_train_record_detail_time_length, "field 'mTvTrainRecordDetailTimeLength'", TextView.class);
        target.mTvTrainRecordDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_train_record_detail_time, "field 'mTvTrainRecordDetailTime'", TextView.class);
        target.mTvTrainRecordDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_train_record_detail_address, "field 'mTvTrainRecordDetailAddress'", TextView.class);
        target.mIvTrainRecordDetailSceneImg = Utils.findRequiredViewAsType(source, R.id.iv_train_record_detail_scene_img, "field 'mIvTrainRecordDetailSceneImg'", ImageView.class);
        target.mLlTrainRecordDetailSceneImg = Utils.findRequiredViewAsType(source, R.id.ll_train_record_detail_scene_img, "field 'mLlTrainRecordDetailSceneImg'", LinearLayout.class);
        target.mVvTrainRecordDetailVideo = Utils.findRequiredViewAsType(source, R.id.vv_train_record_detail_video, "field 'mVvTrainRecordDetailVideo'", VideoView.class);
        target.mMlvTrainRecordDetailVideoList = Utils.findRequiredViewAsType(source, R.id.mlv_train_record_detail_video_list, "field 'mMlvTrainRecordDetailVideoList'", InnerListView.class);
        target.mLlTrainRecordDetailMaterial = Utils.findRequiredViewAsType(source, R.id.ll_train_record_detail_material, "field 'mLlTrainRecordDetailMaterial'", LinearLayout.class);
        target.mMlvTrainRecordDetailPaperList = Utils.findRequiredViewAsType(source, R.id.mlv_train_record_detail_paper_list, "field 'mMlvTrainRecordDetailPaperList'", InnerListView.class);
        target.mLlTrainRecordDetailPaper = Utils.findRequiredViewAsType(source, R.id.ll_train_record_detail_paper, "field 'mLlTrainRecordDetailPaper'", LinearLayout.class);
        target.mMlvTrainRecordDetailList = Utils.findRequiredViewAsType(source, R.id.mlv_train_record_detail_list, "field 'mMlvTrainRecordDetailList'", InnerListView.class);
        target.mLlTrainRecordDetailWorkers = Utils.findRequiredViewAsType(source, R.id.ll_train_record_detail_workers, "field 'mLlTrainRecordDetailWorkers'", LinearLayout.class);
        // The continue button is wired like back, and its action in onViewClicked depends on the
        // activity's mState.
        view = Utils.findRequiredView(source, R.id.btn_train_record_detail_continue, "field 'mBtnTrainRecordDetailContinue' and method 'onViewClicked'");
        target.mBtnTrainRecordDetailContinue = Utils.castView(view, R.id.btn_train_record_detail_continue, "field 'mBtnTrainRecordDetailContinue'", Button.class);
        view2131296378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSvTrainRecordDetail = Utils.findRequiredViewAsType(source, R.id.sv_train_record_detail, "field 'mSvTrainRecordDetail'", ScrollView.class);
        target.mLlTrainRecordDetailContinue = Utils.findRequiredViewAsType(source, R.id.ll_train_record_detail_continue, "field 'mLlTrainRecordDetailContinue'", LinearLayout.class);
        // The finish button is bound last among the clickable views; its click starts the finish
        // presenter in the activity.
        view = Utils.findRequiredView(source, R.id.btn_train_record_detail_finish, "field 'mBtnTrainRecordDetailFinish' and method 'onViewClicked'");
        target.mBtnTrainRecordDetailFinish = Utils.castView(view, R.id.btn_train_record_detail_finish, "field 'mBtnTrainRecordDetailFinish'", Button.class);
        view2131296379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlTrainRecordDetailFinish = Utils.findRequiredViewAsType(source, R.id.ll_train_record_detail_finish, "field 'mLlTrainRecordDetailFinish'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TrainRecordDetailActivity target = this.target;
        // Fails fast on a second unbind, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's view references, so any later activity code
        // that touches a bound field sees null.
        target.mRlBack = null;
        target.mTvTitle = null;
        target.mTvRightBtn = null;
        target.mTvTrainRecordDetailTeams = null;
        target.mTvTrainRecordDetailCount = null;
        target.mTvTrainRecordDetailRate = null;
        target.mTvTrainRecordDetailTimeLength = null;
        target.mTvTrainRecordDetailTime = null;
        target.mTvTrainRecordDetailAddress = null;
        target.mIvTrainRecordDetailSceneImg = null;
        target.mLlTrainRecordDetailSceneImg = null;
        target.mVvTrainRecordDetailVideo = null;
        target.mMlvTrainRecordDetailVideoList = null;
        target.mLlTrainRecordDetailMaterial = null;
        target.mMlvTrainRecordDetailPaperList = null;
        target.mLlTrainRecordDetailPaper = null;
        target.mMlvTrainRecordDetailList = null;
        target.mLlTrainRecordDetailWorkers = null;
        target.mBtnTrainRecordDetailContinue = null;
        target.mSvTrainRecordDetail = null;
        target.mLlTrainRecordDetailContinue = null;
        target.mBtnTrainRecordDetailFinish = null;
        target.mLlTrainRecordDetailFinish = null;

        // Listeners are removed through the stored references, since the activity's fields were
        // already nulled above; each reference is cleared after its listener.
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131297173.setOnClickListener(null);
        view2131297173 = null;
        view2131296378.setOnClickListener(null);
        view2131296378 = null;
        view2131296379.setOnClickListener(null);
        view2131296379 = null;
    }
}
