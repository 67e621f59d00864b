/*
 * Binds TrainMaterialActivity's views for ButterKnife. Each id is looked up in the given root and
 * cast to its field type, and the back area and the next button get debouncing listeners that call
 * onViewClicked. unbind() nulls the fields and detaches both listeners, and it can run only once.
 */
package com.zenrelin.mwms.ui.train;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.InnerListView;

public class TrainMaterialActivity_ViewBinding implements Unbinder {
    private TrainMaterialActivity target;

    /**
     * This field and the next keep the two clickable views, so that unbind can clear their
     * listeners.
     */
    private View view2131296872;

    private View view2131296377;

    public TrainMaterialActivity_ViewBinding(TrainMaterialActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    public TrainMaterialActivity_ViewBinding(TrainMaterialActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw with the quoted description, which names the
        // field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        view2131296872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mTvRightBtn is bound but gets no listener here, and onViewClicked handles only rl_back
        // and btn_train_material_next.
        target.mTvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'mTvRightBtn'", TextView.class);
        target.mVvTrainMaterial = Utils.findRequiredViewAsType(source, R.id.vv_train_material, "field 'mVvTrainMaterial'", VideoView.class);
        target.mMlvTrainMaterialVideoList = Utils.findRequiredViewAsType(source, R.id.mlv_train_material_video_list, "field 'mMlvTrainMaterialVideoList'", InnerListView.class);
        view = Utils.findRequiredView(source, R.id.btn_train_material_next, "field 'mBtnTrainMaterialNext' and method 'onViewClicked'");
        target.mBtnTrainMaterialNext = Utils.castView(view, R.id.btn_train_material_next, "field 'mBtnTrainMaterialNext'", Button.class);
        view2131296377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainMaterialActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTvRightBtn = null;
        target.mVvTrainMaterial = null;
        target.mMlvTrainMaterialVideoList = null;
        target.mBtnTrainMaterialNext = null;
        target.mTvTitle = null;

        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131296377.setOnClickListener(null);
        view2131296377 = null;
    }
}
