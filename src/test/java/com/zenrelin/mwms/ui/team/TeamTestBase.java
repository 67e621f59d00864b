package com.zenrelin.mwms.ui.team;

import android.widget.AdapterView;

import com.zenrelin.mwms.AppTestBase;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the team screens' tests. */
abstract class TeamTestBase extends AppTestBase {

    /** The texts of every row the list's adapter makes, laid out or not. */
    static List<String> rowTexts(AdapterView<?> list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            texts.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }
}
