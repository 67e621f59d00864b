/*
 * Shows the worker meeting tab: it only supplies its layout id, and its init step does nothing
 * with the saved state.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;

import com.zenrelin.mwms.R;

public class WorkerDetailsMeetingFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker_details_meeting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
