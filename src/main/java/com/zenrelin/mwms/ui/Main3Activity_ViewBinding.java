/*
 * Connects Main3Activity's tabBar and viewPager fields to the views with ids tab_bar and
 * view_pager, and clears them in unbind. A missing view or a view of the wrong type makes the
 * lookup fail when binding.
 */
package com.zenrelin.mwms.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.jpeng.jptabbar.JPTabBar;

public class Main3Activity_ViewBinding implements Unbinder {
	private Main3Activity target;

	public Main3Activity_ViewBinding(Main3Activity target) {
		// With no source given, the lookup searches the whole window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public Main3Activity_ViewBinding(Main3Activity target, View source) {
		this.target = target;

		target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", JPTabBar.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		Main3Activity target = this.target;
		// A second unbind throws, because target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabBar = null;
		target.viewPager = null;
	}
}
