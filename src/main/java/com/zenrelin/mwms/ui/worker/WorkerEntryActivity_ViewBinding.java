/*
 * Fills WorkerEntryActivity's view fields from its layout and sends clicks on nine of those views
 * (back row, four check boxes, worker-type row, work-name row, confirm button, entry-time row) to
 * the activity's one onViewClicked handler. Each lookup goes through Butter Knife's Utils, which
 * throws IllegalStateException naming the field when the id is absent from the searched tree or
 * the view has the wrong class. The clickable views are also held in private fields so unbind can
 * remove their listeners. Unbind nulls every field it set and may run only once.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class WorkerEntryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private WorkerEntryActivity target;

  /**
   * Holds the rl_back view so unbind can detach its listener; each following view field does the
   * same for one more clickable view, in the order they are bound.
   */
  private View view7f090268;

  private View view7f090092;

  private View view7f090094;

  private View view7f090093;

  private View view7f090091;

  private View view7f0901f8;

  private View view7f0901f1;

  private View view7f09006a;

  private View view7f0901a3;

  /**
   * Searches the window's decor view, so the activity's layout must already be installed or the
   * first required lookup throws.
   */
  public WorkerEntryActivity_ViewBinding(WorkerEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root every lookup searches from; a missing id or a view of another class stops
   * binding with an IllegalStateException part way through.
   */
  public WorkerEntryActivity_ViewBinding(final WorkerEntryActivity target, View source) {
    this.target = target;

    // Reused as the temporary holder for each clickable view before it is cast and stored.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f090268 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, which must tell the sources apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and type-checked in one call and are not kept here,
    // since unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // For a CheckBox, Android toggles the checked state before the click listener runs, so
    // onViewClicked already sees the new state.
    view = Utils.findRequiredView(source, R.id.ch_one, "field 'chOne' and method 'onViewClicked'");
    target.chOne = Utils.castView(view, R.id.ch_one, "field 'chOne'", CheckBox.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_two, "field 'chTwo' and method 'onViewClicked'");
    target.chTwo = Utils.castView(view, R.id.ch_two, "field 'chTwo'", CheckBox.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_three, "field 'chThree' and method 'onViewClicked'");
    target.chThree = Utils.castView(view, R.id.ch_three, "field 'chThree'", CheckBox.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_four, "field 'chFour' and method 'onViewClicked'");
    target.chFour = Utils.castView(view, R.id.ch_four, "field 'chFour'", CheckBox.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields; the activity fills them, and nothing here reacts to them.
    target.tvEntryUserName = Utils.findRequiredViewAsType(source, R.id.tv_entry_user_name, "field 'tvEntryUserName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_worker_type, "field 'tvWorkerType'", TextView.class);
    target.ivWorkType = Utils.findRequiredViewAsType(source, R.id.iv_work_type, "field 'ivWorkType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_worker_type, "field 'llWorkerType' and method 'onViewClicked'");
    target.llWorkerType = Utils.castView(view, R.id.ll_worker_type, "field 'llWorkerType'", LinearLayout.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEntryTeamName = Utils.findRequiredViewAsType(source, R.id.tv_entry_team_name, "field 'tvEntryTeamName'", TextView.class);
    target.ivTeam = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'ivTeam'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_name, "field 'llWorkName' and method 'onViewClicked'");
    target.llWorkName = Utils.castView(view, R.id.ll_work_name, "field 'llWorkName'", LinearLayout.class);
    view7f0901f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEntryTeamLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_entry_team_leader_name, "field 'tvEntryTeamLeaderName'", TextView.class);
    target.tvEntryTeamLeaderPhone = Utils.findRequiredViewAsType(source, R.id.tv_entry_team_leader_phone, "field 'tvEntryTeamLeaderPhone'", TextView.class);
    target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    // The confirm button goes through the same handler as the rows and check boxes, so it is also
    // debounced.
    view = Utils.findRequiredView(source, R.id.btn_entry_confirm, "field 'btnEntryConfirm' and method 'onViewClicked'");
    target.btnEntryConfirm = Utils.castView(view, R.id.btn_entry_confirm, "field 'btnEntryConfirm'", Button.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_entry_time, "field 'llEntryTime' and method 'onViewClicked'");
    target.llEntryTime = Utils.castView(view, R.id.ll_entry_time, "field 'llEntryTime'", LinearLayout.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.llContractNumber = Utils.findRequiredViewAsType(source, R.id.ll_contract_number, "field 'llContractNumber'", LinearLayout.class);
    target.ivEntryTime = Utils.findRequiredViewAsType(source, R.id.iv_entry_time, "field 'ivEntryTime'", ImageView.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.mLlEntryTeamLeaderName = Utils.findRequiredViewAsType(source, R.id.ll_entry_team_leader_name, "field 'mLlEntryTeamLeaderName'", LinearLayout.class);
    target.mLlEntryTeamLeaderPhone = Utils.findRequiredViewAsType(source, R.id.ll_entry_team_leader_phone, "field 'mLlEntryTeamLeaderPhone'", LinearLayout.class);
    // These three are assigned as plain View results with no cast, so only their presence is
    // checked.
    target.mVLineTeamName = Utils.findRequiredView(source, R.id.v_line_team_name, "field 'mVLineTeamName'");
    target.mVLineTeamLeaderName = Utils.findRequiredView(source, R.id.v_line_team_leader_name, "field 'mVLineTeamLeaderName'");
    target.mVLineTeamLeaderPhone = Utils.findRequiredView(source, R.id.v_line_team_leader_phone, "field 'mVLineTeamLeaderPhone'");
  }

  @Override
  public void unbind() {
    WorkerEntryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the binding no longer refers to the activity.
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the views.
    target.rlBack = null;
    target.tvTitle = null;
    target.chOne = null;
    target.chTwo = null;
    target.chThree = null;
    target.chFour = null;
    target.tvEntryUserName = null;
    target.tvStatus = null;
    target.tvWorkerType = null;
    target.ivWorkType = null;
    target.llWorkerType = null;
    target.tvEntryTeamName = null;
    target.ivTeam = null;
    target.llWorkName = null;
    target.tvEntryTeamLeaderName = null;
    target.tvEntryTeamLeaderPhone = null;
    target.tvEntryTime = null;
    target.btnEntryConfirm = null;
    target.llEntryTime = null;
    target.tvContractNumber = null;
    target.llContractNumber = null;
    target.ivEntryTime = null;
    target.etUserPhone = null;
    target.mLlEntryTeamLeaderName = null;
    target.mLlEntryTeamLeaderPhone = null;
    target.mVLineTeamName = null;
    target.mVLineTeamLeaderName = null;
    target.mVLineTeamLeaderPhone = null;

    // Each anonymous listener captured the activity, so detaching it breaks the link from the view
    // back to the activity.
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
