package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.GridView;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The worker tests' screens: the select dialog and the worker tab's tiles. */
public final class WorkerScreens {

    private WorkerScreens() {
    }

    /** Picks the item with this text in the select dialog shown last. */
    public static void pick(String text) {
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid_view);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (text.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
                AppTestBase.idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " to pick");
    }

    /** Each tile as shown: "title count". */
    public static List<String> tiles(View tab) {
        GridView grid = tab.findViewById(R.id.ngv_home_statistics);
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            List<String> texts = AppTestBase.texts(AppTestBase.row(grid, i));
            tiles.add(texts.get(1) + " " + texts.get(0));
        }
        return tiles;
    }

    /** Taps the tile whose title is this. */
    public static void tapTile(View tab, String title) {
        GridView grid = tab.findViewById(R.id.ngv_home_statistics);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (tiles(tab).get(i).startsWith(title + " ")) {
                grid.performItemClick(null, i, i);
                AppTestBase.idle();
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }
}
