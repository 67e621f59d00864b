/*
 * Looks up the activity's tabBar and viewPager by id and assigns them to its fields. The
 * one-argument constructor searches the window's decor view, and unbind clears both fields.
 */
package com.zenrelin.mwms.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.jpeng.jptabbar.JPTabBar;

public class SafetyOfficerActivity_ViewBinding implements Unbinder {
  private SafetyOfficerActivity target;

  public SafetyOfficerActivity_ViewBinding(SafetyOfficerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafetyOfficerActivity_ViewBinding(SafetyOfficerActivity target, View source) {
    this.target = target;

    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", JPTabBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SafetyOfficerActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBar = null;
    target.viewPager = null;
  }
}
