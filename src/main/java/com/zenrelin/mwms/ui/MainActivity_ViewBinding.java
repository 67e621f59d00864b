/*
 * Connects MainActivity's container and tab-bar fields to the views with ids vp_home and
 * rl_home_bottom, and sends clicks on both views to onViewClicked. The two views are kept in
 * fields so that unbind can remove the click listeners and clear the fields. After one unbind, any
 * further call throws.
 */
package com.zenrelin.mwms.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.jpeng.jptabbar.JPTabBar;

public class MainActivity_ViewBinding implements Unbinder {
	private MainActivity target;

	/**
	 * Kept only so that unbind can detach the listeners it set on these views.
	 */
	private View vpHomeView;
	private View rlHomeBottomView;

	public MainActivity_ViewBinding(MainActivity target) {
		// With no source given, the lookup searches the whole window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public MainActivity_ViewBinding(final MainActivity target, View source) {
		this.target = target;

		View view;
		// The text names the field and the method, and is used in the error raised if the view is
		// missing.
		view = Utils.findRequiredView(source, R.id.vp_home, "field 'mVpHome' and method 'onViewClicked'");
		target.mVpHome = Utils.castView(view, R.id.vp_home, "field 'mVpHome'", FrameLayout.class);
		vpHomeView = view;
		// The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_home_bottom, "field 'mRlHomeBottom' and method 'onViewClicked'");
		target.mRlHomeBottom = Utils.castView(view, R.id.rl_home_bottom, "field 'mRlHomeBottom'", JPTabBar.class);
		rlHomeBottomView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		// A second unbind throws, because target was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mVpHome = null;
		target.mRlHomeBottom = null;

		// Removing the listeners drops their reference to the activity, which they hold through
		// target.
		vpHomeView.setOnClickListener(null);
		vpHomeView = null;
		rlHomeBottomView.setOnClickListener(null);
		rlHomeBottomView = null;
	}
}
