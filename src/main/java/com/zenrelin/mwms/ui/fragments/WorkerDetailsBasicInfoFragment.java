/*
 * Shows one worker's stored record and saves each section on its own. init locks every section,
 * restores a photo in progress, wires the section switches and then loads the work-type
 * dictionary. Both outcomes of that load start the detail load, which fills the views and the URL
 * and index fields. Turning a switch on enables its inputs; turning it off builds a new presenter
 * whose save request reads the values back through this view's getters. Photos come from the
 * camera or a face activity, are shown at once and uploaded, and the upload callback stores the
 * URL the getters return.
 */
package com.zenrelin.mwms.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.DicListBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.beans.WorkerInfoBean;
import com.zenrelin.mwms.facedistinguish.FaceDetectActivity;
import com.zenrelin.mwms.facedistinguish.FaceLivenessExpActivity;
import com.zenrelin.mwms.facedistinguish.utils.ImageSaveUtil;
import com.zenrelin.mwms.ui.contract.DicListContract;
import com.zenrelin.mwms.ui.contract.WorkerInfoBiosignatureContract;
import com.zenrelin.mwms.ui.contract.WorkerInfoContract;
import com.zenrelin.mwms.ui.contract.WorkerInfoCredentialContract;
import com.zenrelin.mwms.ui.contract.WorkerInfoReplenishContract;
import com.zenrelin.mwms.ui.contract.WorkerMyInfoDetailsContract;
import com.zenrelin.mwms.ui.presenter.DicListPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerInfoBiosignaturePresenter;
import com.zenrelin.mwms.ui.presenter.WorkerInfoCredentialPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerInfoPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerInfoReplenishPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerMyInfoMyPresenter;
import com.zenrelin.mwms.utils.CameraUtil;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.widget.dialog.SingleSelectDialog;

import java.io.File;
import java.util.List;

/**
 * A worker's stored data, in five sections. Each section's "编辑" switch unlocks its fields;
 * switching it off saves the section: basic info, face, certificate and bank card (one request),
 * and the other information. Arguments: "id" (worker) and "teamId".
 */
