/*
 * Lists sign-up teams, each row showing the team name with its worker count and a preview grid of
 * up to four worker faces. getView builds a SignUpInfoWorkerAdapter over the team's first workers
 * and places it in the row's grid. A tap on the face area opens the detail screen with the team's
 * full worker list. Rows are reused through a holder kept in the view tag.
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

/**
 * @Description: 报名详情适配器-父
 */

public class SignUpInfoListAdapter extends BaseAdapter {

    private Context context;
    private List<SignUpInfoBean.DataBean.TeamListBean> mTeamListBeanList;

    public SignUpInfoListAdapter(Context context, List<SignUpInfoBean.DataBean.TeamListBean> mTeamListBeanList) {
        this.mTeamListBeanList = mTeamListBeanList;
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_train_sign_up_info_team, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SignUpInfoBean.DataBean.TeamListBean mTeamListBean = mTeamListBeanList.get(position);
        String name = mTeamListBean.getTeamName();
        List<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> mWorkerListBeanList = mTeamListBean.getWorkerList();
        // A null or empty worker list is shown as zero sign-ups.
        if (mWorkerListBeanList == null || mWorkerListBeanList.isEmpty()) {
            holder.mTvTrainInfoWorkerCount.setText(name + "已报名0人");
            // Setting a null adapter empties the grid, so a reused row does not keep the faces of
            // the team it showed before.
            holder.mNsgvTrainInfoWorkerFace.setAdapter(null);
        } else {
            holder.mTvTrainInfoWorkerCount.setText(name + "已报名" + mWorkerListBeanList.size() + "人");
            ArrayList<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> secBeans = new ArrayList<>();
            // addScaleSize ends up as the smaller of the list size and 4: 7 workers give 4 preview
            // faces, and 3 workers give 3.
            int addScaleSize = 4;
            if (mWorkerListBeanList.size() > 4) {
                addScaleSize = 4;
            } else {
                addScaleSize = mWorkerListBeanList.size();
            }
            for (int i = 0; i < addScaleSize; i++) {
                secBeans.add(mWorkerListBeanList.get(i));
            }
            // A new adapter is built on each bind over the separate secBeans list, so the preview
            // holds at most four entries while the team's own list stays whole.
            holder.mNsgvTrainInfoWorkerFace.setAdapter(new SignUpInfoWorkerAdapter(context, secBeans));
        }

        // A new listener replaces the old one on each bind, so a reused row opens the team at its
        // current position.
        holder.mLlTrainInfoWorkerFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read again at click time and cast to ArrayList. The cast needs the
                // bean to hold an ArrayList or null; any other list type throws ClassCastException
                // on tap.
                SignUpInfoDetailsActivity.navSignUpInfoDetailsActivity(context, (ArrayList<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean>) mTeamListBeanList.get(position).getWorkerList());
            }
        });

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_train_Info_worker_count)
        TextView mTvTrainInfoWorkerCount;
        @BindView(R.id.nsgv_train_Info_worker_face)
        NoScrollNoEventGridView mNsgvTrainInfoWorkerFace;
        @BindView(R.id.ll_train_Info_worker_face)
        LinearLayout mLlTrainInfoWorkerFace;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
