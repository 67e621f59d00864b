/*
 * Drives the form for creating a pre-shift meeting. It shows the opening time and a continuously
 * updated location address, lets the user take and crop one meeting photo, marks team workers
 * present through face recognition, and builds a list of content items picked from dictionary
 * groups. Several presenters are created against this activity and pull their inputs back through
 * its getter methods, so the fields behind those getters are the state a submission reads. Both
 * the meeting photo and each worker's face image go through OBSHandler, and only its upload
 * callback turns them into URLs that get submitted. The dictionary groups must have loaded before
 * the content dialog shows anything, and a group's items load only when that group is expanded.
 */
package com.zenrelin.mwms.ui.meeting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.ArticleListExpandAdapter;
import com.zenrelin.mwms.adapters.FaceDetectResultAdapter;
import com.zenrelin.mwms.adapters.SelectMeetingContentListAdapter;
import com.zenrelin.mwms.beans.CollectContentBean;
import com.zenrelin.mwms.beans.DicListBean;
import com.zenrelin.mwms.beans.FaceDetectResultBean;
import com.zenrelin.mwms.beans.MeetingContentChildListBean;
import com.zenrelin.mwms.beans.MeetingContentGroupListBen;
import com.zenrelin.mwms.beans.MeetingContentListBean;
import com.zenrelin.mwms.beans.MeetingSelectContentListBean;
import com.zenrelin.mwms.beans.NewMeetingBean;
import com.zenrelin.mwms.beans.WorkerListBean;
import com.zenrelin.mwms.facedistinguish.DetectLoginActivity;
import com.zenrelin.mwms.facedistinguish.utils.ImageSaveUtil;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.DicListContract;
import com.zenrelin.mwms.ui.contract.MeetingContentCollectionContract;
import com.zenrelin.mwms.ui.contract.MeetingContentListContract;
import com.zenrelin.mwms.ui.contract.MeetingNewContract;
import com.zenrelin.mwms.ui.contract.WorkerListContract;
import com.zenrelin.mwms.ui.listener.ArticleCollectionListener;
import com.zenrelin.mwms.ui.presenter.DicListPresenter;
import com.zenrelin.mwms.ui.presenter.MeetingContentCollectionPresenter;
import com.zenrelin.mwms.ui.presenter.MeetingContentListPresenter;
import com.zenrelin.mwms.ui.presenter.MeetingNewPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerListPresenter;
import com.zenrelin.mwms.utils.LogUtils;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.InnerScrollView;
import com.zenrelin.mwms.widget.My2ListView;
import com.zenrelin.mwms.widget.MyDialog2;
import com.zenrelin.mwms.widget.NoScrollNoEventGridView;
import com.zenrelin.mwms.widget.dialog.ConfirmDialog;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能: 新增班前会
 */

