/*
 * Hosts two tabs of training screens in one container. The train-list fragment and the
 * train-record fragment are added together once, with the second hidden, and tab clicks later swap
 * them with hide and show rather than replacing them. Both fragments are found by their string
 * tags, so initViews, switchFragment and onViewClicked must use the same tags. After a restore the
 * fragments already exist, so initViews reuses them and only brings the tab visuals in line.
 */
package com.zenrelin.mwms.ui.train;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.fragments.TrainListFragment;
import com.zenrelin.mwms.ui.fragments.TrainRecordListFragment;
import com.zenrelin.mwms.utils.UIHelper;

public class TrainMenuActivity extends RxBaseActivity  {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_train_menu_train_record)
    LinearLayout mLlTrainMenuStart;
    @BindView(R.id.ll_train_menu_history_record)
    LinearLayout mLlTrainMenuRecord;
    @BindView(R.id.fl_train_menu)
    FrameLayout mFlTrainMenu;
    @BindView(R.id.tv_train_record_text)
    TextView mTvTrainRecordText;
    @BindView(R.id.iv_triangle_train_record)
    ImageView mIvTriangleTrainRecord;
    @BindView(R.id.tv_history_record_text)
    TextView mTvHistoryRecordText;
    @BindView(R.id.iv_triangle_history_record)
    ImageView mIvTriangleHistoryRecord;

    /**
     * The fragment currently shown; switchFragment hides it before showing the next one.
     */
    Fragment mCurrentFragment;

    FragmentManager fm;
    /**
     * Used only for the first add in initViews; switchFragment opens its own transaction.
     */
    FragmentTransaction ft;

    @Override
    public void initViews(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        // On recreation the FragmentManager has already re-added the tagged fragments, so adding
        // them again would stack duplicates in fl_train_menu.
        Fragment restoredListFragment = fm.findFragmentByTag("trainListFragment");
        if (restoredListFragment != null) {
            // Fragments were restored from saved state; reuse them instead of adding new ones.
            Fragment restoredRecordFragment = fm.findFragmentByTag("trainRecordListFragment");
            // Whichever restored fragment is not hidden is the visible one; the list fragment is
            // the fallback.
            mCurrentFragment = restoredRecordFragment != null && !restoredRecordFragment.isHidden()
                    ? restoredRecordFragment : restoredListFragment;
            // mCurrentFragment already points at the record fragment, so the switchFragment call
            // inside onViewClicked finds nothing to change and only the tab icons and colours
            // update.
            if (mCurrentFragment == restoredRecordFragment) {
                // The tabs come back from the layout on the first tab, so select the record tab.
                onViewClicked(mLlTrainMenuRecord);
            }
            return;
        }
        ft = fm.beginTransaction();

        TrainListFragment trainListFragment = new TrainListFragment();
        mCurrentFragment = trainListFragment;

        TrainRecordListFragment trainRecordListFragment = new TrainRecordListFragment();
        // Both fragments are added under their tags in one commit, with the record fragment
        // hidden, so a later switch never has to create them.
        ft.add(R.id.fl_train_menu, trainListFragment, "trainListFragment")
                .add(R.id.fl_train_menu, trainRecordListFragment, "trainRecordListFragment")
                .hide(trainRecordListFragment).commit();

    }

    @Override
    public void initEvent() {

    }

    //切换fragment
    public void switchFragment(String tag) {
        Fragment visibleFragment = mCurrentFragment;
        Fragment toShowFragment = fm.findFragmentByTag(tag);
        mCurrentFragment = toShowFragment;
        // Re-selecting the current tab does nothing; otherwise the old fragment is hidden and the
        // target is shown, or added first if it is not yet attached.
        if (visibleFragment != toShowFragment) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            if (!toShowFragment.isAdded()) {
                fragmentTransaction.hide(visibleFragment).add(R.id.fl_train_menu, toShowFragment).commit();
            } else {
                fragmentTransaction.hide(visibleFragment).show(toShowFragment).commit();
            }
        }
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.train_material));
    }

    @OnClick({R.id.rl_back, R.id.ll_train_menu_train_record,R.id.ll_train_menu_history_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_train_menu_train_record:
                // Each tab case marks its own triangle and text as active, dims the other tab,
                // then switches to the matching fragment tag.
                mIvTriangleTrainRecord.setImageResource(R.mipmap.triangle_on);
                mIvTriangleHistoryRecord.setImageResource(R.mipmap.triangle);

                mTvTrainRecordText.setTextColor(ContextCompat.getColor(this,R.color.white));
                mTvHistoryRecordText.setTextColor(ContextCompat.getColor(this,R.color.c_fae19e));

                switchFragment("trainListFragment");
                break;
            case R.id.ll_train_menu_history_record:
                mIvTriangleTrainRecord.setImageResource(R.mipmap.triangle);
                mIvTriangleHistoryRecord.setImageResource(R.mipmap.triangle_on);

                mTvHistoryRecordText.setTextColor(ContextCompat.getColor(this,R.color.white));
                mTvTrainRecordText.setTextColor(ContextCompat.getColor(this,R.color.c_fae19e));
                switchFragment("trainRecordListFragment");

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_menu;
    }

    public static void navTrainMenuActivity(Context context) {
        UIHelper.openActivity(context,TrainMenuActivity.class);
    }
}
