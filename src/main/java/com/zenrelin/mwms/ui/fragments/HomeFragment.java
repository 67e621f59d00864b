/*
 * Home page that only supplies its layout ID and does nothing in init.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;

import com.zenrelin.mwms.R;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

}
