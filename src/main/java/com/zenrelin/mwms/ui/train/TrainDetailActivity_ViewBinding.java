/*
 * Wires TrainDetailActivity's views for the ButterKnife library. The constructor looks up each
 * required view by id in the given root, casts it to the field's type and stores it on the
 * activity. It also attaches debouncing click listeners to the back area and the two buttons, and
 * all three call the activity's single onViewClicked(View). unbind() later reverses this by
 * nulling every view field and detaching the three listeners, and it may run only once per
 * binding.
 */
package com.zenrelin.mwms.ui.train;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.InnerListView;

public class TrainDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private TrainDetailActivity target;

    /**
     * This field and the next two keep the views that received click listeners, so that unbind can
     * remove those listeners.
     */
    private View view2131296872;

    private View view2131296376;

    private View view2131296375;

    public TrainDetailActivity_ViewBinding(TrainDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TrainDetailActivity_ViewBinding(TrainDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting this description when the id is
        // absent, so a layout without rl_back fails here rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        view2131296872 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one; p0 is the clicked view, so onViewClicked can tell the three sources apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call; a view of another
        // class under this id throws instead of being assigned.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTrainDetailType = Utils.findRequiredViewAsType(source, R.id.tv_train_detail_type, "field 'mTvTrainDetailType'", TextView.class);
        target.mTvTrainDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_train_detail_title, "field 'mTvTrainDetailTitle'", TextView.class);
        target.mTvTrainDetailTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_train_detail_time_length, "field 'mTvTrainDetailTimeLength'", TextView.class);
        target.mVvTrainDetailVideo = Utils.findRequiredViewAsType(source, R.id.vv_train_detail_video, "field 'mVvTrainDetailVideo'", VideoView.class);
        target.mTrimContainer = Utils.findRequiredViewAsType(source, R.id.trim_container, "field 'mTrimContainer'", RelativeLayout.class);
        target.mMlvTrainDetailVideoList = Utils.findRequiredViewAsType(source, R.id.mlv_train_detail_video_list, "field 'mMlvTrainDetailVideoList'", InnerListView.class);
        target.mMlvTrainDetailPaperList = Utils.findRequiredViewAsType(source, R.id.mlv_train_detail_paper_list, "field 'mMlvTrainDetailPaperList'", InnerListView.class);
        view = Utils.findRequiredView(source, R.id.btn_train_detail_begin, "field 'mBtnTrainDetailBegin' and method 'onViewClicked'");
        target.mBtnTrainDetailBegin = Utils.castView(view, R.id.btn_train_detail_begin, "field 'mBtnTrainDetailBegin'", Button.class);
        view2131296376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_train_detail_back, "field 'mBtnTrainDetailBack' and method 'onViewClicked'");
        target.mBtnTrainDetailBack = Utils.castView(view, R.id.btn_train_detail_back, "field 'mBtnTrainDetailBack'", Button.class);
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSvTrainDetail = Utils.findRequiredViewAsType(source, R.id.sv_train_detail, "field 'mSvTrainDetail'", ScrollView.class);
    }

    @Override
    public void unbind() {
        TrainDetailActivity target = this.target;
        // A second call to unbind hits this check, because the first call nulls this.target just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mTvTrainDetailType = null;
        target.mTvTrainDetailTitle = null;
        target.mTvTrainDetailTimeLength = null;
        target.mVvTrainDetailVideo = null;
        target.mTrimContainer = null;
        target.mMlvTrainDetailVideoList = null;
        target.mMlvTrainDetailPaperList = null;
        target.mBtnTrainDetailBegin = null;
        target.mBtnTrainDetailBack = null;
        target.mSvTrainDetail = null;

        // The listeners are detached so the views no longer hold the anonymous listener classes
        // that refer back to the activity.
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131296376.setOnClickListener(null);
        view2131296376 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
    }
}
