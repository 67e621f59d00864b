/*
 * Screen for the version-update record list: it inflates its layout, leaves its setup hooks empty,
 * and offers a static entry point that other code can use to open it.
 */
package com.zenrelin.mwms.ui.updateversion;

import android.content.Context;
import android.os.Bundle;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.utils.UIHelper;

public class VersionUpdateRecordListActivity extends RxBaseActivity {

    /**
     * Opens this screen through UIHelper with an empty Bundle, so the screen receives no extras.
     */
    public static void navVersionUpdate(Context context) {
        UIHelper.openActivityWithBundle(context, VersionUpdateRecordListActivity.class, new Bundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_update_record;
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
