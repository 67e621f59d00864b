/*
 * Screen that only inflates the version-update record details layout; its view, toolbar and event
 * hooks are left empty.
 */
package com.zenrelin.mwms.ui.updateversion;

import android.os.Bundle;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.RxBaseActivity;

public class VersionUpdateRecordDetailsActivity extends RxBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_update_record_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initEvent() {

    }
}
