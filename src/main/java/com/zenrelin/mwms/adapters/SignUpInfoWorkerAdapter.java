/*
 * Fills each cell of a worker face grid with a name and a round face picture loaded through Glide
 * from the worker's file path. getView reuses cells through a holder in the view tag, sizes the
 * image from the parent grid's column width, and either starts a load or clears any earlier one.
 * SignUpInfoListAdapter builds one instance per team row over at most four workers.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.SignUpInfoBean;

import java.util.List;

/**
 * @Description: 报名详情适配器
 */

public class SignUpInfoWorkerAdapter extends BaseAdapter {

    private Context context;
    private List<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> dataList;

    /**
     * Circle-cropped, with both disk and memory caching turned off, so every bind loads the face
     * from its source again.
     */
    RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);

    /**
     * The raw List is stored as a list of worker beans without a check, so an element of another
     * type throws ClassCastException when getView reads it.
     */
    public SignUpInfoWorkerAdapter(Context context, List dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_up_info_face, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SignUpInfoBean.DataBean.TeamListBean.WorkerListBean workerBean = dataList.get(position);
        holder.mTvSignUpInfoName.setText(workerBean.getName());

        String file = workerBean.getFaceFile();
        // A null or empty file path skips both the resize and the image load and clears the face.
        if (!TextUtils.isEmpty(file)) {
            ViewGroup.LayoutParams params = holder.mIvSignUpInfoFace.getLayoutParams();
            // The parent must be a GridView or the cast throws. The image is made square at two
            // thirds of the column width using integer division, so a 150 px column gives 100 px
            // and a 100 px column gives 66 px.
            params.height = (((GridView) parent).getColumnWidth()) * 2 / 3;
            params.width = (((GridView) parent).getColumnWidth()) * 2 / 3;
            holder.mIvSignUpInfoFace.setLayoutParams(params);
            // Loading into this ImageView replaces any request still pending for it, so a recycled
            // cell shows the new worker's face.
            Glide.with(context).load(file).apply(mRequestOptions).into(holder.mIvSignUpInfoFace);
        } else {
            // Clearing cancels any load started while this cell showed another worker, and the
            // null drawable removes the face already on screen.
            Glide.with(context).clear(holder.mIvSignUpInfoFace);
            holder.mIvSignUpInfoFace.setImageDrawable(null);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_sign_up_info_face)
        ImageView mIvSignUpInfoFace;
        @BindView(R.id.tv_sign_up_info_name)
        TextView mTvSignUpInfoName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
