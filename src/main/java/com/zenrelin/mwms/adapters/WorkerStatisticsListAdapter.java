/*
 * Lists the workers of one department's statistics entry, with the row layout and the data shown
 * chosen by a numeric field code given at construction. The constructor maps the code to one of
 * three layouts. The ViewHolder looks up only the views that layout supplies for that code.
 * getView fills face, name and department for every row, plus one code-specific part: attendance
 * date, attendance type label, payment amounts or entry date. Payment rows also read the stored
 * pay model on each bind to pick which amounts appear.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.HomeStatisticsBean;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.List;

public class WorkerStatisticsListAdapter extends BaseAdapter {
    /**
     * Labels indexed by attendance type, twelve entries from 0 to 11; getView displays only
     * indexes 1 to 11.
     */
    String attendanceTypes[] = {"正常", "旷工", "病假", "事假", "迟到", "加班", "工伤", "产假", "探亲", "婚丧", "公假", "出差"};
    Context mContext;
    HomeStatisticsBean.DataBean mDataBean;
    List<HomeStatisticsBean.DataBean.WorkerListBean> mWorkerList;
    /**
     * Field code chosen by the caller. It fixes both mLayoutId and which views each ViewHolder
     * looks up, so every row of one adapter uses the same layout.
     */
    int mField;
    int mLayoutId;

    public WorkerStatisticsListAdapter(Context context, HomeStatisticsBean.DataBean dataBean, int field) {
        mContext = context;
        mDataBean = dataBean;
        mField = field;
        // Rows come from the department bean's worker list, which may be null; getCount and
        // getItem treat null as an empty list.
        mWorkerList = dataBean.getWorkerList();
        // Code 2 selects the worker layout, codes 3 to 6 plus 10 and 11 the attendance layout, and
        // codes 7 to 9 the payment layout. Any other code leaves mLayoutId at 0.
        switch (mField) {
            case 2:
                mLayoutId = R.layout.item_dept_statistics_worker;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 10:
            case 11:
                mLayoutId = R.layout.item_dept_statistics_attendance;
                break;
            case 7:
            case 8:
            case 9:
                mLayoutId = R.layout.item_dept_statistics_payment;
                break;
            default:
                break;
        }
    }

    @Override
    public int getCount() {
        if (mWorkerList == null) {
            return 0;
        }
        return mWorkerList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mWorkerList == null) {
            return null;
        }
        return mWorkerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Each new row gets a holder built for mField and stored in the tag, so a recycled row
        // reuses the views found for it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
            viewHolder = new ViewHolder(convertView, mField);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeStatisticsBean.DataBean.WorkerListBean workerListBean = mWorkerList.get(position);

        // With a face URL, Glide loads it cropped to a circle with disk and memory caching both
        // off, so each bind fetches the image again. Without one, clearing the request and the
        // drawable keeps a recycled row from showing the previous worker's face or receiving a
        // late load for it.
        String faceFile = workerListBean.getFaceFile();
        if (!TextUtils.isEmpty(faceFile)) {
            RequestOptions requestOptions = RequestOptions
                    .circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(mContext)
                    .load(faceFile)
                    .apply(requestOptions)
                    .into(viewHolder.mIvItemStatisticsWorkerFace);
        } else {
            Glide.with(mContext).clear(viewHolder.mIvItemStatisticsWorkerFace);
            viewHolder.mIvItemStatisticsWorkerFace.setImageDrawable(null);
        }
        // The department name comes from the shared bean, so every row shows the same value.
        viewHolder.mTvItemStatisticsDeptName.setText(mDataBean.getDeptName());
        viewHolder.mIvItemStatisticsWorkerName.setText(workerListBean.getWorkerName());

        // Only codes handled here add a code-specific value. Codes 10 and 11 use the attendance
        // layout but show nothing beyond face, name and department.
        switch (mField) {
            case 3:
            case 4:
                viewHolder.mTvItemStatisticsAttendanceDate.setText(workerListBean.getAttendancedTime());
                break;
            case 5:
            case 6:
                int type = workerListBean.getAttendancedType();
                // Index 0 and values outside the array clear the label. Type 1 gets the red marker and
                // every other shown type gets orange.
                if (type > 0 && type < attendanceTypes.length) {
                    if (type == 1) { //旷工
                        viewHolder.ivItemStatisticsAttendanceType.setBackgroundResource(R.drawable.red_circle_full_shape);
                    } else {
                        viewHolder.ivItemStatisticsAttendanceType.setBackgroundResource(R.drawable.orange_circle_full_shape);
                    }
                    viewHolder.ivItemStatisticsAttendanceType.setText(attendanceTypes[type]);
                } else {
                    viewHolder.ivItemStatisticsAttendanceType.setBackgroundResource(0);
                    viewHolder.ivItemStatisticsAttendanceType.setText("");
                }
                break;
            case 7:
            case 8:
            case 9:
                // Appending an empty string turns the amount into text, so setText receives a
                // CharSequence whatever the amount's type.
                viewHolder.mTvItemStatisticsTotalPayAmount.setText(workerListBean.getTotalPaymentAmount() + "");
                // The pay model is read from saved preferences on every bind. Values other than 1
                // and 2 leave the actual and unpaid amount views untouched.
                int payModel = SavePreferenceUtils.getPayModel();
                switch (payModel) {
                    // Model 1 shows both the paid amount and the still unpaid amount.
                    case 1:
                        viewHolder.mTvItemStatisticsActualPaymentAmount.setText(workerListBean.getActualPaymentAmount() + "");
                        viewHolder.mTvItemStatisticsUnpaymentAmount.setText(workerListBean.getUnPaymentAmount() + "");
                        break;
                    // Model 2 shows the actual amount under an after-tax total wages label and
                    // hides the divider, both spacers and the unpaid block.
                    case 2:
                        viewHolder.mTvItemStatisticsActualPaymentAmount.setText(workerListBean.getActualAmount() + "");
                        viewHolder.mVItemStatisticsLine.setVisibility(View.GONE);
                        viewHolder.mVItemStatisticsSpace.setVisibility(View.GONE);
                        viewHolder.mLlItemStatisticsUnpaymentAmount.setVisibility(View.GONE);
                        viewHolder.vItemStatisticsLastSpace.setVisibility(View.GONE);
                        viewHolder.tvItemStatisticsActualPaymentText.setText("税后工资总额（元）");
                        break;
                }

                break;
            case 2:
                // The enter date is passed through DateUtil.getDateFromDateString before display.
                viewHolder.mTvItemStatisticsEnterDate.setText(DateUtil.getDateFromDateString(workerListBean.getEnterDate()));
                break;
            default:
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView mIvItemStatisticsWorkerFace;
        TextView mIvItemStatisticsWorkerName;
        TextView mTvItemStatisticsDeptName;
        TextView ivItemStatisticsAttendanceType;
        TextView mTvItemStatisticsEnterDate;
        TextView mTvItemStatisticsTotalPayAmount;
        TextView mTvItemStatisticsActualPaymentAmount;
        TextView mTvItemStatisticsUnpaymentAmount;
        LinearLayout mLlItemStatisticsUnpaymentAmount;
        View vItemStatisticsLastSpace;
        TextView tvItemStatisticsActualPaymentText;
        View mVItemStatisticsLine;
        View mVItemStatisticsSpace;
        TextView mTvItemStatisticsAttendanceDate;
        TextView mTvItemStatisticsAttendanceDateText;

        /**
         * Face, department and name are looked up for every code. The rest are looked up only for
         * the codes whose layout holds them, so fields belonging to other codes stay null.
         */
        ViewHolder(View view, int field) {
            mIvItemStatisticsWorkerFace = view.findViewById(R.id.iv_item_statistics_worker_face);
            mTvItemStatisticsDeptName = view.findViewById(R.id.tv_item_statistics_dept_name);
            mIvItemStatisticsWorkerName = view.findViewById(R.id.iv_item_statistics_worker_name);
            // Only the views present in the layout chosen for this field are looked up
            switch (field) {
                case 3:
                case 4:
                    mTvItemStatisticsAttendanceDateText = view.findViewById(R.id.tv_item_statistics_attendance_date_text);
                    mTvItemStatisticsAttendanceDate = view.findViewById(R.id.tv_item_statistics_attendance_date);
                    // These two views are made visible once, when the row is inflated, not on each
                    // bind.
                    mTvItemStatisticsAttendanceDateText.setVisibility(View.VISIBLE);
                    mTvItemStatisticsAttendanceDate.setVisibility(View.VISIBLE);
                    break;
                case 5:
                case 6:
                    ivItemStatisticsAttendanceType = view.findViewById(R.id.iv_item_statistics_attendance_type);
                    ivItemStatisticsAttendanceType.setVisibility(View.VISIBLE);
                    break;
                // Payment views include the unpaid block, spacers and label text, which getView
                // hides or relabels when the pay model is 2.
                case 7:
                case 8:
                case 9:
                    mTvItemStatisticsTotalPayAmount = view.findViewById(R.id.tv_item_statistics_total_pay_amount);
                    mTvItemStatisticsActualPaymentAmount = view.findViewById(R.id.tv_item_statistics_actual_payment_amount);
                    mTvItemStatisticsUnpaymentAmount = view.findViewById(R.id.tv_item_statistics_unpayment_amount);
                    mVItemStatisticsLine = view.findViewById(R.id.v_item_statistics_line);
                    mVItemStatisticsSpace = view.findViewById(R.id.v_item_statistics_space);
                    mLlItemStatisticsUnpaymentAmount = view.findViewById(R.id.ll_item_statistics_unpayment_amount);
                    tvItemStatisticsActualPaymentText = view.findViewById(R.id.tv_item_statistics_actual_payment_text);
                    vItemStatisticsLastSpace = view.findViewById(R.id.v_item_statistics_last_space);
                    break;
                case 2:
                    mTvItemStatisticsEnterDate = view.findViewById(R.id.tv_item_statistics_enter_date);
                    break;
            }


        }
    }
}
