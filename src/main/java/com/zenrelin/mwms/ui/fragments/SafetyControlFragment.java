/*
 * Shows the safety management screen. init writes the title bar text from a string resource and
 * hides the back control. getLayoutId supplies the layout resource to the base fragment. Clicks on
 * the correction entry arrive in onViewClicked, which switches on the view id.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;

/**
 * 安全管理
 *
 */

public class SafetyControlFragment extends BaseFragment {


    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_btn)
    TextView mTvRightBtn;
    @BindView(R.id.ll_safety_control_correct)
    LinearLayout mLlSafetyControlCorrect;
    LinearLayout mLlSafetyControlDanger;




    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getText(R.string.safety_control));
        // GONE rather than INVISIBLE, so the back control also gives up its space in the title
        // bar.
        mRlBack.setVisibility(View.GONE);

    }

    @OnClick({R.id.ll_safety_control_correct})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_safety_control_correct:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safety_control;
    }
}
