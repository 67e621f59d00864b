/*
 * Hosts the attendance clock screen. init sets the title and hides the back button, then places
 * the face page into fl_clock; for role 1 it also adds a hidden map page. After recreation it
 * reuses the pages the fragment manager restored. The two tab containers call onViewClicked, which
 * recolors the tab indicators and asks switchFragment to hide the current page and show the page
 * with the requested tag. mCurrentFragment is the state these steps share: it tracks the page last
 * shown.
 */
package com.zenrelin.mwms.ui.fragments;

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
import com.zenrelin.mwms.utils.SavePreferenceUtils;

public class ClockFragment extends BaseFragment {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl_clock)
    FrameLayout mFlClock;
    @BindView(R.id.iv_triangle_map)
    ImageView mIvTriangleMap;
    @BindView(R.id.iv_triangle_clock)
    ImageView mIvTriangleClock;
    @BindView(R.id.tv_map_clock_text)
    TextView mTvMapClockText;
    @BindView(R.id.tv_face_clock_text)
    TextView mTvFaceClockText;
    @BindView(R.id.ll_to_map_clock)
    LinearLayout mLlToMapClock;
    @BindView(R.id.ll_to_face_clock)
    LinearLayout mLlToFaceClock;

    /**
     * The page currently shown in fl_clock; switchFragment hides this one before showing the next.
     */
    Fragment mCurrentFragment;
    FragmentManager fm;
    FragmentTransaction ft;
    LinearLayout mBtToFaceClock;

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getText(R.string.attendance_string));
        mRlBack.setVisibility(View.GONE);

        // This is the activity's manager, not a child manager, so tag lookups search every
        // fragment the activity holds.
        fm = getActivity().getSupportFragmentManager();
        // Used only for the single commit in init. switchFragment starts a fresh transaction each
        // time, because a committed transaction cannot be committed again.
        ft = fm.beginTransaction();

        // After recreation the children are restored by the manager, so reuse them instead of
        // adding new copies. Only a face page in fl_clock counts: MainActivity keeps a page of its
        // own under the same tag in vp_home.
        Fragment restoredFace = fm.findFragmentByTag("clockFaceFragment");
        if (restoredFace != null && restoredFace.getId() == R.id.fl_clock) {
            Fragment restoredMap = fm.findFragmentByTag("clockMapFragment");
            mCurrentFragment = restoredFace;
            // On restore the face page is shown and the map page hidden, so mCurrentFragment and
            // the visible page agree again.
            ft.show(restoredFace);
            if (restoredMap != null) {
                ft.hide(restoredMap);
            }
            ft.commit();
            // The map tab is hidden here as well, because the early return skips the role check
            // below.
            if (SavePreferenceUtils.getRole() != 1) {
                mLlToMapClock.setVisibility(View.GONE);
            }
            return;
        }

        ClockFaceFragment mClockFaceFragment = new ClockFaceFragment();
        mCurrentFragment = mClockFaceFragment;
        //角色为1时  显示两个页面 并且可以切换
        //其他角色  显示一个页面 不可切换
        if (SavePreferenceUtils.getRole() == 1) {
            ClockMapFragment mClockMapFragment = new ClockMapFragment();
            // Both pages are added in one transaction, so the map page already exists in the
            // manager but is hidden. Later switches then only toggle visibility.
            ft.add(R.id.fl_clock, mClockFaceFragment, "clockFaceFragment")
                    .add(R.id.fl_clock, mClockMapFragment, "clockMapFragment")
                    .hide(mClockMapFragment)
                    .commit();

        } else {
            ft.add(R.id.fl_clock, mClockFaceFragment, "clockFaceFragment")
                    .commit();
            mLlToMapClock.setVisibility(View.GONE);
        }
    }

    /**
     * 切换fragment
     */
    public void switchFragment(String fragmentTag) {

        // 从管理器中获取tag为fragmentTag的fragment
        Fragment from = mCurrentFragment;
        // fragmentTag must name a page that init added under that tag. Example: with role 1 and
        // the face page showing, a tap on the map tab gives from = face and to = map, both added,
        // so face is hidden and map shown. Tapping map again gives from == to, and no transaction
        // runs.
        Fragment to = fm.findFragmentByTag(fragmentTag);
        mCurrentFragment = to;

        // 使用管理器切换
        if (from != to) {
            FragmentTransaction transaction = fm.beginTransaction();
            //判断相对应的fragment是否已经add绑定过
            if (!to.isAdded()) {
                // 没有绑定则隐藏上一个，添加新的当前的fragment
                transaction.hide(from).add(R.id.fl_clock, to).commit();
            } else {
                // 隐藏之前显示的fragment布局，显示需要显示的fragment
                transaction.hide(from).show(to).commit();
            }

        }
    }


    @OnClick({R.id.rl_back, R.id.ll_to_map_clock, R.id.ll_to_face_clock, R.id.fl_clock})
    public void onViewClicked(View view) {
        // rl_back and fl_clock also route here, but they have no case, so their clicks fall to
        // default and do nothing.
        switch (view.getId()) {

            case R.id.ll_to_map_clock:
                // The selected tab gets triangle_on and white text and the other tab gets triangle
                // and c_fae19e. Only then does the page switch.
                mIvTriangleMap.setImageResource(R.mipmap.triangle_on);
                mIvTriangleClock.setImageResource(R.mipmap.triangle);
                mTvMapClockText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mTvFaceClockText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_fae19e));

                switchFragment("clockMapFragment");
                break;
            case R.id.ll_to_face_clock:
                mIvTriangleMap.setImageResource(R.mipmap.triangle);
                mIvTriangleClock.setImageResource(R.mipmap.triangle_on);
                mTvFaceClockText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mTvMapClockText.setTextColor(ContextCompat.getColor(getContext(), R.color.c_fae19e));
                switchFragment("clockFaceFragment");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clock;
    }

}
