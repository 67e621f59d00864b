/*
 * Shows the user's training records as a paged pull-to-refresh list, ten rows per page, and opens
 * a record's detail screen on tap. page_index is the shared cursor: onStart and pull-down reset it
 * to 1 and clear the list, pull-up increments it, and the presenter reads it through getPageIndex
 * and getPageSize. Rows are appended in TrainRecordSuccess; an empty later page or a failure past
 * page 1 steps page_index back so the next pull-up asks for the same page again.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.TrainRecordListAdapter;
import com.zenrelin.mwms.beans.TrainRecordBean;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.listview.PullToRefreshBase;
import com.zenrelin.mwms.listview.PullToRefreshListView;
import com.zenrelin.mwms.ui.contract.TrainRecordContract;
import com.zenrelin.mwms.ui.presenter.TrainRecordPresenter;
import com.zenrelin.mwms.ui.train.TrainRecordDetailActivity;
import com.zenrelin.mwms.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训记录
 */

public class TrainRecordListFragment extends BaseFragment implements TrainRecordContract.View, PullToRefreshBase.OnRefreshListener {

    @BindView(R.id.ll_fragment_train_record)
    PullToRefreshListView pullListView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    private ListView mListView;
    private TrainRecordPresenter mTrainRecordPresenter;
    private List<TrainRecordBean.DataBean> dataBeanList = new ArrayList<>();
    private TrainRecordListAdapter listAdapter;
    /**
     * 1-based page number for the next request; the decrements only run when it is above 1, so it
     * never drops below 1.
     */
    private int page_index = 1;


    @Override
    protected void init(Bundle savedInstanceState) {

        mListView = pullListView.getRefreshableView();
        mListView.setDivider(null);
        // The list shows this view whenever the adapter has no rows.
        mListView.setEmptyView(emptyView);
        pullListView.setPullLoadEnabled(true);
        pullListView.setPullRefreshEnabled(true);
        pullListView.setOnRefreshListener(this);

        listAdapter = new TrainRecordListAdapter(getContext(), dataBeanList);
        mListView.setAdapter(listAdapter);
        mTrainRecordPresenter = new TrainRecordPresenter(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast relies on the adapter returning a TrainRecordBean.DataBean for each
                // position.
                TrainRecordBean.DataBean itemAtPosition = (TrainRecordBean.DataBean) adapterView.getItemAtPosition(i);

                TrainRecordDetailActivity.navTrainRecordDetailActivity(getContext(),itemAtPosition.getRecordId(),itemAtPosition.getTitle());
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every onStart, e.g. after returning from the detail screen, restarts from
        // page 1 so rows are not duplicated.
        dataBeanList.clear();
        listAdapter.notifyDataSetChanged();
        page_index = 1;
        mTrainRecordPresenter.actionTrainRecord();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_record_list;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void TrainRecordSuccess(TrainRecordBean data) {

        List<TrainRecordBean.DataBean> dataBeans = data.getData();
        // Only the pull-up indicator is closed here; pull-down closes its own indicator as soon as
        // the request is sent.
        pullListView.onPullUpRefreshComplete();
        if (dataBeans != null && !dataBeans.isEmpty()) {
            dataBeanList.addAll(dataBeans);
            listAdapter.notifyDataSetChanged();
        } else {   //重置页码，
            // Example: page 3 returns nothing, so page_index goes back to 2 and the next pull-up
            // asks for page 3 again; on page 1 the empty view is shown instead.
            if (page_index == 1) {
                emptyView.switchView(EmptyView.EMPTY_NON);
            } else {
                page_index--;
                ToastUtils.showShort(AppApplication.C_context, getString(R.string.no_more_string));
            }
        }
    }

    @Override
    public void TrainRecordError(int code, String msg) {
        pullListView.onPullUpRefreshComplete();
        // On page 1 the index stays at 1, so a failed first load is retried as page 1.
        if (page_index > 1) {
            page_index--;
        }
        ToastUtils.showShort(AppApplication.C_context, msg);
    }

    @Override
    public int getPageIndex() {
        return page_index;
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Restarts from page 1 with a cleared list; the refresh indicator is closed before the
        // request rather than when it returns.
        page_index = 1;
        dataBeanList.clear();
        listAdapter.notifyDataSetChanged();
        pullListView.onPullDownRefreshComplete();

        mTrainRecordPresenter.actionTrainRecord();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before the request; TrainRecordSuccess or TrainRecordError undo it if the
        // page brings no rows or fails.
        page_index++;
        mTrainRecordPresenter.actionTrainRecord();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
