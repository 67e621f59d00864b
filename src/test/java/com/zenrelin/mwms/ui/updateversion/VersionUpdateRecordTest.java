/*
 * Checks that the version-update record list, opened through its static navigation helper, and the
 * details screen, built directly by Robolectric, each put exactly one root view into the content
 * frame.
 */
package com.zenrelin.mwms.ui.updateversion;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenrelin.mwms.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class VersionUpdateRecordTest extends AppTestBase {

    @Test
    public void versionRecordScreensOpenWithTheirLayouts() {
        VersionUpdateRecordListActivity.navVersionUpdate(RuntimeEnvironment.getApplication());
        Activity list = nextActivity();
        assertEquals(1, ((ViewGroup) list.findViewById(android.R.id.content)).getChildCount());
        // The details screen is built with no intent, so this also shows it sets its layout
        // without any extras.
        Activity details = Robolectric.buildActivity(VersionUpdateRecordDetailsActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) details.findViewById(android.R.id.content)).getChildCount());
    }
}
