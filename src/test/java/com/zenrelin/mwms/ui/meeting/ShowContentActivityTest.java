/*
 * Opens a meeting's record details by intent with dataId 1 and waits for its contents to load,
 * then taps the enlarge button. The full-screen content list must show both contents, and each row
 * lists the body text before the title.
 */
package com.zenrelin.mwms.ui.meeting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class ShowContentActivityTest extends AppTestBase {

    @Test
    public void aMeetingsContentsShowFullScreen() {
        login("13800000002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingRecordDetailsActivity.class).putExtra("dataId", 1);
        MeetingRecordDetailsActivity details = (MeetingRecordDetailsActivity) startActivity(intent);
        // Waiting for a content title makes sure the record has loaded before the enlarge button
        // is tapped.
        waitUntil(() -> texts(details.getWindow().getDecorView()).contains("高处作业安全"));
        click(details.findViewById(R.id.iv_open_big));
        ShowContentActivity show = (ShowContentActivity) nextActivity();
        ListView list = show.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(Arrays.asList("钢筋间距、搭接长度和保护层厚度按图纸施工，绑扎牢固。", "钢筋绑扎要求"),
                texts(row(list, 1)));
    }
}
