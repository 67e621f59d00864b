/*
 * Supplies worker rows to an AdapterView. Each row shows the worker's name, an avatar loaded
 * through Glide with a rounding transform, and ID-card and phone numbers that are masked when they
 * have the expected length. getView inflates a row only when none is recycled and keeps its
 * ViewHolder in the view tag. On every call it rewrites the name, both numbers and the avatar for
 * the requested position. The list is kept by reference from the constructor.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.text.TextUtils;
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
import com.bumptech.glide.request.RequestOptions;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.WorkerListBean;

import java.util.List;

public class WorkerListAdapter extends BaseAdapter {

    private Context context;
    private List<WorkerListBean.DataBean> dataList;

    public WorkerListAdapter(Context context, List<WorkerListBean.DataBean> dataList) {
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
        ViewHolder viewHolder = null;
        // New rows inflate the layout and bind views once. A recycled row already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.worker_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        WorkerListBean.DataBean data = dataList.get(position);

        // Only an 18-character ID is masked: the first six and last four characters stay and the
        // middle eight become four asterisks, so ABCDEF12345678WXYZ shows as ABCDEF****WXYZ. Any
        // other value is appended to the label as it is.
        if(data.getIDCardNumber()!=null&&!TextUtils.isEmpty(data.getIDCardNumber())&&data.getIDCardNumber().length()==18) {
            String idcard=data.getIDCardNumber();
            viewHolder.tvWorkerIdcard.setText("身份证号："+idcard.substring(0,6)+"****"+idcard.substring(idcard.length() - 4, idcard.length()));
        }else {
            viewHolder.tvWorkerIdcard.setText("身份证号："+data.getIDCardNumber());
        }
        // An 11-character phone number keeps its first three and last four characters, so
        // 12345678901 shows as 123****8901. Other lengths are shown unmasked.
        if(data.getCellPhone()!=null&&data.getCellPhone().length()==11) {
            String phone=data.getCellPhone();
            viewHolder.tvWorkerPhone.setText("手机号："+phone.substring(0,3)+"****"+phone.substring(phone.length() - 4, phone.length()));
        }else {
            viewHolder.tvWorkerPhone.setText("手机号："+data.getCellPhone());
        }

        // Each bind builds new options wrapping TeamMeetingAdapter's GlideRoundTransform, made
        // with 10 and the context. Glide then loads the head image into the avatar view, and in
        // doing so replaces any earlier request on that recycled view.
        RequestOptions requestOptions =new RequestOptions()
                .transform( new TeamMeetingAdapter.GlideRoundTransform(10, context));
        Glide.with(context)
                .load(data.getHeadImage())
                .apply(requestOptions)
                .into(viewHolder.ivAvatar);

        viewHolder.tvWorkerName.setText(data.getWorkerName());

        return convertView;
    }

    /**
     * Holder cached in each row's tag, so the six annotated lookups happen once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_worker_name)
        TextView tvWorkerName;
        @BindView(R.id.tv_worker_role)
        TextView tvWorkerRole;
        @BindView(R.id.tv_worker_phone)
        TextView tvWorkerPhone;
        @BindView(R.id.tv_worker_idcard)
        TextView tvWorkerIdcard;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
