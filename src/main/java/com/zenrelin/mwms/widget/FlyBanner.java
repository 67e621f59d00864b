/*
 * A ViewPager that shows drawable resources, one centre-cropped picture per page. Its anonymous
 * adapter reads the images list directly. setImages refills that same list in place and tells the
 * adapter, which then rebuilds every page.
 */
package com.zenrelin.mwms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: the pictures side by side, one page each.
 */
public class FlyBanner extends ViewPager {

    /**
     * Shared with the adapter and only changed in place, so the adapter always sees the current
     * pictures.
     */
    private final List<Integer> images = new ArrayList<>();

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(images.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager drop and recreate every page on
                // notifyDataSetChanged, so new pictures show even at positions that already had a
                // page.
                return POSITION_NONE;
            }
        });
    }

    public void setImages(List<Integer> images) {
        this.images.clear();
        // Copies the caller's entries, so later changes to that list don't reach the banner
        // without another call.
        this.images.addAll(images);
        getAdapter().notifyDataSetChanged();
    }
}
