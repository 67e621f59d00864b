/*
 * Shows a full-screen list of speech content. The caller packs a list into the intent through
 * navShowContent, and initViews reads it back under the same "contentList" key and gives it to the
 * list adapter. The back row closes the screen.
 */
package com.zenrelin.mwms.ui.meeting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.SelectMeetingContentListAdapter;
import com.zenrelin.mwms.beans.MeetingSelectContentListBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 班前会-讲话内容（全屏）
 */
public class ShowContentActivity extends RxBaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list_view)
    ListView listView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_content;
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.show_content_string));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra, as when the screen is opened without navShowContent, gives the adapter
        // an empty list instead of null.
        List<MeetingSelectContentListBean> dataList = getIntent().getParcelableArrayListExtra("contentList");
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        listView.setAdapter(new SelectMeetingContentListAdapter(this, dataList));
    }

    @Override
    public void initEvent() {

    }

    public static void navShowContent(Context context, List<MeetingSelectContentListBean> dataList) {
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList because the bundle stores only that type. The key
        // must match the one read in initViews.
        bundle.putParcelableArrayList("contentList", new ArrayList<>(dataList));
        UIHelper.openActivityWithBundle(context, ShowContentActivity.class, bundle);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
