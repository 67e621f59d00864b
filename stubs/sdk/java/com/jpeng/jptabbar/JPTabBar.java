// Stand-in for the JPTabBar library (com.jpeng.jptabbar.JPTabBar): a row of tabs, each a
// clickable icon over a title. Tabs come from setTitles/setNormalIcons/setSelectedIcons and
// generate(), or, when inflated, from the host Activity's fields marked @Titles, @NorIcons and
// @SeleIcons. Tapping a tab selects it, tells the OnTabSelectListener and turns the ViewPager
// given to setContainer; turning the pager selects the tab.
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class JPTabBar extends LinearLayout {

    /**
     * Both tab colours are fixed in this stub; the JPTabBar library lets XML attributes and
     * setters change them.
     */
    private static final int SELECTED_COLOR = Color.rgb(0xF0, 0x83, 0x00);
    private static final int NORMAL_COLOR = Color.rgb(0x80, 0x80, 0x80);

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    private int selected = -1;
    private OnTabSelectListener tabListener;
    private ViewPager container;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (readHostFields(context)) {
            generate();
        }
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        this.normalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        this.selectedIcons = icons;
        return this;
    }

    /** Builds one tab per title; the first tab starts selected. */
    public void generate() {
        removeAllViews();
        icons.clear();
        labels.clear();
        selected = -1;
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // Icon size is fixed at 24dp here, whatever the layout sets; the library takes the
            // icon size from an XML attribute.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            tab.addView(icon, new LayoutParams(size, size));
            TextView label = new TextView(getContext());
            label.setText(titles[i]);
            label.setGravity(Gravity.CENTER);
            tab.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            OnClickListener click = v -> select(index);
            tab.setOnClickListener(click);
            label.setOnClickListener(click);
            icon.setOnClickListener(click);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            icons.add(icon);
            labels.add(label);
        }
        show(0);
    }

    public void setContainer(ViewPager pager) {
        container = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setTabListener(OnTabSelectListener listener) {
        tabListener = listener;
    }

    private void select(int index) {
        if (index == selected || index < 0 || index >= labels.size()) {
            return;
        }
        show(index);
        if (tabListener != null) {
            tabListener.onTabSelect(index);
        }
        if (container != null && container.getCurrentItem() != index) {
            container.setCurrentItem(index, false);
        }
    }

    private void show(int index) {
        selected = index;
        for (int i = 0; i < labels.size(); i++) {
            boolean on = i == index;
            int[] set = on ? selectedIcons : normalIcons;
            if (i < set.length) {
                icons.get(i).setImageResource(set[i]);
            }
            labels.get(i).setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
            labels.get(i).setSelected(on);
        }
    }

    /** Takes titles and icons from the host Activity's annotated fields; true if titles were found. */
    private boolean readHostFields(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        boolean found = false;
        for (Field field : context.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.isAnnotationPresent(Titles.class)) {
                    titles = (String[]) field.get(context);
                    found = true;
                } else if (field.isAnnotationPresent(NorIcons.class)) {
                    normalIcons = (int[]) field.get(context);
                } else if (field.isAnnotationPresent(SeleIcons.class)) {
                    selectedIcons = (int[]) field.get(context);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }
}
