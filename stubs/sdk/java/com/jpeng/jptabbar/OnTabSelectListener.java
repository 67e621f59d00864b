// Stand-in for the JPTabBar library (com.jpeng.jptabbar.OnTabSelectListener): told which tab was
// selected.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);
}
