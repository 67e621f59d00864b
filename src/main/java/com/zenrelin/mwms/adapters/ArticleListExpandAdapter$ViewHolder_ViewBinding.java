/*
 * Links the group-row holder's name text and arrow icon to views inside the given row view, and
 * releases them again on unbind. A required view that is missing or has the wrong type makes the
 * constructor throw.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class ArticleListExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleListExpandAdapter.ViewHolder target;

  public ArticleListExpandAdapter$ViewHolder_ViewBinding(ArticleListExpandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleListExpandAdapter.ViewHolder target = this.target;
    // The binding can be released only once, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartmentName = null;
    target.ivNext = null;
  }
}
