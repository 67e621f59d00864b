/*
 * Binds the question text view and the nested option list of a PaperQuestionListAdapter.ViewHolder
 * to views found by id in the row, and clears both fields on unbind.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.InnerListView;

public class PaperQuestionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaperQuestionListAdapter.ViewHolder target;

  public PaperQuestionListAdapter$ViewHolder_ViewBinding(PaperQuestionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvItemPaperQuestion = Utils.findRequiredViewAsType(source, R.id.tv_item_paper_question, "field 'mTvItemPaperQuestion'", TextView.class);
    // Required lookup: a row layout without this id, or with a view that is not an InnerListView,
    // fails at bind time instead of later.
    target.mMlvItemPaperQuestionList = Utils.findRequiredViewAsType(source, R.id.mlv_item_paper_question_list, "field 'mMlvItemPaperQuestionList'", InnerListView.class);
  }

  @Override
  public void unbind() {
    PaperQuestionListAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice. Target is nulled first, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemPaperQuestion = null;
    target.mMlvItemPaperQuestionList = null;
  }
}
