/*
 * Fills a grid of attendance cells, one for each worker record in the given list, showing the
 * worker's name, an optional absence-type badge and a round face photo. getView recycles cells
 * through a holder stored in the view's tag, picks the badge text by using the attendance type as
 * an index into unAttendanceTypes, and sizes and loads the photo from the grid's column width. The
 * parent must be a GridView.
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
import com.zenrelin.mwms.beans.AttendanceInfoBean;

import java.util.List;

public class AttendanceFaceAdapter extends BaseAdapter {
    /*异常类型：1旷工，2病假，3事假，4迟到，5加班，6工伤，7产假，8探亲，9婚丧，10公假，11出差*/
    String[] unAttendanceTypes = {"正常", "旷工", "病假", "事假", "迟到", "加班", "工伤", "产假", "探亲", "婚丧", "公假", "出差"};
    /**
     * Records are read by position, so getCount, getItem and getView all index this one list.
     */
    private List<AttendanceInfoBean.DataBean.AttendanceDataBean> dataList;
    private Context context;

    /**
     * Crops images to a circle and bypasses both the disk and memory caches, so every bind fetches
     * the face file again.
     */
    RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);

    /**
     * Takes a raw List, so nothing checks the element type here; a wrong element type fails with a
     * ClassCastException in getView.
     */
    public AttendanceFaceAdapter(Context context, List list) {
        this.context = context;
        this.dataList = list;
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
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_attendance_face, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        AttendanceInfoBean.DataBean.AttendanceDataBean data = dataList.get(i);
        holder.mTvAttndanceName.setText(data.getWorkerName());
        int attendanceType = data.getAttendanceType();
        // Index 0 and anything out of range hide the badge. For example, type 1 gets a red badge
        // with 旷工, type 4 gets an orange badge with 迟到, and type 0 or 12 hides the badge.
        if (attendanceType>0 && attendanceType<unAttendanceTypes.length){
            if (attendanceType==1)
                holder.mTvAttndanceType.setBackgroundResource(R.drawable.red_circle_full_shape);
            else
                holder.mTvAttndanceType.setBackgroundResource(R.drawable.orange_circle_full_shape);
            holder.mTvAttndanceType.setVisibility(View.VISIBLE);
            holder.mTvAttndanceType.setText(unAttendanceTypes[attendanceType]);
        } else {
            holder.mTvAttndanceType.setVisibility(View.GONE);
        }
        String faceFile = data.getFaceFile();
        // With a face file, the image is resized and loaded; without one, the old request is
        // cancelled and the image is emptied, so a recycled cell never shows the previous worker's
        // face.
        if (!TextUtils.isEmpty(faceFile)){
            ViewGroup.LayoutParams layoutParams = holder.mIvAttndanceFace.getLayoutParams();
            // The image is made a square two thirds as wide as a grid column; for example, a
            // 300-pixel column gives a 200 by 200 image. Integer division rounds down.
            layoutParams.height = ((GridView)parent).getColumnWidth()*2/3;
            layoutParams.width = ((GridView)parent).getColumnWidth()*2/3;
            holder.mIvAttndanceFace.setLayoutParams(layoutParams);
            Glide.with(context).load(faceFile).apply(mRequestOptions).into(holder.mIvAttndanceFace);
        } else {
            Glide.with(context).clear(holder.mIvAttndanceFace);
            holder.mIvAttndanceFace.setImageDrawable(null);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_attndance_face)
        ImageView mIvAttndanceFace;
        @BindView(R.id.tv_attndance_name)
        TextView mTvAttndanceName;
        @BindView(R.id.tv_attndance_type)
        TextView mTvAttndanceType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