public class NewMeetingActivity extends RxBaseActivity implements MeetingNewContract.View
        , WorkerListContract.View, MeetingContentListContract.View, DicListContract.View, ArticleCollectionListener,
        MeetingContentCollectionContract.View {

    private static final String TAG = "NewMeetingActivity";
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_speech_time)
    TextView tvSpeechTime;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_plan_content)
    EditText etPlanContent;
    @BindView(R.id.tv_face_clock_count)
    TextView mTvFaceClockCount;
    @BindView(R.id.grid_view)
    NoScrollNoEventGridView gridView;
    @BindView(R.id.is_list)
    InnerScrollView mIsList;
    @BindView(R.id.content_list)
    My2ListView contentList;
    @BindView(R.id.ll_instant_reg)
    LinearLayout llInstantReg;
    @BindView(R.id.ll_all_content)
    LinearLayout llAllContent;
    @BindView(R.id.ll_collection_content)
    LinearLayout llCollectionContent;
    @BindView(R.id.ll_clear_last)
    LinearLayout llClearLast;
    @BindView(R.id.ll_clear_all)
    LinearLayout llClearAll;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * 定位
     */
    public AMapLocationClient mlocationClient;

    private static final int CHOOSE_PHOTO = 2;    // 选择照片
    /**
     * TAKE_PHOTO and CROP_PHOTO are the request codes onActivityResult chains together (capture,
     * then crop); the face-recognition screen uses the literal 3333 instead.
     */
    private static final int TAKE_PHOTO = 1; // 拍照
    private static final int CROP_PHOTO = 3;   //裁剪照片
    /**
     * Created in gotoCamera before any permission request, so onRequestPermissionsResult can reuse
     * the same file; the camera writes it, the crop overwrites it through imageUri, and its path
     * is what gets uploaded as the meeting photo.
     */
    private File imageFile;
    /**
     * A file URI, or a FileProvider content URI on API 24 and later; both the capture and the crop
     * intents read and write through it.
     */
    private Uri imageUri;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x00000003;
    private int dataId = 0;
    /**
     * planId and teamId come from the launching extras and are what getMeetID, getTeamID and
     * getTeamId return; without extras they stay 0.
     */
    private int planId = 0;
    /**
     * Set only by the upload callback for the meeting photo; getPicPath submits it when non-empty,
     * so a photo whose upload never calls back is not sent.
     */
    private String picUrl;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Mirrors the last successful location fix, but submission reads tvAddress rather than this
     * field.
     */
    private String address = "";
    private int teamId = 0;
    private FaceDetectResultAdapter resultAdapter;
    /**
     * Index 0 holds a blank bean added in initViews and worker beans are appended after it; the
     * same list instance backs the grid adapter, recognition matching, the upload callback and
     * getPreMeetingWorkers.
     */
    private List<FaceDetectResultBean> faceList = new ArrayList<>();
    /**
     * One group per dictionary type, appended by loadDicListSuccess; every
     * ArticleListExpandAdapter built by articleDialog wraps this same list, so loaded children
     * survive closing and reopening the dialog.
     */
    private List<MeetingContentGroupListBen> gData = new ArrayList<>();
    /**
     * Aliases the child list of the group most recently expanded; loadMeetingContentListSuccess
     * clears and refills whichever list it points to at that moment.
     */
    private List<MeetingContentChildListBean> lData;
    private ArticleListExpandAdapter listExpandAdapter;
    /**
     * Chosen content items in pick order, duplicates allowed; returned live by getContent and
     * shared with the selected-content adapter.
     */
    private List<MeetingSelectContentListBean> contentListData = new ArrayList<>();
    /**
     * Type code of the last expanded group, returned by getMeetTheme as the filter for the content
     * query; null until a group is expanded.
     */
    private String typeCode;
    private SelectMeetingContentListAdapter contentListAdapter;
    private MeetingContentGroupListBen groupListBen;
    private MeetingContentListContract.Presenter contentListPresenter;
    /**
     * -1 when the dialog was opened for all content, 1 when opened for collected content only;
     * read through getIsCollect by the content list query.
     */
    private int isCollection = -1;
    private MeetingContentCollectionContract.Presenter collectPresent;
    /**
     * 1 when the pending collection request is to collect an item, 0 when it is to cancel; set in
     * setImageListener, sent through getCType and used again to pick the success toast.
     */
    private int cType = 0;
    /**
     * clockCount is how many workers have a recognized face, count is the size of the loaded
     * worker list; both are shown together as "(clockCount/count)".
     */
    int clockCount = 0;
    int count = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_meeting;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Extras are read first so the plan text is filled and locked before the rest of the
        // setup, and location starts immediately so an address can arrive before the user submits.
        initBundle();
        getAddress();
        // The blank bean takes grid position 0 before any worker loads; the adapter keeps this
        // list instance, so later additions appear after notifyDataSetChanged.
        FaceDetectResultBean faceDetectResultBean = new FaceDetectResultBean();
        faceList.add(faceDetectResultBean);
        resultAdapter = new FaceDetectResultAdapter(this, faceList, true);
        gridView.setAdapter(resultAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
        // Wraps contentListData directly, so picks, clear-last and clear-all only need a
        // notifyDataSetChanged to show.
        contentListAdapter = new SelectMeetingContentListAdapter(this, contentListData, true);
        contentList.setAdapter(contentListAdapter);
        // Both presenters are kept in fields because dialog callbacks reuse them: the content list
        // reloads on every group expansion and after every collect or cancel.
        collectPresent = new MeetingContentCollectionPresenter(this);
        contentListPresenter = new MeetingContentListPresenter(this);
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.new_meeting_string));
    }

    /**
     * 获取定位地址
     */
    private void getAddress() {
        // Location runs continuously because once-location is off. Every successful fix with an
        // address overwrites address and the address text view. getLocation reads the text view,
        // so the submitted location is whatever the last successful fix wrote.
        AMapLocationClient mLocationClient = new AMapLocationClient(getApplicationContext());
        // Kept in the field so onDestroy can stop and release the client; the option object
        // configured below is a local variable.
        mlocationClient = mLocationClient;
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Fixes with a nonzero error code or an empty address are ignored, so the previous
                // address stays on screen and in the field.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0
                        && !TextUtils.isEmpty(aMapLocation.getAddress())) {
                    address = aMapLocation.getAddress();
                    tvAddress.setText(address);
                }
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    public void initEvent() {
        // Formats the moment initEvent runs as year, month and day in Chinese date units followed
        // by 24-hour time; the text is set once and not refreshed afterwards.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = df.format(curDate);
        tvSpeechTime.setText(str);
//        初始化人员批量录入
        new WorkerListPresenter(this).actionLoadWorkerList();

//        加载模板内容词典
        new DicListPresenter(this).actionLoadDicList();
    }

    /**
     * 功能: 设置宣讲人员图片添加弹窗
     */
    public void showDialog() {
        // Builds a bottom-anchored dialog as wide as the display, offering the camera or cancel.
        LayoutInflater inflater1 = LayoutInflater.from(this);
        View layout = inflater1.inflate(R.layout.dialog_add_picture, null); //获取自定义布局
        TextView takePhotoView = (TextView) layout.findViewById(R.id.tv_camera);
        TextView cancelView = (TextView) layout.findViewById(R.id.tv_cancel);
        final Dialog dialog1 = new Dialog(this, R.style.dialog);
        dialog1.setContentView(layout);
        dialog1.getWindow().setGravity(Gravity.BOTTOM); //dialog显示在底部
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog1.getWindow().getAttributes();
        layoutParams.width = display.getWidth(); //设置dialog宽度为手机屏幕的宽度
        dialog1.getWindow().setAttributes(layoutParams);
        dialog1.show();
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        takePhotoView.setOnClickListener(new View.OnClickListener() {// 监听拍照按钮
            @Override
            public void onClick(View v) {
                // gotoCamera starts the camera or the permission request itself; the dialog is
                // dismissed only after that call returns.
                gotoCamera();
                dialog1.dismiss();
            }
        });
    }


    /**
     * 调取照相机拍照照相方法
     */
    private void gotoCamera() {
        // The directory and the file name, meeting- followed by the current milliseconds and .jpg,
        // are fixed before the permission check so a later grant launches the camera with the same
        // imageFile.
        if (hasSdcard()) {
            File file_dir = new File(Environment.getExternalStorageDirectory() + "/mwms/");
            if (!file_dir.exists()) {
                // mkdir creates only this one level under the external storage root.
                file_dir.mkdir();
            }
            imageFile = new File(file_dir, "meeting-" + System.currentTimeMillis() + ".jpg");
            LogUtils.i("ss", imageFile.getAbsolutePath());
            // If either the camera or read-storage permission is missing, both are requested
            // together and the capture continues in onRequestPermissionsResult rather than here.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The rationale check returns true only after an earlier denial, so the toast
                // tells the user they refused once; the request is made either way.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    ToastUtils.showShort(this, "您已经拒绝过一次");
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);//申请权限
            } else {
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(imageFile);
                    //通过FileProvider创建一个content类型的Uri
                    if (Build.VERSION.SDK_INT >= 24) {
                        // On API 24 and later a file URI passed to another app throws
                        // FileUriExposedException, so a content URI from this FileProvider
                        // authority is handed to the camera instead; the authority string must
                        // match the app's declared provider.
                        imageUri = FileProvider.getUriForFile(this, "com.zenrelin.mwms.fileprovider", imageFile);
                    }
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    // With EXTRA_OUTPUT the camera writes the full image into imageFile rather
                    // than returning a thumbnail in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, TAKE_PHOTO);
                } else {
                    ToastUtils.showShort(this, "设备没有SD卡！");
                }
            }
        } else {
            Toast.makeText(this, "未找到存储卡，无法拍照！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // A successful capture goes straight to cropping over the same URI; a cancel
                    // or failure only shows a retry toast and leaves picUrl unchanged.
                    cropPhoto();
                } else {
                    ToastUtils.showLong(AppApplication.C_context, "拍摄失败，请重新拍摄！");
                }
                break;

            case CROP_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // The cropped image now sits at imageFile; the empty userId makes the upload
                    // callback treat it as the meeting photo rather than a worker's face.
                    obsUploadPic(imageFile.getPath(), "");
                } else {
                    ToastUtils.showLong(AppApplication.C_context, "图片截取失败，请重新拍摄！");
                }
                break;

            // 3333 is the request code used by both buttons of showFaceDialog.
            case 3333:
                //人脸识别页面返回
                if (data != null) {
                    // The result is used only when both recognized and login_success are true,
                    // otherwise a failure toast appears; a null data intent is skipped without any
                    // toast.
                    if (data.getBooleanExtra("recognized", false)) {
                        if (data.getBooleanExtra("login_success", false)) {
                            String uid = data.getStringExtra("uid");
                            String userInfo = data.getStringExtra("user_info");
                            double score = data.getDoubleExtra("score", 0);
                            String faceImagePath = data.getStringExtra("faceImagePath");

                            Bundle bundle = new Bundle();
                            bundle.putString("uid", uid);
                            bundle.putString("user_info", userInfo);
                            bundle.putString("faceImagePath", faceImagePath);
                            // Sending what 1 through the handler defers the worker match to a
                            // later pass of the main message queue instead of running it inside
                            // onActivityResult.
                            Message message = new Message();
                            message.what = 1;
                            message.setData(bundle);
                            handler.sendMessage(message);

                        } else {
                            ToastUtils.showShort(AppApplication.C_context, "识别失败");
                        }
                    } else {
                        ToastUtils.showShort(AppApplication.C_context, "识别失败");
                    }
                }
                break;

        }
    }


    /**
     * Two message kinds pass through here: what 1 carries a recognition result into userIsExist,
     * and what 2 carries a matched worker's face path and id into obsUploadPic. Created without a
     * Looper argument, it runs on the thread that constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                String uid = bundle.getString("uid");
                String faceImagePath = bundle.getString("faceImagePath");
                String score = bundle.getString("score");
                String userInfo = bundle.getString("user_info");
                LogUtils.i("ss", faceImagePath);
                userIsExist(uid, faceImagePath);
            } else if (msg.what == 2) {
                Bundle bundle = msg.getData();
                String faceImagePath = bundle.getString("faceImagePath");
                String userId = bundle.getString("userId");
                obsUploadPic(faceImagePath, userId);
            }
        }
    };

    /**
     * Finds the first faceList bean whose uid equals the recognized uid and stops there. The uid
     * must parse as an int, since Integer.parseInt throws NumberFormatException otherwise.
     */
    public void userIsExist(String uid, String faceImagePath) {
        boolean isExist = false;
        for (int i = 0; i < faceList.size(); i++) {
            if (faceList.get(i).getUid() == Integer.parseInt(uid)) {
                isExist = true;
                FaceDetectResultBean bean = faceList.get(i);
                if (bean != null) {
                    // The count rises only when the bean had no face image yet. With 5 workers the
                    // label starts at "(0/5)", the first recognition of a worker makes it "(1/5)",
                    // and recognizing that worker again replaces the image but stays at "(1/5)".
                    if (bean.getFaceImage() == null) {
                        clockCount++;
                        mTvFaceClockCount.setText("(" + clockCount + "/" + count + ")");
                    }
                }
                // The local face image appears in the grid right away; the URL that submission
                // needs arrives later from the upload.
                bean.setFaceImage(ImageSaveUtil.loadBitmapFromPath(this, faceImagePath));

                // The upload is queued as a what 2 message, and getPreMeetingWorkers counts this
                // worker only after the upload callback sets imageUrl.
                Bundle bundle = new Bundle();
                bundle.putString("faceImagePath", faceImagePath);
                bundle.putString("userId", uid);
                Message message = new Message();
                message.what = 2;
                message.setData(bundle);
                handler.sendMessage(message);

                resultAdapter.notifyDataSetChanged();
                break;
            }
        }
        // A uid not in the loaded team gets a toast saying the worker is not in this team, and
        // nothing is uploaded.
        if (!isExist) {
            ToastUtils.showLong(AppApplication.C_context, "当前工人不在该班组！");
        }
    }

    /**
     * Passes the file to OBSHandler.handlerCrop and joins the callback's urlPrefix and objectName
     * into the stored URL. An empty userId routes the URL to the meeting photo; otherwise userId
     * must be a numeric worker id.
     */
    private void obsUploadPic(final String faceImagePath, String userId) {
        OBSHandler obsHandler = new OBSHandler(NewMeetingActivity.this, new OBSHandler.OnUploadPicListener() {
            @Override
            public void savePicPath(String objectName, String urlPrefix) {
                if (TextUtils.isEmpty(userId)) {
                    // Each meeting-photo upload replaces picUrl, so only the most recent photo is
                    // kept and shown.
                    picUrl = urlPrefix + objectName;
                    Glide.with(NewMeetingActivity.this).load(urlPrefix + objectName).into(ivPic);
                } else {
                    for (int i = 0; i < faceList.size(); i++) {
                        // Every bean whose uid matches receives the URL, which is what
                        // getPreMeetingWorkers later filters on.
                        if (faceList.get(i).getUid() == (Integer.parseInt(userId))) {
                            faceList.get(i).setImageUrl(urlPrefix + objectName);
                        }
                        resultAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        obsHandler.handlerCrop(faceImagePath);
    }

    /**
     * 裁剪图片方法实现
     */
    private void cropPhoto() {
        // The crop reads and writes the same imageUri, which is why both read and write grant
        // flags are added for the content URI. aspectX 9 and aspectY 6 fix the crop box at a 3:2
        // ratio, and return-data false with EXTRA_OUTPUT has the result written to the file
        // instead of returned as a bitmap.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("aspectX", 9);
        intent.putExtra("aspectY", 6);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("crop", "true");
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, CROP_PHOTO); // 启动裁剪程序
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes gotoCamera after the permission dialog, reusing the imageFile created before the
        // request; grantResults[0], the camera entry, decides whether the capture starts.
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {
                    imageUri = Uri.fromFile(imageFile);
                    //通过FileProvider创建一个content类型的Uri
                    if (Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(this, "com.zenrelin.mwms.fileprovider", imageFile);
                    }
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, TAKE_PHOTO);
                } else {
                    ToastUtils.showShort(this, "设备没有SD卡！");
                }
            } else {
                ToastUtils.showShort(this, "请允许打开相机！！");
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.iv_pic, R.id.iv_scan, R.id.iv_open_big, R.id.is_list, R.id.btn_submit,
            R.id.ll_clear_last, R.id.ll_clear_all, R.id.ll_all_content, R.id.ll_collection_content,
            R.id.ll_instant_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_pic:
                showDialog();
                break;
            case R.id.iv_scan:
                showFaceDialog();
                break;
            case R.id.btn_submit:
                // Each tap creates a new presenter, which reads the whole form back through this
                // activity's getters.
                new MeetingNewPresenter(this).actionNewMeeting();
                break;
            case R.id.iv_open_big:
                // The expand icon and a tap on the list area both open the full-screen view of the
                // current selection.
                ShowContentActivity.navShowContent(this, contentListData);
                break;
            case R.id.is_list:
                ShowContentActivity.navShowContent(this, contentListData);
                break;
            case R.id.ll_clear_last:
                // The size check keeps remove from being called with index -1 on an empty list.
                if (contentListData.size() > 0) {
                    contentListData.remove(contentListData.size() - 1);
                    contentListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_clear_all:
                contentListData.clear();
                contentListAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_all_content:
                // The filter is set before the dialog opens, so every content load triggered by
                // expanding a group uses it.
                isCollection = -1;
                articleDialog();

                break;
            case R.id.ll_collection_content:
                isCollection = 1;
                articleDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Launches this screen for request code 1 with the extras that initBundle reads; the success
     * dialog's text close later returns result code 257 to the caller.
     */
    public static void navNewMeeting(Activity activity, int planId, int teamId, String content) {
        Bundle bundle = new Bundle();
        bundle.putInt("planId", planId);
        bundle.putInt("teamId", teamId);
        bundle.putString("planContent", content);
        UIHelper.openActivityWithBundleForResult(activity, NewMeetingActivity.class, bundle, 1);
    }

    /**
     * @功能 初始化传递信息
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            planId = bundle.getInt("planId");
            teamId = bundle.getInt("teamId");
            // When plan content is passed in, the field is filled and disabled so the submitted
            // plan equals that text; otherwise it stays editable.
            if (null != bundle.getString("planContent")) {
                etPlanContent.setText(bundle.getString("planContent"));
                etPlanContent.setEnabled(false);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(AppApplication.C_context, message);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getTeamID() {
        return teamId;
    }

    @Override
    public int getMeetID() {
        return planId;
    }

    @Override
    public String getLocation() {
        // Reads the text view, so before the first successful fix it returns whatever the layout
        // initially shows.
        return tvAddress.getText().toString();
    }

    @Override
    public String getWorkPlan() {
        return etPlanContent.getText().toString();
    }

    @Override
    public List<MeetingSelectContentListBean> getContent() {
        return contentListData;
    }

    @Override
    public List<FaceDetectResultBean> getPreMeetingWorkers() {
        // Only beans whose face upload has called back with a URL are submitted; workers
        // recognized but still uploading are left out.
        List<FaceDetectResultBean> list = new ArrayList<>();
        for (int i = 0; i < faceList.size(); i++) {
            if (faceList.get(i).getImageUrl() != null) {
                list.add(faceList.get(i));
            }
        }
        return list;
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    @Override
    public int getCType() {
        return cType;
    }

    @Override
    public void collectContentSuccess(CollectContentBean bean) {
        // cType was set by setImageListener before the request, so it still tells which action
        // just succeeded.
        if (cType == 1) {
            ToastUtils.showShort("收藏成功");
        } else {
            ToastUtils.showShort("取消收藏成功");
        }
        // Reloading refreshes the collect state of the group last expanded.
        contentListPresenter.actionLoadMeetingContentList();
    }

    @Override
    public void collectContentError(String msg, String statusCode) {
        ToastUtils.showShort(statusCode);
    }

    @Override
    public void loadDicListSuccess(DicListBean dicListBean) {
        // Appends one group per dictionary type, each with its own new empty child list; three
        // types give three empty groups. After the loop lData points at the last group's list
        // until a group is expanded.
        for (int i = 0; i < dicListBean.getData().getTypes().size(); i++) {
            //先封装分組對象
            MeetingContentGroupListBen groupListBen = new MeetingContentGroupListBen();
            groupListBen.setTypeName(dicListBean.getData().getTypes().get(i).getTypeName());
            groupListBen.setTypeCode(dicListBean.getData().getTypes().get(i).getTypeCode());
            //在封装子條目list
            lData = new ArrayList<>();
            groupListBen.setChildTreeBeanList(lData);
            gData.add(groupListBen);
        }
    }

    /**
     * 訪問網絡失敗後回調
     */
    @Override
    public void loadDicListError(String msg, String statusCode) {
        ToastUtils.showShort(statusCode);
    }

    @Override
    public int getIsCollect() {
        return isCollection;
    }

    @Override
    public String getTypeGroupCode() {
        // A fixed dictionary group code for the meeting content types.
        return "mw_meet_content_type";
    }

    @Override
    public String getMeetTheme() {
        return typeCode;
    }

    @Override
    public void loadMeetingContentListSuccess(MeetingContentListBean bean) {
        // Clears and refills the child list of the group last expanded; a null or empty response
        // leaves that group with no children.
        lData.clear();
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            for (int n = 0; n < bean.getData().size(); n++) {
                //创建封装的TreeBean对象
                MeetingContentChildListBean treeBean = new MeetingContentChildListBean();
                //设置TreeBean所需要的属性对象
                treeBean.setContent(bean.getData().get(n).getContent());
                treeBean.setTitle(bean.getData().get(n).getTitle());
                treeBean.setID(bean.getData().get(n).getID());
                treeBean.setTypeCode(bean.getData().get(n).getTypeCode());
                treeBean.setIsCollect(bean.getData().get(n).getIsCollect());
                lData.add(treeBean);
                groupListBen.setChildTreeBeanList(lData);
            }
        }
        // listExpandAdapter is the one created by the most recent articleDialog, which is where
        // the expansion that triggered this load happened.
        listExpandAdapter.notifyDataSetChanged();
    }

    /**
     * 訪問網絡失敗後回調
     */
    @Override
    public void loadMeetingContentListError(String errorMsg, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public int getPageIndex() {
        // Every content load asks for page 0 with a page size of 100.
        return 0;
    }

    @Override
    public int getPageSize() {
        return 100;
    }

    @Override
    public int getTeamId() {
        return teamId;
    }

    @Override
    public void LoadWorkerListSuccess(WorkerListBean workerListBean) {
        // Worker beans are appended after the placeholder and count becomes the number of workers;
        // null or empty data leaves count at 0 and the grid showing only the placeholder.
        if (workerListBean.getData() != null && workerListBean.getData().size() > 0) {
            count = workerListBean.getData().size();
            mTvFaceClockCount.setText("(" + clockCount + "/" + count + ")");
            for (int i = 0; i < workerListBean.getData().size(); i++) {
                FaceDetectResultBean bean = new FaceDetectResultBean();
                bean.setUserInfo(workerListBean.getData().get(i).getWorkerName());
                bean.setUid(workerListBean.getData().get(i).getID());
                faceList.add(bean);
            }
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void LoadWorkerListError(int code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public List<String> getPicPath() {
        List<String> list = new ArrayList<>();
        // Returns at most one URL, the latest meeting photo, or an empty list when none has
        // uploaded.
        if (!TextUtils.isEmpty(picUrl)) {
            list.add(picUrl);
        }
        return list;
    }

    @Override
    public void newSuccess(NewMeetingBean newMeetingBean) {
        showExitDialog();
    }

    @Override
    public void newError(String errorMsg, String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Opens a dialog sized from the screen, for example 1080 by 1920 pixels gives 980 by 1620. A
     * new adapter is built on each opening, but over the same gData, so children loaded earlier
     * are still there.
     */
    public void articleDialog() {
        //获取窗口管理器，用于获取屏幕宽高
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;//屏幕宽度
        int screenHeight = metrics.heightPixels;//屏幕高度
        View view = LayoutInflater.from(NewMeetingActivity.this).inflate(R.layout.article_list_layout, null);
        final MyDialog2 newDialog = new MyDialog2(this, screenWidth - 100, screenHeight - 300, view, R.style.transparentFrameWindowStyle);
        Window window = newDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);

        ExpandableListView expandableListView = (ExpandableListView) view.findViewById(R.id.expand_listView);
        listExpandAdapter = new ArticleListExpandAdapter(this, gData);
        listExpandAdapter.setCollectionImageClick(this);
        expandableListView.setAdapter(listExpandAdapter);

        //设置监听
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                // Records the expanded group's type code, the group itself and its child list
                // before loading, so the presenter's query and the success callback both refer to
                // this group; expanding a group again reloads it.
                typeCode = gData.get(i).getTypeCode();
                groupListBen = gData.get(i);
                lData = gData.get(i).getChildTreeBeanList();
                contentListPresenter.actionLoadMeetingContentList();
            }
        });

        //设置点击事件
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                //将点击的条目加入已选内容
                MeetingContentChildListBean childTreeBean = gData.get(groupPosition).getChildTreeBeanList().get(childPosition);
                MeetingSelectContentListBean bean = new MeetingSelectContentListBean();
                bean.setContent(childTreeBean.getContent());
                bean.setTitle(childTreeBean.getTitle());
                bean.setMeetingTheme(gData.get(groupPosition).getTypeName());
                contentListData.add(bean);
                contentListAdapter.notifyDataSetChanged();
                newDialog.dismiss();
                return true;
            }
        });
        newDialog.show();
    }


    /**
     * @功能 拍照对话框
     */
    private void showFaceDialog() {
        // Both camera buttons launch DetectLoginActivity with request code 3333 and differ only in
        // the boolean "trs" extra; the result comes back through onActivityResult.
        final Window window;
        //dialog参数设置
        View view = getLayoutInflater().inflate(R.layout.camera_choose_dialog, null);  //自定义布局
        final Dialog picDialog = new Dialog(this, R.style.transparentFrameWindowStyle);   //自定义dialog的style风格
        //先new出一个监听器，设置好监听
        View.OnClickListener dialogOnclicListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_frontca:
                        //跳转到人脸识别页面
                        Intent faceIntent = new Intent(NewMeetingActivity.this, DetectLoginActivity.class);
                        faceIntent.putExtra("trs", true);
                        startActivityForResult(faceIntent, 3333);
                        picDialog.dismiss();
                        break;
                    case R.id.btn_frontback:
                        //跳转到人脸识别页面
                        Intent faceIntent1 = new Intent(NewMeetingActivity.this, DetectLoginActivity.class);
                        faceIntent1.putExtra("trs", false);
                        startActivityForResult(faceIntent1, 3333);
                        picDialog.dismiss();
                        break;
                    case R.id.btn_cancel:
                        picDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };

        picDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));//将自定义布局加入dialog
        window = picDialog.getWindow();     //得到dialog的窗体
        //下面三个是监听
        final Button btnFrontCa = view.findViewById(R.id.btn_frontca);
        btnFrontCa.setOnClickListener(dialogOnclicListener);
        final Button btnFrontBack = view.findViewById(R.id.btn_frontback);
        btnFrontBack.setOnClickListener(dialogOnclicListener);
        final Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(dialogOnclicListener);
        //设置dialog的动画
        window.setWindowAnimations(R.style.main_menu_animstyle);   //dialog的动画，即dialog进入和退出的动画
        WindowManager.LayoutParams wl = window.getAttributes(); //设置window的属性
        wl.x = 0;       //位置在x上的偏移
        // The window is placed at x 0 with y equal to the full display height, fills the screen
        // width and wraps the buttons' height; onWindowAttributesChanged applies these values.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();  //设置在y上的偏移
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;               //窗体的宽度
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;              //窗体的高度
        picDialog.onWindowAttributesChanged(wl);    //设置生效
        picDialog.setCanceledOnTouchOutside(true);  //设置是否可以点击外部取消
        picDialog.show();       //显示Dialog
    }

    /**
     * 确认关闭弹窗
     */
    public void showExitDialog() {
        // The close icon finishes without setting a result, so the caller sees a cancel; the text
        // close sets result code 257 before finishing.
        final SuccessDialog successDialog = new SuccessDialog(this);
        successDialog.setOnIvCloseListener(new SuccessDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View view) {
                finish();
                successDialog.dismiss();
            }
        });
        successDialog.setOnTvCloseListener(new SuccessDialog.OnTvCloseListener() {
            @Override
            public void onClose(View view) {
                Intent intent = new Intent();
                setResult(257, intent);
                finish();
            }
        });
        successDialog.show();
    }

    @Override
    public void setImageListener(int ID, int type) {
        // A type of 1 means the item is currently collected, so the request cancels it and cType
        // becomes 0, and the toast then reads cancel success; any other type collects the item
        // with cType 1.
        if (type == 1) {
            cType = 0;
        } else {
            cType = 1;
        }
        collectPresent.actionCollectContent(ID);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so only the confirm dialog's close button finishes the screen.
        showTipDialog();
    }

    @Override
    protected void onDestroy() {
        // Location is stopped and the client released before super.onDestroy, and the field is
        // nulled so this runs once.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * 确认关闭弹窗
     */
    public void showTipDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTvTip("确定要退出吗？");
        confirmDialog.setConfirm("确定");
        confirmDialog.setOnCloseListener(new ConfirmDialog.OnCloseListener() {
            @Override
            public void onClose(View view) {
                finish();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public int getIsExit() {
        // Fixed values for a new meeting: getIsExit and getStatu always return 1, and getPlanDate
        // and getMeetDate below always return null.
        return 1;
    }

    @Override
    public String getPlanDate() {
        return null;
    }

    @Override
    public String getMeetDate() {
        return null;
    }

    @Override
    public int getStatu() {
        return 1;
    }

}
