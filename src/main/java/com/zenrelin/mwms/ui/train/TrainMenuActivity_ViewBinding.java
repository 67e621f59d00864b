/*
 * Binds TrainMenuActivity's views for ButterKnife. Each id is looked up in the given root and cast
 * to its field type, and the back area and both tab rows get debouncing click listeners that all
 * call onViewClicked. unbind() nulls the fields and detaches those three listeners, and a binding
 * can be unbound only once.
 */
package com.zenrelin.mwms.ui.train;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TrainMenuActivity_ViewBinding implements Unbinder {
    private TrainMenuActivity target;

    /**
     * This field and the next two hold the clickable views, so that unbind can remove their
     * listeners.
     */
    private View view2131296872;

    private View view2131296741;

    private View view2131296740;

    public TrainMenuActivity_ViewBinding(TrainMenuActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public TrainMenuActivity_ViewBinding(TrainMenuActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        view2131296872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The train_record row is stored in mLlTrainMenuStart, and the history_record row below in
        // mLlTrainMenuRecord; onViewClicked tells them apart by view id, not by field.
        view = Utils.findRequiredView(source, R.id.ll_train_menu_train_record, "field 'mLlTrainMenuStart' and method 'onViewClicked'");
        target.mLlTrainMenuStart = Utils.castView(view, R.id.ll_train_menu_train_record, "field 'mLlTrainMenuStart'", LinearLayout.class);
        view2131296741 = view;
        // p0 is the clicked row, passed through so that onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_train_menu_history_record, "field 'mLlTrainMenuRecord' and method 'onViewClicked'");
        target.mLlTrainMenuRecord = Utils.castView(view, R.id.ll_train_menu_history_record, "field 'mLlTrainMenuRecord'", LinearLayout.class);
        view2131296740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTrainRecordText = Utils.findRequiredViewAsType(source, R.id.tv_train_record_text, "field 'mTvTrainRecordText'", TextView.class);
        target.mIvTriangleTrainRecord = Utils.findRequiredViewAsType(source, R.id.iv_triangle_train_record, "field 'mIvTriangleTrainRecord'", ImageView.class);
        target.mTvHistoryRecordText = Utils.findRequiredViewAsType(source, R.id.tv_history_record_text, "field 'mTvHistoryRecordText'", TextView.class);
        target.mIvTriangleHistoryRecord = Utils.findRequiredViewAsType(source, R.id.iv_triangle_history_record, "field 'mIvTriangleHistoryRecord'", ImageView.class);
        // fl_train_menu is the container that TrainMenuActivity adds its two fragments to; it is
        // bound but not clickable.
        target.mFlTrainMenu = Utils.findRequiredViewAsType(source, R.id.fl_train_menu, "field 'mFlTrainMenu'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TrainMenuActivity target = this.target;
        // Throws on a second call, since target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mLlTrainMenuStart = null;
        target.mLlTrainMenuRecord = null;
        target.mTvTrainRecordText = null;
        target.mIvTriangleTrainRecord = null;
        target.mTvHistoryRecordText = null;
        target.mIvTriangleHistoryRecord = null;
        target.mFlTrainMenu = null;

        // Removing the listeners drops the views' references to the anonymous classes that point
        // back at the activity.
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131296740.setOnClickListener(null);
        view2131296740 = null;
    }
}
