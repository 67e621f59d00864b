/*
 * Shows one row per team from the sign-up info, splitting that team's workers into passing and
 * failing groups by their state. For each group the row shows a count label and a grid of at most
 * four workers drawn through SignUpInfoWorkerAdapter. It also has a container that, when tapped,
 * opens SignUpInfoDetailsActivity with the full group. getView rebuilds the passing and failing
 * lists for each team it binds.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.SignUpInfoBean;
import com.zenrelin.mwms.ui.train.SignUpInfoDetailsActivity;
import com.zenrelin.mwms.widget.NoScrollNoEventGridView;

import java.util.ArrayList;
import java.util.List;

public class TrainRecordDetailTeamListAdapter extends BaseAdapter {

    private List<SignUpInfoBean.DataBean.TeamListBean> mTeamListBeanList;
    private Context context;
    /**
     * These hold the split of the most recently bound team only, and nothing outside getView reads
     * them.
     */
    private ArrayList<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> mPassWorkerList;
    private ArrayList<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> mUnpassWorkerList;

    public TrainRecordDetailTeamListAdapter(Context context, List<SignUpInfoBean.DataBean.TeamListBean> teamListBeanList) {
        mTeamListBeanList = teamListBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mTeamListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mTeamListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_train_record_detail_team_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SignUpInfoBean.DataBean.TeamListBean teamListBean = mTeamListBeanList.get(position);
        String teamName = teamListBean.getTeamName();
        List<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> workerList = teamListBean.getWorkerList();

        // Fresh lists on each call, so workers from a previously bound team never carry into this
        // row.
        mPassWorkerList = new ArrayList<>();
        mUnpassWorkerList = new ArrayList<>();
        for (SignUpInfoBean.DataBean.TeamListBean.WorkerListBean workerListBean : workerList) {
            int state = workerListBean.getState();
            // State 1 counts as passing and 0 as failing. Any other value is left out of both
            // groups and both counts. For example, states 1, 0, 1, 2 give 2 passing and 1 failing.
            switch (state) {
                case 1:
                    mPassWorkerList.add(workerListBean);
                    break;
                case 0:
                    mUnpassWorkerList.add(workerListBean);
                    break;
            }
        }
        // Keep this row's lists for its click handlers; the fields are overwritten by later rows
        final ArrayList<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> passWorkerList = mPassWorkerList;
        final ArrayList<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> unpassWorkerList = mUnpassWorkerList;

        // With no passing workers the label shows a zero count and the grid's adapter is cleared,
        // so a recycled row does not keep showing faces from another team.
        if (mPassWorkerList == null || mPassWorkerList.isEmpty()) {
            holder.mTvPassWorkerCount.setText(teamName + "通过0人");
            holder.mNsgvPassWorkerFace.setAdapter(null);
        } else {
            // The label shows the full group size while the grid shows at most four. With 7
            // passing workers the count reads 7 and the grid gets the first 4 in list order.
            holder.mTvPassWorkerCount.setText(teamName + "通过" + mPassWorkerList.size() + "人");
            ArrayList<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> workerListBeen = new ArrayList<>();
            int size = mPassWorkerList.size();
            // Caps the preview at four entries; a group of 3 keeps all 3.
            size = size > 4 ? 4 : mPassWorkerList.size();
            for (int i = 0; i < size; i++) {
                workerListBeen.add(mPassWorkerList.get(i));
            }

            SignUpInfoWorkerAdapter passWorkerAdapter = new SignUpInfoWorkerAdapter(context, workerListBeen);
            holder.mNsgvPassWorkerFace.setAdapter(passWorkerAdapter);
        }
        // A tap opens the details screen with the whole passing group, not the four-worker
        // preview. An empty group is passed as an empty list.
        holder.mLlPassWorkerFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignUpInfoDetailsActivity.navSignUpInfoDetailsActivity(context, passWorkerList);
            }
        });
        // Same handling as the passing group, applied to the state-0 workers.
        if (mUnpassWorkerList == null || mUnpassWorkerList.isEmpty()) {
            holder.mTvUnpassWorkerCount.setText(teamName + "不通过0人");
            holder.mNsgvUnpassWorkerFace.setAdapter(null);
        } else {
            holder.mTvUnpassWorkerCount.setText(teamName + "不通过" + mUnpassWorkerList.size() + "人");
            ArrayList<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> workerListBeen = new ArrayList<>();
            int size = mUnpassWorkerList.size();
            size = size > 4 ? 4 : mUnpassWorkerList.size();
            for (int i = 0; i < size; i++) {
                workerListBeen.add(mUnpassWorkerList.get(i));
            }

            SignUpInfoWorkerAdapter unPassWorkerAdapter = new SignUpInfoWorkerAdapter(context, workerListBeen);
            holder.mNsgvUnpassWorkerFace.setAdapter(unPassWorkerAdapter);
        }
        // Set on every bind so a reused row opens the failing group of the team it now shows.
        holder.mLlUnpassWorkerFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignUpInfoDetailsActivity.navSignUpInfoDetailsActivity(context, unpassWorkerList);
            }
        });
        return convertView;
    }

    /**
     * Six views per row: a count label, a preview grid and a clickable container for each of the
     * two groups.
     */
    static class ViewHolder {
        @BindView(R.id.tv_pass_worker_count) TextView mTvPassWorkerCount;
        @BindView(R.id.nsgv_pass_worker_face) NoScrollNoEventGridView mNsgvPassWorkerFace;
        @BindView(R.id.ll_pass_worker_face) LinearLayout mLlPassWorkerFace;
        @BindView(R.id.tv_unpass_worker_count) TextView mTvUnpassWorkerCount;
        @BindView(R.id.nsgv_unpass_worker_face) NoScrollNoEventGridView mNsgvUnpassWorkerFace;
        @BindView(R.id.ll_unpass_worker_face) LinearLayout mLlUnpassWorkerFace;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