public class WorkerDetailsBasicInfoFragment extends BaseFragment implements WorkerMyInfoDetailsContract.View,
        WorkerInfoContract.View, WorkerInfoBiosignatureContract.View, WorkerInfoCredentialContract.View,
        WorkerInfoReplenishContract.View, DicListContract.View {
    /**
     * Each section switch is checked to edit and unchecked to save; its checked state is also what
     * onViewClicked tests before opening a camera or a picker.
     */
    @BindView(R.id.cb_basic_edit)
    CheckBox cbBasicEdit;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_info_basic_idcard_number)
    TextView tvInfoBasicIdcardNumber;
    @BindView(R.id.et_worker_name)
    EditText etWorkerName;
    @BindView(R.id.et_gender)
    EditText etGender;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.iv_work_type)
    ImageView ivWorkType;
    @BindView(R.id.ll_work_type)
    LinearLayout llWorkType;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_cell_phone)
    EditText etCellPhone;
    @BindView(R.id.iv_idcard_front_img)
    ImageView ivIdcardFrontImg;
    @BindView(R.id.iv_idcard_back_img)
    ImageView ivIdcardBackImg;
    @BindView(R.id.cb_biosignature_edit)
    CheckBox cbBiosignatureEdit;
    @BindView(R.id.rg_normal)
    RadioButton rgNormal;
    @BindView(R.id.rg_living)
    RadioButton rgLiving;
    @BindView(R.id.rg_face_type)
    RadioGroup rgFaceType;
    @BindView(R.id.iv_face_file_img)
    ImageView ivFaceFileImg;
    @BindView(R.id.cb_credential_edit)
    CheckBox cbCredentialEdit;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.iv_bank_card_img)
    ImageView ivBankCardImg;
    @BindView(R.id.et_certification_name)
    EditText etCertificationName;
    @BindView(R.id.et_certifications_code)
    EditText etCertificationsCode;
    @BindView(R.id.tv_certification_type)
    TextView tvCertificationType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_certification_grade)
    TextView tvCertificationGrade;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.ll_grade)
    LinearLayout llGrade;
    @BindView(R.id.iv_certifications_img)
    ImageView ivCertificationsImg;
    @BindView(R.id.cb_other_edit)
    CheckBox cbOtherEdit;
    @BindView(R.id.et_user_contacts)
    EditText etUserContacts;
    @BindView(R.id.et_contracts_phone)
    EditText etContractsPhone;
    @BindView(R.id.tv_user_political)
    TextView tvUserPolitical;
    @BindView(R.id.iv_political)
    ImageView ivPolitical;
    @BindView(R.id.ll_political)
    LinearLayout llPolitical;
    @BindView(R.id.tv_user_education)
    TextView tvUserEducation;
    @BindView(R.id.iv_education)
    ImageView ivEducation;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.tv_is_disease)
    TextView tvIsDisease;
    @BindView(R.id.iv_disease)
    ImageView ivDisease;
    @BindView(R.id.ll_disease)
    LinearLayout llDisease;
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.tv_worker_basic_info_remind)
    TextView mTvWorkerBasicInfoRemind;
    /**
     * The bank switch shares its listener with cbCredentialEdit, but it unlocks only the bank
     * fields and the bank card photo.
     */
    @BindView(R.id.cb_bank_edit)
    CheckBox cbBankEdit;

    /**
     * The request codes tell onActivityResult whether a result came from the camera or from a face
     * activity.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_FACE = 2;
    /**
     * Passed to the face activity as "file_path1" and used again to find the saved face image, so
     * both uses must stay equal.
     */
    private static final String FACE_FILE_NAME = "worker_details_face";
    //是否有重大疾患
    private String[] mIsDiseaseItems = {"否", "是"};
    //政治面貌
    private String[] mUserPoliticalItems = {"中共党员", "中共预备党员", "共青团员", "群众"};
    //文化程度
    private String[] mUserEducationItems = {"小学", "初中", "高中", "中专", "大专", "本科", "硕士", "博士", "文盲"};
    /**
     * These three are indexes into the item arrays above and are sent as they are. Political
     * starts at 3, the last entry, and loadWorkerDetailSuccess overwrites each one that the server
     * doesn't report as -1.
     */
    private int mUserPolitical = 3;
    private int mUserEducation = 0;
    private int mIsDisease = 0;
    /**
     * Index of the picked certification_type entry, held as a string, for example "1" for the
     * second entry; "" until one is picked or loaded.
     */
    private String mCertificationType = "";
    /**
     * Index into certification_grade; -1 until a grade is picked or a loaded level falls inside
     * that array.
     */
    private int mCertificationGrade = -1;
    /**
     * URLs the save requests send; the loaded detail sets them through text, so they are not null,
     * and a finished upload replaces them.
     */
    private String mFrontUrl = "";
    private String mBackUrl = "";
    private String mPicStr = "";
    private String mCertificationUrl = "";
    private String mBankUrl = "";
    /**
     * Read once from the "id" argument; 0 when the fragment has no arguments.
     */
    private int mWorkerId;
    /**
     * Null until the dictionary loads, and it stays null after a failed load, which leaves the
     * work type label unset.
     */
    private List<DicListBean.DataBean.TypesBean> mWorkTypes;
    /**
     * The image view whose photo the camera is taking.
     */
    private ImageView mPhotoTarget;
    /**
     * The camera's output file. Once set it stays set, and onSaveInstanceState keeps its path and
     * target so a recreated page can still take the camera's result.
     */
    private File mPhotoFile;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker_details_basic_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mWorkerId = getArguments() == null ? 0 : getArguments().getInt("id");
        // Every section starts read-only; only turning its switch on enables it.
        setBasicEditable(false);
        setFaceEditable(false);
        setCredentialEditable(false);
        setBankEditable(false);
        setOtherEditable(false);
        // A page remade while the camera is open takes its photo back.
        if (savedInstanceState != null && savedInstanceState.getString("photoPath") != null) {
            mPhotoFile = new File(savedInstanceState.getString("photoPath"));
            // getView is used here, so init must run after the layout is inflated; the saved id
            // finds the matching image view in the new layout.
            mPhotoTarget = getView().findViewById(savedInstanceState.getInt("photoTarget"));
        }
        // Each switch toggles only its own section, and unchecking it builds a fresh presenter for
        // that one save.
        cbBasicEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setBasicEditable(isChecked);
                if (!isChecked) {
                    new WorkerInfoPresenter(WorkerDetailsBasicInfoFragment.this).actionConfirmBaseInfo();
                }
            }
        });
        cbBiosignatureEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setFaceEditable(isChecked);
                if (!isChecked) {
                    new WorkerInfoBiosignaturePresenter(WorkerDetailsBasicInfoFragment.this).actionConfirmBiosignature();
                }
            }
        });
        // The certificate and the bank card are saved by the same request.
        CompoundButton.OnCheckedChangeListener credentialListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // buttonView tells which of the two switches changed, so each enables only its own
                // fields. Unchecking either one sends the certificate and bank values together,
                // whatever the other switch shows.
                if (buttonView == cbBankEdit) {
                    setBankEditable(isChecked);
                } else {
                    setCredentialEditable(isChecked);
                }
                if (!isChecked) {
                    new WorkerInfoCredentialPresenter(WorkerDetailsBasicInfoFragment.this).actionConfirmCredential();
                }
            }
        };
        cbCredentialEdit.setOnCheckedChangeListener(credentialListener);
        cbBankEdit.setOnCheckedChangeListener(credentialListener);
        cbOtherEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setOtherEditable(isChecked);
                if (!isChecked) {
                    new WorkerInfoReplenishPresenter(WorkerDetailsBasicInfoFragment.this).actionConfirmReplenish();
                }
            }
        });
        // The work types name the worker's type code, so the detail loads after them.
        new DicListPresenter(this).actionLoadDicList();
    }

    private void setBasicEditable(boolean editable) {
        etWorkerName.setEnabled(editable);
        etGender.setEnabled(editable);
        etBirthday.setEnabled(editable);
        etNation.setEnabled(editable);
        etAddress.setEnabled(editable);
        ivIdcardFrontImg.setEnabled(editable);
        ivIdcardBackImg.setEnabled(editable);
    }

    /**
     * The radio buttons are only disabled, not cleared, so the chosen face type survives locking
     * and is what getbType reports.
     */
    private void setFaceEditable(boolean editable) {
        rgNormal.setEnabled(editable);
        rgLiving.setEnabled(editable);
        ivFaceFileImg.setEnabled(editable);
    }

    /**
     * The arrow icons are hidden while locked, so a locked pick row shows no arrow.
     */
    private void setCredentialEditable(boolean editable) {
        etCertificationName.setEnabled(editable);
        etCertificationsCode.setEnabled(editable);
        llType.setEnabled(editable);
        llGrade.setEnabled(editable);
        ivType.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivGrade.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivCertificationsImg.setEnabled(editable);
    }

    private void setBankEditable(boolean editable) {
        etBankNumber.setEnabled(editable);
        etBankName.setEnabled(editable);
        ivBankCardImg.setEnabled(editable);
    }

    /**
     * Only the rows and their arrows change; the picked indexes stay in their fields while the
     * section is locked.
     */
    private void setOtherEditable(boolean editable) {
        etUserContacts.setEnabled(editable);
        etContractsPhone.setEnabled(editable);
        llPolitical.setEnabled(editable);
        llEducation.setEnabled(editable);
        llDisease.setEnabled(editable);
        ivPolitical.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivEducation.setVisibility(editable ? View.VISIBLE : View.GONE);
        ivDisease.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /**
     * Photos and picks are taken only in a section whose switch is on.
     */
    @OnClick({R.id.ll_work_type, R.id.iv_idcard_front_img, R.id.iv_idcard_back_img, R.id.iv_face_file_img,
            R.id.iv_bank_card_img, R.id.ll_type, R.id.ll_grade, R.id.iv_certifications_img, R.id.ll_political,
            R.id.ll_education, R.id.ll_disease})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_idcard_front_img:
            case R.id.iv_idcard_back_img:
                if (cbBasicEdit.isChecked()) {
                    takePhoto((ImageView) view);
                }
                break;
            case R.id.iv_certifications_img:
                if (cbCredentialEdit.isChecked()) {
                    takePhoto((ImageView) view);
                }
                break;
            // The bank card photo follows the bank switch, not the credential switch, although
            // both sections are saved by the same request.
            case R.id.iv_bank_card_img:
                if (cbBankEdit.isChecked()) {
                    takePhoto((ImageView) view);
                }
                break;
            case R.id.iv_face_file_img:
                if (cbBiosignatureEdit.isChecked()) {
                    // A checked living button opens the liveness activity, any other state opens
                    // the plain detection activity; FACE_FILE_NAME tells either one under which
                    // name to save the face image.
                    Intent intent = new Intent(getActivity(), rgLiving.isChecked() ? FaceLivenessExpActivity.class : FaceDetectActivity.class);
                    intent.putExtra("file_path1", FACE_FILE_NAME);
                    intent.putExtra("trs", false);
                    intent.putExtra("showLog", false);
                    startActivityForResult(intent, REQUEST_FACE);
                }
                break;
            case R.id.ll_type:
                if (cbCredentialEdit.isChecked()) {
                    // The items come from the certification_type array, the same one
                    // loadWorkerDetailSuccess indexes with the stored code.
                    showSelectDialog("请选择证书类型", getResources().getStringArray(R.array.certification_type), view.getId());
                }
                break;
            case R.id.ll_grade:
                if (cbCredentialEdit.isChecked()) {
                    showSelectDialog("请选择证书等级", getResources().getStringArray(R.array.certification_grade), view.getId());
                }
                break;
            case R.id.ll_political:
                if (cbOtherEdit.isChecked()) {
                    showSelectDialog("请选择工人政治面貌", mUserPoliticalItems, view.getId());
                }
                break;
            case R.id.ll_education:
                if (cbOtherEdit.isChecked()) {
                    showSelectDialog("请选择工人文化程度", mUserEducationItems, view.getId());
                }
                break;
            case R.id.ll_disease:
                if (cbOtherEdit.isChecked()) {
                    showSelectDialog("请选择工人是否有重大疾病", mIsDiseaseItems, view.getId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * rowId decides which field receives the picked position, and position indexes items, so the
     * stored value is an index. For example, picking the third education entry sets mUserEducation
     * to 2 and shows "高中". The certification type is stored as text, so position 1 becomes "1".
     */
    private void showSelectDialog(String tip, final String[] items, final int rowId) {
        final SingleSelectDialog dialog = new SingleSelectDialog(getContext());
        dialog.setTip(tip);
        dialog.setGridViewAdapter(getContext(), items);
        // Closing with the close icon only dismisses the dialog, keeping the previous pick.
        dialog.setOnIvCloseListener(new SingleSelectDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View v) {
                dialog.dismiss();
            }
        });
        dialog.setGridViewOnItemListener(new SingleSelectDialog.OnGridViewOnItemListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (rowId) {
                    case R.id.ll_type:
                        mCertificationType = String.valueOf(position);
                        tvCertificationType.setText(items[position]);
                        break;
                    case R.id.ll_grade:
                        mCertificationGrade = position;
                        tvCertificationGrade.setText(items[position]);
                        break;
                    case R.id.ll_political:
                        mUserPolitical = position;
                        tvUserPolitical.setText(items[position]);
                        break;
                    case R.id.ll_education:
                        mUserEducation = position;
                        tvUserEducation.setText(items[position]);
                        break;
                    case R.id.ll_disease:
                        mIsDisease = position;
                        tvIsDisease.setText(items[position]);
                        break;
                }
                // The dialog closes after every pick, also for a rowId that no case handles.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mPhotoTarget is set together with mPhotoFile in takePhoto and on restore, so reading its
        // id here relies on that pairing.
        if (mPhotoFile != null) {
            outState.putString("photoPath", mPhotoFile.getPath());
            outState.putInt("photoTarget", mPhotoTarget.getId());
        }
    }

    /**
     * Records which view the photo is for before starting the camera, since onActivityResult
     * receives only the request code.
     */
    private void takePhoto(ImageView target) {
        mPhotoTarget = target;
        // The file name includes the target's view id, so each image view gets its own file.
        mPhotoFile = CameraUtil.getPhotoFile(getActivity(), "worker_details_" + target.getId());
        startActivityForResult(CameraUtil.cameraIntent(getActivity(), mPhotoFile), REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed activity leaves the images and URLs unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        final ImageView target;
        String path;
        // A length above zero shows the camera wrote the photo; a missing file has length 0 and is
        // ignored.
        if (requestCode == REQUEST_CAMERA && mPhotoFile != null && mPhotoFile.length() > 0) {
            target = mPhotoTarget;
            path = mPhotoFile.getAbsolutePath();
        } else if (requestCode == REQUEST_FACE) {
            target = ivFaceFileImg;
            path = ImageSaveUtil.loadCameraBitmapPath(getContext(), FACE_FILE_NAME);
            // An empty path means no face image was saved, so nothing is shown or uploaded.
            if (path.isEmpty()) {
                return;
            }
        } else {
            return;
        }
        // The image is shown before the upload ends. The URL field changes only when the callback
        // runs, so a save sent earlier still carries the previous URL.
        target.setImageBitmap(BitmapFactory.decodeFile(path));
        OBSHandler.uploadPhoto(getActivity(), path, "照片上传失败！", url -> {
            // target is compared by identity; only the certificate image reaches the last branch,
            // since the other four are matched above.
            if (target == ivIdcardFrontImg) {
                mFrontUrl = url;
            } else if (target == ivIdcardBackImg) {
                mBackUrl = url;
            } else if (target == ivFaceFileImg) {
                mPicStr = url;
            } else if (target == ivBankCardImg) {
                mBankUrl = url;
            } else {
                mCertificationUrl = url;
            }
        });
    }

    /**
     * Empty or null URLs are skipped, leaving the view's current image.
     */
    private void loadImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(this).load(url).into(imageView);
        }
    }

    /**
     * Keeps the URL fields non-null, so their getters never return null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void loadWorkerDetailSuccess(WorkerDetailBean bean) {
        WorkerDetailBean.DataBean detail = bean.getData();
        // Without data nothing is shown, and every field keeps its default.
        if (detail == null) {
            return;
        }
        tvTeamName.setText(detail.getTeamName());
        tvInfoBasicIdcardNumber.setText(detail.getIDCardNumber());
        etWorkerName.setText(detail.getWorkerName());
        etGender.setText(detail.getGender());
        etBirthday.setText(detail.getBirthday());
        etNation.setText(detail.getNation());
        etAddress.setText(detail.getAddress());
        etCellPhone.setText(detail.getCellPhone());
        if (mWorkTypes != null) {
            // There is no break, so the last type with a matching code wins; no match leaves the
            // label as it was.
            for (DicListBean.DataBean.TypesBean type : mWorkTypes) {
                if (type.getTypeCode().equals(detail.getWorkTypeCode())) {
                    tvWorkType.setText(type.getTypeName());
                }
            }
        }
        // Missing URLs from the server become "", which loadImage skips and the getters send.
        mFrontUrl = text(detail.getIDCardNumberImg());
        mBackUrl = text(detail.getIDCardNumberBackImg());
        mPicStr = text(detail.getFaceFIle());
        mBankUrl = text(detail.getPayBankCardImg());
        loadImage(mFrontUrl, ivIdcardFrontImg);
        loadImage(mBackUrl, ivIdcardBackImg);
        loadImage(mPicStr, ivFaceFileImg);
        loadImage(mBankUrl, ivBankCardImg);
        etBankNumber.setText(detail.getPayRollBankCardNumber());
        etBankName.setText(detail.getPayRollBankName());
        List<WorkerDetailBean.DataBean.PersonalCertificationsBean> certifications = detail.getPersonalCertifications();
        if (certifications != null && !certifications.isEmpty()) {
            // Only the first certification is shown and loaded into the certificate fields.
            WorkerDetailBean.DataBean.PersonalCertificationsBean certification = certifications.get(0);
            etCertificationName.setText(certification.getCertificationName());
            etCertificationsCode.setText(certification.getCertificationsCode());
            String[] types = getResources().getStringArray(R.array.certification_type);
            String[] grades = getResources().getStringArray(R.array.certification_grade);
            // Besides a code past the end of types, this also catches a code that is not a number,
            // null included; in each case mCertificationType stays as it was.
            try {
                int type = Integer.parseInt(certification.getCertificationTypeCode());
                tvCertificationType.setText(types[type]);
                mCertificationType = String.valueOf(type);
            } catch (RuntimeException e) {
                // A type code outside the list keeps the type unchosen.
            }
            // The level is an int and is range-checked instead; for example, a level equal to
            // grades.length is ignored and the grade stays unchosen.
            if (certification.getCertificationLevelType() >= 0 && certification.getCertificationLevelType() < grades.length) {
                mCertificationGrade = certification.getCertificationLevelType();
                tvCertificationGrade.setText(grades[mCertificationGrade]);
            }
            if (certification.getFiles() != null && !certification.getFiles().isEmpty()) {
                // Only the first file's path is used as the certificate image.
                mCertificationUrl = text(certification.getFiles().get(0).getFilePath());
                loadImage(mCertificationUrl, ivCertificationsImg);
            }
        }
        etUserContacts.setText(detail.getUrgentContractName());
        etContractsPhone.setText(detail.getUrgentContractPhone());
        // -1 means unset and keeps the default, as on the entry steps.
        if (detail.getHasBadMedicalHistory() != -1) {
            mIsDisease = detail.getHasBadMedicalHistory();
        }
        if (detail.getPoliticsType() != -1) {
            mUserPolitical = detail.getPoliticsType();
        }
        if (detail.getCultureLevelType() != -1) {
            mUserEducation = detail.getCultureLevelType();
        }
        // These index the arrays directly, so the server's values must lie within them: 0 to 1 for
        // disease, 0 to 3 for political and 0 to 8 for education.
        tvIsDisease.setText(mIsDiseaseItems[mIsDisease]);
        tvUserPolitical.setText(mUserPoliticalItems[mUserPolitical]);
        tvUserEducation.setText(mUserEducationItems[mUserEducation]);
    }

    @Override
    public void loadWorkerDetailError(String errorCode, String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadDicListSuccess(DicListBean bean) {
        if (bean.getData() != null) {
            mWorkTypes = bean.getData().getTypes();
        }
        // The detail load starts only here or in loadDicListError, so it always follows the
        // dictionary request.
        new WorkerMyInfoMyPresenter(this).actionLoadWorkerDetail();
    }

    @Override
    public void loadDicListError(String error, String message) {
        // The detail still loads after a failure; with mWorkTypes null the work type label stays
        // unset.
        new WorkerMyInfoMyPresenter(this).actionLoadWorkerDetail();
    }

    @Override
    public String getTypeGroupCode() {
        // Group code this view supplies for the dictionary request whose types become mWorkTypes.
        return "mw_worktype";
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    /**
     * Both getters return the same worker id; each contract asks for it under its own name.
     */
    @Override
    public int getWorkerID() {
        return mWorkerId;
    }

    @Override
    public int getWorkerId() {
        return mWorkerId;
    }

    @Override
    public String getType() {
        return "";
    }

    @Override
    public String getIdCard() {
        // Read from a text view, so the ID number is sent as loaded and can't be edited here.
        return tvInfoBasicIdcardNumber.getText().toString().trim();
    }

    @Override
    public String getUserName() {
        return etWorkerName.getText().toString().trim();
    }

    @Override
    public String getNation() {
        return etNation.getText().toString().trim();
    }

    @Override
    public String getBirthday() {
        return etBirthday.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString().trim();
    }

    @Override
    public String getFrantUrl() {
        return mFrontUrl;
    }

    @Override
    public String getBackUrl() {
        return mBackUrl;
    }

    @Override
    public String getUserSex() {
        return etGender.getText().toString().trim();
    }

    @Override
    public String getPicStr() {
        return mPicStr;
    }

    /**
     * 1 for the living option, 0 for the normal one, -1 when neither is checked.
     */
    @Override
    public int getbType() {
        if (rgLiving.isChecked()) {
            return 1;
        }
        return rgNormal.isChecked() ? 0 : -1;
    }

    @Override
    public void loadWorkerInfoSuccess(WorkerInfoBean bean) {

    }

    @Override
    public void loadWorkerInfoError(String errorCode, String errorMsg) {

    }

    @Override
    public void confirmBaseInfoSuccess(WorkerInfoBean bean) {
        ToastUtils.showShort("基本信息修改成功");
    }

    @Override
    public void confirmBaseInfoError(String errorCode, String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void confirmBiosignatureSuccess(SimpleBean bean) {
        ToastUtils.showShort("人脸信息修改成功");
    }

    @Override
    public void confirmBiosignatureError(String errorCode, String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public String getCertificationName() {
        return etCertificationName.getText().toString().trim();
    }

    @Override
    public String getCertificationType() {
        return mCertificationType;
    }

    @Override
    public String getCertificationCode() {
        return etCertificationsCode.getText().toString().trim();
    }

    @Override
    public int getCertificationGrade() {
        // -1 means no grade has been picked or loaded.
        return mCertificationGrade;
    }

    @Override
    public String getCertificationUrl() {
        return mCertificationUrl;
    }

    @Override
    public String getBankName() {
        return etBankName.getText().toString().trim();
    }

    @Override
    public String getBankCode() {
        return etBankNumber.getText().toString().trim();
    }

    @Override
    public String getBankUrl() {
        return mBankUrl;
    }

    @Override
    public void confirmCredentialSuccess(WorkerInfoBean bean) {
        ToastUtils.showShort("证书及工资卡信息修改成功");
    }

    @Override
    public void confirmCredentialError(String errorCode, String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public int getUserEducation() {
        return mUserEducation;
    }

    @Override
    public int getIsDisease() {
        return mIsDisease;
    }

    @Override
    public int getUserPolitical() {
        return mUserPolitical;
    }

    @Override
    public String getUserContacts() {
        return etUserContacts.getText().toString().trim();
    }

    @Override
    public String getContractsPhone() {
        return etContractsPhone.getText().toString().trim();
    }

    @Override
    public void confirmReplenishSuccess(SimpleBean bean) {
        ToastUtils.showShort("补充信息修改成功");
    }

    @Override
    public void confirmReplenishError(String errorCode, String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
