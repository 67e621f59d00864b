/*
 * A login screen that also checks for app updates. On start it asks a version presenter for the
 * server's latest version, shows the local versionName and requests runtime permissions.
 * getVersionSuccess compares the server and local version codes. A newer server version opens an
 * optional or forced update dialog, which downloads the APK with DownloadAPK and hands it to the
 * system installer if its signature matches. Otherwise saved credentials are filled in and login
 * starts on its own. loginSuccess parses the response, stores the token and user data in
 * preferences, and opens a different main screen by role type.
 */
package com.zenrelin.mwms.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.LoginBean;
import com.zenrelin.mwms.beans.UpdateVersionBean;
import com.zenrelin.mwms.ui.contract.UpdateVersionContract;
import com.zenrelin.mwms.ui.contract.loginContract;
import com.zenrelin.mwms.ui.presenter.UpdateVersionPresenter;
import com.zenrelin.mwms.ui.presenter.loginPresenter;
import com.zenrelin.mwms.utils.ACache;
import com.zenrelin.mwms.utils.JsonUtils;
import com.zenrelin.mwms.utils.PermissionsUtils;
import com.zenrelin.mwms.utils.ProUtil;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.dialog.ConfirmDialog;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/**
 * Implements both view contracts, so the login and version presenters both call back into this
 * activity.
 */
public class LoginActivity extends RxBaseActivity implements loginContract.View, UpdateVersionContract.View {

