/*
 * Lists team meetings in a ListView. Each row shows location, person, team, a formatted meeting
 * date, an attendee count that is hidden when not positive, and a picture. Pictures are loaded
 * with Glide through GlideRoundTransform. That transform center-crops to half the screen width at
 * the requested aspect ratio, then draws the result with rounded corners. The image view's tag
 * holds the last requested path, so recycled rows skip reloading the same picture and rows without
 * a path are cleared.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.TeamManageMeetingBean;
import com.zenrelin.mwms.utils.DateUtil;

import java.security.MessageDigest;
import java.util.List;

public class TeamMeetingAdapter extends BaseAdapter {
    List<TeamManageMeetingBean.DataBean.RecordListBean> mTeamMeetingItemBeanList;
    Context mContext;

    /**
     * The list is kept as passed, so rows read its current contents.
     */
    public TeamMeetingAdapter(Context context, List<TeamManageMeetingBean.DataBean.RecordListBean> mTeamMeetingItemBeanList) {
        this.mTeamMeetingItemBeanList = mTeamMeetingItemBeanList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mTeamMeetingItemBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mTeamMeetingItemBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.team_meeting_item, null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TeamManageMeetingBean.DataBean.RecordListBean bean = mTeamMeetingItemBeanList.get(position);
        viewHolder.mIvTeamMeetingItemLocation.setText(bean.getLocation());
        viewHolder.mIvTeamMeetingItemRealName.setText(bean.getRealName());
        viewHolder.mIvTeamMeetingItemTeamName.setText(bean.getTeamName());
        String meetTime =bean.getMeetTime();
        // The meeting time goes to DateUtil without an empty check.
        String date = DateUtil.getDateFromDateString(meetTime);
        viewHolder.mTvTeamMeetingDate.setText(date);

        int workerNum = bean.getWorkerNum();
        // A count of zero or less hides the view with GONE, so it takes no space. The else branch
        // must make it visible again because a recycled row may have been hidden. A count of 8
        // shows "参会人员8人".
        if(workerNum<=0){
            viewHolder.mIvTeamMeetingItemWorkerNum.setVisibility(View.GONE);
        }else {
            viewHolder.mIvTeamMeetingItemWorkerNum.setVisibility(View.VISIBLE);
            viewHolder.mIvTeamMeetingItemWorkerNum.setText("参会人员"+workerNum+"人");
        }

        String picPath  = bean.getPicPath();

        if(!TextUtils.isEmpty(picPath)){
            // Comparing with the tag skips a new Glide request when this image view was already
            // given the same path. For example, a row scrolled back into view keeps its loaded
            // picture.
            if (!picPath.equals(viewHolder.mIvTeamMeetingItemImg.getTag())) {
                // The corner radius is 5 dp, converted to pixels in the transform's constructor.
                RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(5, mContext));
                Glide.with(mContext).load(picPath).apply(requestOptions).into(viewHolder.mIvTeamMeetingItemImg);
                //防止重复加载
                viewHolder.mIvTeamMeetingItemImg.setTag(picPath);
            }
        } else {
            // Clearing cancels any load still in flight, so an earlier picture can't arrive in a
            // row that now has none. Nulling the tag makes the next non-empty path load.
            Glide.with(mContext).clear(viewHolder.mIvTeamMeetingItemImg);
            viewHolder.mIvTeamMeetingItemImg.setImageDrawable(null);
            viewHolder.mIvTeamMeetingItemImg.setTag(null);
        }
        return convertView;
    }

    /**
     * A Glide transformation that resizes and rounds a bitmap before it is shown. It needs a
     * Context to read the screen width.
     */
    public static class GlideRoundTransform extends BitmapTransformation {
        /**
         * The radius is static, so all instances share it, and each new instance overwrites it
         * with its own value.
         */
        private static float radius = 0;
        Context mContext;

        /**
         * 构造函数
         *
         * @param dp      圆角大小
         * @param context 上下文
         */
        public GlideRoundTransform(int dp, Context context) {
            super();
            // Uses the system display density, so 5 dp at density 3.0 gives a radius of 15 px.
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
            mContext = context;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The target width is half the screen width, and the height keeps the
            // outWidth:outHeight ratio. For example, a 1080 px wide screen with outWidth 400 and
            // outHeight 300 gives 540 × 405, using integer division.
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int screenWidth = outMetrics.widthPixels / 2;
            int imageWidth = screenWidth;
            int imageHeight = screenWidth * outHeight / outWidth;
            return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, imageWidth, imageHeight));
        }

        /**
         * Draws the source into a pooled ARGB_8888 bitmap of the same size. The source is used as
         * a clamped shader fill for an anti-aliased rounded rectangle, so the alpha channel leaves
         * the corners outside the rounding transparent. A null source is passed through as null.
         */
        private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }

        /**
         * Combines the class name with the rounded radius, so a 15 px radius yields the class name
         * followed by "15".
         */
        public String getId() {
            return getClass().getName() + Math.round(radius);
        }
    }

    /**
     * Holds a meeting row's views so each recycled row is bound only once. The fields are filled
     * by the binding class through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.iv_team_meeting_item_img)
        ImageView mIvTeamMeetingItemImg;
        @BindView(R.id.iv_team_meeting_item_team_name)
        TextView mIvTeamMeetingItemTeamName;
        @BindView(R.id.iv_team_meeting_item_worker_num)
        TextView mIvTeamMeetingItemWorkerNum;
        @BindView(R.id.iv_team_meeting_item_real_name)
        TextView mIvTeamMeetingItemRealName;
        @BindView(R.id.iv_team_meeting_item_location)
        TextView mIvTeamMeetingItemLocation;
        @BindView(R.id.tv_team_meeting_date)
        TextView mTvTeamMeetingDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
