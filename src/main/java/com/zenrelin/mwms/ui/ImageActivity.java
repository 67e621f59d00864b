/*
 * A full-screen image viewer. Callers start it through navToImage, which puts an image URL and an
 * optional title into the launch Bundle. initEvent reads them back, sets the title only when it is
 * non-empty, and has Glide load the URL into the zoomable PhotoView. The back button just finishes
 * the activity.
 */
package com.zenrelin.mwms.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.utils.UIHelper;

public class ImageActivity extends RxBaseActivity {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.image_show_title)
    TextView mImageShowTitle;
    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }
    @Override
    public void initViews(Bundle icicle) {
        // Turns on the PhotoView's gesture handling before any image is loaded into it.
        photoView.enable();
    }

    @Override
    public void initEvent() {
        initBundle();
    }

    @Override
    public void initToolBar() {

    }
    /**
     * This overload passes an empty title, which initBundle skips, so the title view keeps its
     * layout text.
     */
    public static void navToImage(Context mContext,String imageUrl){
         navToImage(mContext,imageUrl,"");
    }
    public static void navToImage(Context mContext,String imageUrl,String title){
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl",imageUrl);
        bundle.putString("title",title);
        UIHelper.openActivityWithBundle(mContext,ImageActivity.class,bundle);
    }
    /**
     * With no extras nothing is loaded. A missing "imageUrl" key gives null, and that null is
     * passed to Glide as it is.
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            final String title = bundle.getString("title");
            if(!TextUtils.isEmpty(title)){
                mImageShowTitle.setText(title);
            }
            final String imageUrl = bundle.getString("imageUrl");
            Glide.with(this).load(imageUrl).into(photoView);
        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        }
    }
}