    @BindView(R.id.et_user_name)
    EditText etUser;
    @BindView(R.id.et_user_pass)
    EditText etUserPass;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Used for both manual and automatic logins, while the update presenter lives only as a local
     * in initViews.
     */
    private loginContract.Presenter presenter;
    private String mVersion;
    /**
     * Reassigned each time a download starts; DownloadAPK keeps its own reference to the dialog it
     * was given.
     */
    private ProgressDialog progressDialog;
    private ACache aCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle icicle) {
        // The login presenter is assigned before the version request starts, so getVersionSuccess
        // can call actionLogin on it.
        presenter = new loginPresenter(this);
        UpdateVersionPresenter updatePresenter = new UpdateVersionPresenter(this);
        // The version check starts here, and its result decides between offering an update and
        // logging in automatically.
        updatePresenter.actionGetVersion();
        aCache = ACache.get(AppApplication.C_context);
        PackageManager packageManager = getPackageManager();
        try {
            // A missing package is only logged, and tvVersion then keeps its layout text.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            mVersion = packageInfo.versionName;
            tvVersion.setText("版本:" + mVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Requests the permissions in the permissions field; permissionsResult handles the
        // outcome.
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    public static void navToLogin(Context mContext) {
        UIHelper.openActivityWithBundle(mContext, LoginActivity.class, new Bundle());
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public String getUserName() {
        return this.etUser.getText().toString();
    }

    @Override
    public String getUserPass() {
        return this.etUserPass.getText().toString();
    }

    @Override
    public void loginSuccess(String data) {
        // The raw response is cached under "Login_string" before parsing, whether or not the login
        // succeeded.
        ACache.get(AppApplication.C_context).put("Login_string", data);
        LoginBean loginBean = JsonUtils.object(data, LoginBean.class);
        // When isOK is false, the server's own message is shown and no data is stored.
        if (loginBean.isIsOK()) {
            SavePreferenceUtils.setToken(loginBean.getData().getToken());
            SavePreferenceUtils.setPayModel(loginBean.getData().getPayModel());
            // Access needs a non-empty organisation list, a role, and a roleType other than 0.
            // Each failed check shows a no-permission toast and leaves the user on this screen.
            if (loginBean.getData().getOrganiza() != null && loginBean.getData().getOrganiza().size() > 0) {
                if (loginBean.getData().getRole() != null) {
                    if(loginBean.getData().getRole().getRoleType()!=0){
                        SavePreferenceUtils.setRole(loginBean.getData().getRole().getRoleType());
                        SavePreferenceUtils.setRoleName(loginBean.getData().getRole().getRoleName());
                        SavePreferenceUtils.setWorkerName(loginBean.getData().getWorkerName());
                        SavePreferenceUtils.setUserName(loginBean.getData().getUserName());
                        // roleType 1 goes to Main3Activity. roleType 5 goes to
                        // SafetyOfficerActivity and also stores department data. Any other
                        // non-zero role goes to Main2Activity with department data and the
                        // showSafety flag. Every branch stores the worker ID and the typed user
                        // name and password, then finishes.
                        if (loginBean.getData().getRole().getRoleType() == 1) {
                            SavePreferenceUtils.setWorkerId(loginBean.getData().getWorkerID());
                            Main3Activity.navToMain3(LoginActivity.this);
                            // These stored credentials are what getVersionSuccess and the
                            // optional-update dialog later read back into the fields.
                            SavePreferenceUtils.setUser(etUser.getText().toString());
                            SavePreferenceUtils.setUserPass(etUserPass.getText().toString());
                            finish();
                        }  else if (loginBean.getData().getRole().getRoleType() == 5) {
                            SavePreferenceUtils.setWorkerId(loginBean.getData().getWorkerID());
                            SavePreferenceUtils.setUser(etUser.getText().toString());
                            SavePreferenceUtils.setUserPass(etUserPass.getText().toString());
                            SavePreferenceUtils.setDepId(loginBean.getData().getDeptID());
                            SavePreferenceUtils.setDepName(loginBean.getData().getDeptName());
                            SafetyOfficerActivity.navSafetyOfficerActivity(LoginActivity.this);
                            finish();
                        } else {
                            SavePreferenceUtils.setShowSafety(loginBean.getData().isShowSafety());
                            SavePreferenceUtils.setWorkerId(loginBean.getData().getWorkerID());
                            Main2Activity.navToMain2(this);
                            SavePreferenceUtils.setUser(etUser.getText().toString());
                            SavePreferenceUtils.setUserPass(etUserPass.getText().toString());
                            SavePreferenceUtils.setDepId(loginBean.getData().getDeptID());
                            SavePreferenceUtils.setDepName(loginBean.getData().getDeptName());
                            finish();
                        }
                    }else {
                        ToastUtils.showShort("您暂无权限！请联系管理员");
                    }
                } else {
                    ToastUtils.showShort("您暂无权限！,请联系管理员");
                }
            } else {
                ToastUtils.showShort("您暂无权限！请联系管理员");
            }
        } else {
            ToastUtils.showShort(loginBean.getMsg());
        }
        // Runs on every path, including failed logins and permission denials.
        ProUtil.clearData();
    }

    @Override
    public void loginError(String status, String msg) {
        // Only msg is shown; status is not used.
        ToastUtils.showShort(AppApplication.C_context, msg);
    }


    /**
     * The runtime permissions requested when the screen opens.
     */
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    };
    /**
     * Callback for the permission check: a full grant needs no action, while a denial starts the
     * same check again with this same callback.
     */
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {

        }

        @Override
        public void forbitPermissons() {
            PermissionsUtils.getInstance().chekPermissions(
                    LoginActivity.this, permissions, permissionsResult);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the PermissionsUtils instance that started the request in
        // initViews.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnClick({R.id.btn_confirm, R.id.tv_version, R.id.tv_forget})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the confirm button does anything; clicks on tv_version and tv_forget reach this
        // method through the binding but match no branch. Login runs only when netOk is true,
        // otherwise a network-error toast is shown.
        if (id == R.id.btn_confirm) {
            if (netOk()) {
                presenter.actionLogin();
            } else {
                ToastUtils.showShort("网络异常，请重试！");
            }
        }
    }

    @Override
    public void getVersionSuccess(UpdateVersionBean data) {
        // The server version code arrives as text and is parsed, so a non-numeric value throws
        // NumberFormatException. For example, server "12" against local 11 opens a dialog, while
        // "11" against 11 falls through to auto-login.
        int versionCode = Integer.valueOf(data.getData().getVersionCode());
        int localVersion = getLocalVersion(AppApplication.C_context);
        if (versionCode > localVersion) {
            //1强制 0不强制
            switch (data.getData().getEnforcementfield()) {
                // An enforcement value other than 0 or 1 matches no case, so neither a dialog nor
                // auto-login happens.
                case 0:
                    showOptionalUpdateDialog(data.getData().getApkUrl());
                    break;
                case 1:
                    showForcedUpdateDialog(data.getData().getApkUrl());
                    break;
            }
        } else {
            // With no newer version, stored credentials are put into the fields when both exist,
            // and login starts without a tap.
            if (SavePreferenceUtils.getUser() != null && SavePreferenceUtils.getUserPass() != null) {
                etUser.setText(SavePreferenceUtils.getUser());
                etUserPass.setText(SavePreferenceUtils.getUserPass());
                presenter.actionLogin();
            }
        }
    }
    @Override
    public void getVersionError(String status, String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Forced update: the only choices are to download now or to close, and closing finishes the
     * login screen.
     */
    public void showForcedUpdateDialog(final String appUrl) {
        final SuccessDialog dialog = new SuccessDialog(LoginActivity.this);
        dialog.setTip("发现最新版本");
        dialog.setButtonText("立即更新");
        dialog.setOnTvCloseListener(new SuccessDialog.OnTvCloseListener() {
            @Override
            public void onClose(View v) {
                Toast.makeText(LoginActivity.this, "开始下载", Toast.LENGTH_SHORT).show();
                showDownloadProgressDialog(LoginActivity.this, appUrl);
                dialog.dismiss();
            }
        });
        dialog.setOnIvCloseListener(new SuccessDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View view) {
                LoginActivity.this.finish();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Optional update: ignoring it dismisses the dialog and refills the saved credentials but,
     * unlike the no-update path, does not start a login.
     */
    public void showOptionalUpdateDialog(final String appUrl) {
        final ConfirmDialog dialog = new ConfirmDialog(LoginActivity.this);
        dialog.setTvTip("发现最新版本");
        dialog.setConfirm("立即更新");
        dialog.setTvCancel("忽略");
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                dialog.dismiss();
                if (SavePreferenceUtils.getUserPass() != null && SavePreferenceUtils.getUser() != null) {
                    etUser.setText(SavePreferenceUtils.getUser());
                    etUserPass.setText(SavePreferenceUtils.getUserPass());
                }
            }
        });
        dialog.setOnCloseListener(new ConfirmDialog.OnCloseListener() {
            @Override
            public void onClose(View v) {
                Toast.makeText(LoginActivity.this, "开始下载", Toast.LENGTH_SHORT).show();
                showDownloadProgressDialog(LoginActivity.this, appUrl);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns the installed versionCode, or 0 if the package lookup fails, which makes any
     * positive server version look newer.
     */
    public static int getLocalVersion(Context ctx) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * A non-cancelable horizontal dialog with a 0 to 100 range, matching the percentages
     * DownloadAPK publishes.
     */
    private void showDownloadProgressDialog(final Context mContent, final String appUrl) {
        progressDialog = new ProgressDialog(mContent);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载...");
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        new DownloadAPK(progressDialog).execute(appUrl);
    }

    /**
     * Downloads the APK on a background thread and reports percent progress to the dialog.
     * doInBackground returns null on success or the exception text on failure, and onPostExecute
     * uses that to choose between installing and showing a failure toast.
     */
    public class DownloadAPK extends AsyncTask<String, Integer, String> {
        ProgressDialog progressDialog;
        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards.
         */
        File file;

        public DownloadAPK(ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        protected String doInBackground(String... params) {
            InputStream in = null;
            OutputStream out = null;
            try {
                URL url = new URL(params[0]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(5000);
                //获取到文件的大小
                int length = conn.getContentLength();
                in = new BufferedInputStream(conn.getInputStream());
                // A fixed path, so each download overwrites the previous APK, because
                // FileOutputStream truncates an existing file.
                String apkpath = Environment.getExternalStorageDirectory().getPath() + "/download/mwms.apk";
                file = new File(apkpath);
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                out = new FileOutputStream(file);
                byte[] b = new byte[4096];
                long total = 0;
                int len = 0;
                while ((len = in.read(b)) != -1) {
                    total += len;
                    // getContentLength gives -1 when the size is unknown, and progress is then
                    // never published. With a length of 1,000,000 and 250,000 bytes read, progress
                    // is 25.
                    if (length > 0) {
                        // total is a long, so total * 100 stays exact for large files before the
                        // division.
                        int progress = (int) (total * 100 / length);
                        publishProgress(progress);
                    }
                    out.write(b, 0, len);
                    out.flush();
                }
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A non-null result tells onPostExecute that the download failed.
                return e.toString();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // null means the whole body was read and written.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread with the published percentage.
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null) {
                ToastUtils.showShort("下载失败，请重试！");
            } else {
                intallApk(file);
            }
            // The dialog is dismissed on both outcomes.
            progressDialog.dismiss();
        }
    }

    /**
     * Accepts the APK only when it parses, carries signatures, has this app's package name, and
     * has the same signature array as the installed app. Every failed check returns false.
     */
    private boolean hasSameSignature(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element, so the count and order of signatures must
            // match too.
            return Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void intallApk(File file) {
        // A missing file or a rejected signature makes this do nothing, with no message to the
        // user.
        if (file != null && file.exists() && hasSameSignature(file)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                // From API 24 a content URI from the FileProvider with this authority is used,
                // with read permission granted to the installer.
                Uri apkUri = FileProvider.getUriForFile(this, "com.zenrelin.mwms.fileprovider", file);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                startActivity(intent);
            } else {
                // Older versions pass a plain file URI to the installer.
                Uri uri = Uri.fromFile(file);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                startActivity(intent);
            }
        }
    }
}
