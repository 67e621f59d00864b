/*
 * Shows face recognition results in a list, one row per FaceDetectResultBean, with a round face
 * picture and a user text line. getView reuses recycled rows through a ViewHolder kept in the
 * view's tag. It then fills each row from its bean, choosing an in-memory bitmap, a remote image
 * URL or a default avatar. With the sign-in flag set, position 0 stays an empty row that is always
 * inflated fresh.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.FaceDetectResultBean;
import com.zenrelin.mwms.utils.PhotoUtil;

import java.util.List;

/**
 * 人脸识别结果
 */
public class FaceDetectResultAdapter extends BaseAdapter {

    private Context context;
    private List<FaceDetectResultBean> dataList;
    /**
     * Set only by the three-argument constructor. When true, position 0 gets no data bound,
     * although it still counts in getCount.
     */
    private boolean hasSignIn = false;

    public FaceDetectResultAdapter(Context context, List<FaceDetectResultBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public FaceDetectResultAdapter(Context context, List<FaceDetectResultBean> dataList, boolean hasSignIn) {
        this.context = context;
        this.dataList = dataList;
        this.hasSignIn = hasSignIn;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Position 0 under hasSignIn never gets data bound. Reusing a recycled row there would
        // keep the previous row's picture and name, so a fresh view is inflated instead. That
        // fresh view may later be recycled to other positions, which do get filled.
        if (view == null || (hasSignIn && i == 0)) {
            view = LayoutInflater.from(context).inflate(R.layout.face_detect_result_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // When signed in, the first item is left unfilled
        if (!hasSignIn || i != 0) {
            FaceDetectResultBean bean = dataList.get(i);
            // The picture comes from the first source present: a decoded bitmap made round by
            // PhotoUtil.circleBitmap, then a non-empty URL, then the default avatar. Each branch
            // overwrites the recycled row's old image.
            if (bean.getFaceImage() != null) {
                holder.ivFacePic.setImageBitmap(PhotoUtil.circleBitmap(bean.getFaceImage()));
            } else if (bean.getImageUrl() != null && !"".equals(bean.getImageUrl())) {
                // Glide applies the circle crop and skips both the disk and the memory cache, so
                // each bind loads the URL again.
                RequestOptions options = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                Glide.with(context).load(bean.getImageUrl()).apply(options).into(holder.ivFacePic);
            } else {
                holder.ivFacePic.setImageResource(R.mipmap.avar_normal);
            }
            // Set on every filled row, so the name shows no matter what state the recycled view
            // was in.
            holder.tvUserName.setVisibility(View.VISIBLE);
            holder.tvUserName.setText(bean.getUserInfo());
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_face_pic)
        ImageView ivFacePic;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.ll_face_view)
        LinearLayout llFaceView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
