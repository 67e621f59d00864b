/*
 * Wires the worker basic-info fragment's layout to its fields and its click handler, and later
 * undoes that wiring. The constructor finds each view under the given root by id, checks it
 * against the field's type and stores it on the target fragment. Eleven of those views also get a
 * debouncing click listener that forwards to the fragment's single onViewClicked method, and this
 * class keeps its own reference to each of them. unbind() must run once, after construction, to
 * null every field the constructor set and detach every listener; a second call throws.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this object must keep it and call
 * unbind() when the views should be released.
 */
public class WorkerDetailsBasicInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind(); null here means unbind() has
     * already run.
     */
    private WorkerDetailsBasicInfoFragment target;

    /**
     * These eleven references exist only so unbind() can remove the click listeners. unbind()
     * nulls the fragment's own fields first, so after that these are the only way left to reach
     * the clickable views.
     */
    private View view7f080121;
    private View view7f08011e;
    private View view7f08011d;
    private View view7f08011b;
    private View view7f080118;
    private View view7f080124;
    private View view7f080125;
    private View view7f080119;
    private View view7f080128;
    private View view7f080120;
    private View view7f08011f;

    /**
     * The source root must contain every id used below. A missing id, or a view of the wrong
     * class, makes Butter Knife throw here with the quoted field text in the message, so the
     * layout and the fragment's fields must change together. target is final because the anonymous
     * listeners capture this parameter and call it directly, not through this.target.
     */
    public WorkerDetailsBasicInfoFragment_ViewBinding(final WorkerDetailsBasicInfoFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: the view is fetched untyped first, so
        // one instance can be cast into the field, kept in its private reference and given a
        // listener.
        View view;
        // Plain bindings like this one only assign the field; they get no listener, and unbind()
        // merely sets them back to null.
        target.cbBasicEdit = Utils.findRequiredViewAsType(source, R.id.cb_basic_edit, "field 'cbBasicEdit'", CheckBox.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
        target.tvInfoBasicIdcardNumber = Utils.findRequiredViewAsType(source, R.id.tv_info_basic_idcard_number, "field 'tvInfoBasicIdcardNumber'", TextView.class);
        target.etWorkerName = Utils.findRequiredViewAsType(source, R.id.et_worker_name, "field 'etWorkerName'", EditText.class);
        target.etGender = Utils.findRequiredViewAsType(source, R.id.et_gender, "field 'etGender'", EditText.class);
        target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", EditText.class);
        target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
        target.ivWorkType = Utils.findRequiredViewAsType(source, R.id.iv_work_type, "field 'ivWorkType'", ImageView.class);
        // The description names both the field and the method, so a lookup failure message points
        // at both uses of this view.
        view = Utils.findRequiredView(source, R.id.ll_work_type, "field 'llWorkType' and method 'onViewClicked'");
        target.llWorkType = Utils.castView(view, R.id.ll_work_type, "field 'llWorkType'", LinearLayout.class);
        view7f080121 = view;
        // DebouncingOnClickListener ignores a click that lands while a previous debounced click is
        // still pending, so a quick double tap does not run onViewClicked twice. All eleven
        // listeners call the same method with the tapped view, and the fragment must tell the
        // sources apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etCellPhone = Utils.findRequiredViewAsType(source, R.id.et_cell_phone, "field 'etCellPhone'", EditText.class);
        // The front and back ID-card images share the handler with the row layouts; only the view
        // passed to onViewClicked distinguishes them.
        view = Utils.findRequiredView(source, R.id.iv_idcard_front_img, "field 'ivIdcardFrontImg' and method 'onViewClicked'");
        target.ivIdcardFrontImg = Utils.castView(view, R.id.iv_idcard_front_img, "field 'ivIdcardFrontImg'", ImageView.class);
        view7f08011e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_idcard_back_img, "field 'ivIdcardBackImg' and method 'onViewClicked'");
        target.ivIdcardBackImg = Utils.castView(view, R.id.iv_idcard_back_img, "field 'ivIdcardBackImg'", ImageView.class);
        view7f08011d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each section has its own edit checkbox (basic, biosignature, credential, other, bank);
        // they are bound as plain fields with no listener here.
        target.cbBiosignatureEdit = Utils.findRequiredViewAsType(source, R.id.cb_biosignature_edit, "field 'cbBiosignatureEdit'", CheckBox.class);
        // rgNormal and rgLiving are bound as RadioButton and rgFaceType as RadioGroup; the type
        // check in findRequiredViewAsType enforces those exact classes.
        target.rgNormal = Utils.findRequiredViewAsType(source, R.id.rg_normal, "field 'rgNormal'", RadioButton.class);
        target.rgLiving = Utils.findRequiredViewAsType(source, R.id.rg_living, "field 'rgLiving'", RadioButton.class);
        target.rgFaceType = Utils.findRequiredViewAsType(source, R.id.rg_face_type, "field 'rgFaceType'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_face_file_img, "field 'ivFaceFileImg' and method 'onViewClicked'");
        target.ivFaceFileImg = Utils.castView(view, R.id.iv_face_file_img, "field 'ivFaceFileImg'", ImageView.class);
        view7f08011b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbCredentialEdit = Utils.findRequiredViewAsType(source, R.id.cb_credential_edit, "field 'cbCredentialEdit'", CheckBox.class);
        target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
        target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_bank_card_img, "field 'ivBankCardImg' and method 'onViewClicked'");
        target.ivBankCardImg = Utils.castView(view, R.id.iv_bank_card_img, "field 'ivBankCardImg'", ImageView.class);
        view7f080118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCertificationName = Utils.findRequiredViewAsType(source, R.id.et_certification_name, "field 'etCertificationName'", EditText.class);
        target.etCertificationsCode = Utils.findRequiredViewAsType(source, R.id.et_certifications_code, "field 'etCertificationsCode'", EditText.class);
        target.tvCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_certification_type, "field 'tvCertificationType'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
        target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        view7f080124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCertificationGrade = Utils.findRequiredViewAsType(source, R.id.tv_certification_grade, "field 'tvCertificationGrade'", TextView.class);
        target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_grade, "field 'llGrade' and method 'onViewClicked'");
        target.llGrade = Utils.castView(view, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
        view7f080125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_certifications_img, "field 'ivCertificationsImg' and method 'onViewClicked'");
        target.ivCertificationsImg = Utils.castView(view, R.id.iv_certifications_img, "field 'ivCertificationsImg'", ImageView.class);
        view7f080119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbOtherEdit = Utils.findRequiredViewAsType(source, R.id.cb_other_edit, "field 'cbOtherEdit'", CheckBox.class);
        target.etUserContacts = Utils.findRequiredViewAsType(source, R.id.et_user_contacts, "field 'etUserContacts'", EditText.class);
        target.etContractsPhone = Utils.findRequiredViewAsType(source, R.id.et_contracts_phone, "field 'etContractsPhone'", EditText.class);
        target.tvUserPolitical = Utils.findRequiredViewAsType(source, R.id.tv_user_political, "field 'tvUserPolitical'", TextView.class);
        target.ivPolitical = Utils.findRequiredViewAsType(source, R.id.iv_political, "field 'ivPolitical'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_political, "field 'llPolitical' and method 'onViewClicked'");
        target.llPolitical = Utils.castView(view, R.id.ll_political, "field 'llPolitical'", LinearLayout.class);
        view7f080128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserEducation = Utils.findRequiredViewAsType(source, R.id.tv_user_education, "field 'tvUserEducation'", TextView.class);
        target.ivEducation = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'ivEducation'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
        target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
        view7f080120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIsDisease = Utils.findRequiredViewAsType(source, R.id.tv_is_disease, "field 'tvIsDisease'", TextView.class);
        target.ivDisease = Utils.findRequiredViewAsType(source, R.id.iv_disease, "field 'ivDisease'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_disease, "field 'llDisease' and method 'onViewClicked'");
        target.llDisease = Utils.castView(view, R.id.ll_disease, "field 'llDisease'", LinearLayout.class);
        view7f08011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three bindings are plain fields; cbBankEdit is bound here even though it
        // appears at the end of the unbind() list rather than next to the bank fields.
        target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", EditText.class);
        target.mTvWorkerBasicInfoRemind = Utils.findRequiredViewAsType(source, R.id.tv_worker_basic_info_remind, "field 'mTvWorkerBasicInfoRemind'", TextView.class);
        target.cbBankEdit = Utils.findRequiredViewAsType(source, R.id.cb_bank_edit, "field 'cbBankEdit'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local before it is cleared, so the fragment's fields can
        // still be reached below while this.target already reads null.
        WorkerDetailsBasicInfoFragment target = this.target;
        // Guards against a second call: after the first unbind() the field is null, so this throws
        // instead of failing later on the already-dropped view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a step below threw, a repeat call would still
        // be rejected rather than run a second time.
        this.target = null;

        // Nulls every field the constructor assigned, in the same order, so the fragment stops
        // holding views once its layout is released. Fragment code that reads these fields after
        // this point will see null.
        target.cbBasicEdit = null;
        target.tvTeamName = null;
        target.tvInfoBasicIdcardNumber = null;
        target.etWorkerName = null;
        target.etGender = null;
        target.etNation = null;
        target.tvWorkType = null;
        target.ivWorkType = null;
        target.llWorkType = null;
        target.etAddress = null;
        target.etCellPhone = null;
        target.ivIdcardFrontImg = null;
        target.ivIdcardBackImg = null;
        target.cbBiosignatureEdit = null;
        target.rgNormal = null;
        target.rgLiving = null;
        target.rgFaceType = null;
        target.ivFaceFileImg = null;
        target.cbCredentialEdit = null;
        target.etBankNumber = null;
        target.etBankName = null;
        target.ivBankCardImg = null;
        target.etCertificationName = null;
        target.etCertificationsCode = null;
        target.tvCertificationType = null;
        target.ivType = null;
        target.llType = null;
        target.tvCertificationGrade = null;
        target.ivGrade = null;
        target.llGrade = null;
        target.ivCertificationsImg = null;
        target.cbOtherEdit = null;
        target.etUserContacts = null;
        target.etContractsPhone = null;
        target.tvUserPolitical = null;
        target.ivPolitical = null;
        target.llPolitical = null;
        target.tvUserEducation = null;
        target.ivEducation = null;
        target.llEducation = null;
        target.tvIsDisease = null;
        target.ivDisease = null;
        target.llDisease = null;
        target.etBirthday = null;
        target.mTvWorkerBasicInfoRemind = null;
        target.cbBankEdit = null;

        // Detaching the listeners is what stops further onViewClicked calls. The listeners hold
        // the fragment through the captured constructor parameter, so clearing target alone would
        // not stop them. Each reference is then dropped so this object holds no views either.
        view7f080121.setOnClickListener(null);
        view7f080121 = null;
        view7f08011e.setOnClickListener(null);
        view7f08011e = null;
        view7f08011d.setOnClickListener(null);
        view7f08011d = null;
        view7f08011b.setOnClickListener(null);
        view7f08011b = null;
        view7f080118.setOnClickListener(null);
        view7f080118 = null;
        view7f080124.setOnClickListener(null);
        view7f080124 = null;
        view7f080125.setOnClickListener(null);
        view7f080125 = null;
        view7f080119.setOnClickListener(null);
        view7f080119 = null;
        view7f080128.setOnClickListener(null);
        view7f080128 = null;
        view7f080120.setOnClickListener(null);
        view7f080120 = null;
        view7f08011f.setOnClickListener(null);
        view7f08011f = null;
    }
}
