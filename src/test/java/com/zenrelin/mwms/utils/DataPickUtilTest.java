/*
 * Checks that DataPickUtil's month picker, after its month wheel is dragged two rows up and set is
 * tapped, passes the chosen month as yyyy-MM to confirmPickCallback and closes its dialog.
 */
package com.zenrelin.mwms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DataPickUtilTest extends AppTestBase {

    @Test
    public void confirmGivesThePickedMonth() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous callback hand back the picked text.
        String[] picked = new String[1];
        new DataPickUtil().getDataPick(host, new DataPickUtil.DataPickCallback() {
            @Override
            public void cancelPickCallback(String pickText) {
            }

            @Override
            public void confirmPickCallback(String pickText) {
                picked[0] = pickText;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        View month = dialog.findViewById(R.id.month);
        // Dragging up by two rows turns the month wheel two months on.
        swipe(month, 200, 200 - month.getResources().getDisplayMetrics().scaledDensity * 16 * 2 * 2 - 1);
        click(dialog.findViewById(R.id.set));

        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.MONTH, 2);
        // From November, two months on is January of the next year, and the wheel only wraps the
        // month, so the expected year is taken back by one.
        if (expected.get(Calendar.YEAR) != Calendar.getInstance().get(Calendar.YEAR)) {
            // The month wheel turns round on its own; the year stays.
            expected.add(Calendar.YEAR, -1);
        }
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(expected.getTime()), picked[0]);
        // Confirming also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
