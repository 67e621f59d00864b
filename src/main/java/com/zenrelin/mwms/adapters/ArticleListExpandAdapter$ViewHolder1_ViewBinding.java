/*
 * Links the child-row holder's title text and collection icon to views found inside the given row
 * view, and lets them be released again later. Each lookup throws if its view is missing or has
 * the wrong type.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class ArticleListExpandAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private ArticleListExpandAdapter.ViewHolder1 target;

  public ArticleListExpandAdapter$ViewHolder1_ViewBinding(ArticleListExpandAdapter.ViewHolder1 target, View source) {
    this.target = target;

    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleListExpandAdapter.ViewHolder1 target = this.target;
    // Because target is nulled on the first call, a second unbind finds it null and throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostName = null;
    target.ivCollection = null;
  }
}
