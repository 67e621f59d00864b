/*
 * Hosts a React Native screen inside this page's frame. init hides the back button and sets the
 * inspection title. It then builds a ReactFragment for the SafetyControlTab component and adds it
 * to fl_inspection through the child fragment manager, skipping the add when a fragment is already
 * there.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.facebook.react.ReactFragment;
import com.zenrelin.mwms.R;

public class InspectionFragement extends BaseFragment {

    @BindView(R.id.fl_inspection)
    FrameLayout mFlInspection;
    FragmentTransaction ft;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mRlBack.setVisibility(View.GONE);
        mTvTitle.setText(getResources().getText(R.string.inspection));
        ReactFragment.Builder builder = new ReactFragment.Builder();
        // This name must match a component registered on the JavaScript side.
        builder.setComponentName("SafetyControlTab");
        // The saved state is passed as the launch options; it is null on a fresh creation.
        builder.setLaunchOptions(savedInstanceState);
        // This page's own fragment manager holds the React page, so it is restored with this page
        // and shown again in each new view; it is added only once.
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.findFragmentById(R.id.fl_inspection) != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_inspection, builder.build()).commit();

    }
}
