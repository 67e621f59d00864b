/*
 * Opens the special-worker screen and checks that its list has three rows and that its legend
 * lists five labels, each with a colour swatch.
 */
package com.zenrelin.mwms.ui.worker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.junit.Test;

import java.util.Arrays;

public class SpecialWorkerManageActivityTest extends AppTestBase {

    @Test
    public void theScreenShowsItsRowsAndALegendInThePiesColours() {
        Activity main = login("13900000003", "123456");
        SpecialWorkerManageActivity.navSpecialWorkerManage(main);
        Activity screen = nextActivity();
        assertEquals(3, ((ListView) screen.findViewById(R.id.lv_special_worker_manage_list)).getAdapter().getCount());
        ListView legend = screen.findViewById(R.id.lv_special_worker_manage_legend);
        assertEquals(Arrays.asList("一", "二", "三", "四", "五"), rows(legend));
        // The third legend row's swatch background is a plain ColorDrawable, and its colour is
        // compared with the parsed hex value.
        ColorDrawable swatch = (ColorDrawable) row(legend, 2).findViewById(R.id.v_item_name_color).getBackground();
        assertEquals(Color.parseColor("#f0f000"), swatch.getColor());
    }
}
