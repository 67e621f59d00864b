/*
 * Shows a paged list of pre-shift meeting records, with pull-down to refresh and pull-up to load
 * more. The presenter reads the paging and filter values from the getters and reports results
 * through the Load, LoadMore and LoadRefresh success and error callbacks. page_index, pageCount
 * and dataBeanList are shared between the pull handlers and those callbacks. The first load
 * creates the adapter, a refresh clears and refills the same list, and a load-more appends to it.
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

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.MeetingRecordListAdapter;
import com.zenrelin.mwms.beans.MeetingRecordListBean;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.listview.PullToRefreshBase;
import com.zenrelin.mwms.listview.PullToRefreshListView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.MeetingRecordListContract;
import com.zenrelin.mwms.ui.presenter.MeetingRecordListPresenter;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 班前会-登记列表
 *
 */
public class MeetingRecordListActivity extends RxBaseActivity
        implements PullToRefreshBase.OnRefreshListener, MeetingRecordListContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pull_list_view)
    PullToRefreshListView pullListView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    /**
     * Zero-based page to request next. It is reset to 0 on refresh, advanced before a load-more,
     * overwritten with the server's page index on load-more success and stepped back on load-more
     * error.
     */
    private int page_index = 0;
    private MeetingRecordListAdapter listAdapter;
    private List<MeetingRecordListBean.DataBean> dataBeanList = new ArrayList<>();
    private MeetingRecordListContract.Presenter presenter;
    /**
     * Total page count from the last non-empty response. It stays 0 until one arrives, so an
     * earlier pull-up shows "no more" because 0 > 1 is false.
     */
    private int pageCount;
    private ListView mListView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_record_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Uses the inner list view for the adapter and empty view, and removes the row dividers.
        mListView = pullListView.getRefreshableView();
        mListView.setDivider(null);
        mListView.setEmptyView(emptyView);
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
        pullListView.setOnRefreshListener(this);
        presenter = new MeetingRecordListPresenter(this);
        // The first load runs with page_index 0 and page size 10.
        presenter.toLoadList();
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.meeting_record_list_string));
    }

    @Override
    public void initEvent() {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }


    public static void navMeetingList(Context context) {
        Bundle bundle = new Bundle();
        UIHelper.openActivityWithBundle(context, MeetingRecordListActivity.class, bundle);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resets to the first page and ends the pull indicator before asking the presenter to
        // reload.
        page_index = 0;
        pullListView.onPullDownRefreshComplete();
        presenter.toLoadRefreshList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Loads more only if another page exists. For example, with pageCount 3: at page_index 1
        // the check 3 > 2 passes and page 2 is requested, while at page_index 2 the check 3 > 3
        // fails and the "no more" toast is shown.
        if (pageCount > page_index + 1) {
            page_index += 1;
            presenter.toLoadMoreList();
        } else {
            pullListView.onPullUpRefreshComplete();
            ToastUtils.showShort(AppApplication.C_context, getString(R.string.no_more_string));
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(AppApplication.C_context, message);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getPageIndex() {
        return page_index;
    }

    @Override
    public int getPageSize() {
        // Each request asks for 10 records.
        return 10;
    }

    @Override
    public int getTeamMasterID() {
        return 0;
    }

    @Override
    public String getBeginDate() {
        return null;
    }

    @Override
    public String getEndDate() {
        return null;
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public void LoadSuccess(MeetingRecordListBean meetingRecordListBean) {
        // Only a non-empty first page creates the adapter. An empty one shows the empty view and
        // leaves listAdapter null, which the refresh callback handles.
        if (meetingRecordListBean.getData() != null &&
                meetingRecordListBean.getData().size() > 0) {
            pageCount = meetingRecordListBean.getPageCount();
            // dataBeanList now refers to the response's own list, and later load-more and refresh
            // calls change that list in place.
            dataBeanList = meetingRecordListBean.getData();
            listAdapter = new MeetingRecordListAdapter(MeetingRecordListActivity.this, dataBeanList);
            mListView.setAdapter(listAdapter);
        } else {
            emptyView.switchView(EmptyView.EMPTY_NON);
        }
    }

    @Override
    public void LoadError(String errorCode, String msg) {
        ToastUtils.showShort(AppApplication.C_context, msg);
    }

    @Override
    public void LoadMoreSuccess(MeetingRecordListBean meetingRecordListBean) {
        pullListView.onPullUpRefreshComplete();
        // An empty page only ends the indicator and leaves page_index at the value it was advanced
        // to.
        if (meetingRecordListBean.getData() != null && meetingRecordListBean.getData().size() > 0) {
            dataBeanList.addAll(meetingRecordListBean.getData());
            listAdapter.notifyDataSetChanged();
            pageCount = meetingRecordListBean.getPageCount();
            // The server's page index replaces the local one, so the next pull-up compares against
            // the page that was actually returned.
            page_index = meetingRecordListBean.getPageIndex();
        }
    }

    @Override
    public void LoadMoreError(String errorCode, String msg) {
        pullListView.onPullUpRefreshComplete();
        // Undoes the increment from onPullUpToRefresh so a retry asks for the same page again. The
        // guard keeps the index from going below 0.
        if (page_index > 0) {
            page_index -= 1;
        }
    }

    @Override
    public void LoadRefreshSuccess(MeetingRecordListBean meetingRecordListBean) {
        pullListView.onPullDownRefreshComplete();
        // the first load may have returned no data, so no adapter exists yet
        if (listAdapter == null) {
            listAdapter = new MeetingRecordListAdapter(MeetingRecordListActivity.this, dataBeanList);
            mListView.setAdapter(listAdapter);
        }
        // Clears the list and notifies first, so old rows disappear even when the refreshed result
        // is empty.
        dataBeanList.clear();
        listAdapter.notifyDataSetChanged();
        if (meetingRecordListBean.getData() != null && meetingRecordListBean.getData().size() > 0) {
            dataBeanList.addAll(meetingRecordListBean.getData());
            listAdapter.notifyDataSetChanged();
            pageCount = meetingRecordListBean.getPageCount();
        } else {
            // On an empty refresh, pageCount keeps its old value.
            emptyView.switchView(EmptyView.EMPTY_NON);
        }
    }

    @Override
    public void LoadRefreshError(String errorCode, String msg) {
        // A failed refresh only stops the indicator. The current rows stay on screen.
        pullListView.onPullDownRefreshComplete();
    }
}
