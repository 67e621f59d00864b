/*
 * Lets the React Native side close the current screen, open the training menu, and run an in-app
 * APK update. update picks a dialog by type. Accepting either dialog shows a determinate progress
 * dialog and starts DownloadAPK. DownloadAPK streams the URL into one fixed file on external
 * storage on a background thread and publishes whole-percent progress to that dialog. On
 * completion it hands the file to intallApk, which opens the package installer through a view
 * intent. All dialog and install steps run on the UI thread, through dialog listeners and the
 * AsyncTask callbacks.
 */
package com.zenrelin.mwms.bridge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.zenrelin.mwms.ui.train.TrainMenuActivity;
import com.zenrelin.mwms.widget.dialog.ConfirmDialog;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ActivityBridge extends ReactContextBaseJavaModule implements ActivityEventListener {

    public ActivityBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript looks the module up under this exact name in NativeModules, so renaming it
        // breaks every JS caller.
        return "ActivityBridge";
    }


    @ReactMethod
    public void goBack() {
        // getCurrentActivity returns null when no activity is attached, and then the call does
        // nothing.
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

    @ReactMethod
    public void goTrainMenuActivity() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            // Navigation is delegated to a static helper on TrainMenuActivity, which receives the
            // current activity as its starting point.
            TrainMenuActivity.navTrainMenuActivity(currentActivity);
        }
    }




    /**
     * type 0 shows the optional dialog and type 1 the forced one; any other value, or a null
     * current activity, shows nothing and starts no download.
     */
    @ReactMethod
    public void update(String downloadurl,int type) {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            switch (type){
                case 0:
                    showOptionalUpdateDialog(downloadurl, currentActivity);
                    break;
                case 1:
                    showForcedUpdateDialog(downloadurl,currentActivity);
                    break;
            }
        }
    }


    /**
     * Required by ActivityEventListener; no request code is handled here.
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {


    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * The progress bar runs from 0 to 100 and matches the percentage published by DownloadAPK.
     * Back cannot cancel it, so the dialog stays until onPostExecute dismisses it.
     * AsyncTask.execute must be called on the UI thread, which holds here because every caller is
     * a dialog click listener.
     */
    private void showDownloadProgressDialog(Activity activity, String downloadurl) {
        ProgressDialog mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setTitle("提示");
        mProgressDialog.setMessage("正在下载...");
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setCancelable(false);//设置进度条是否可以按退回键取消
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.show();
        // The URL becomes strings[0] in doInBackground.
        new DownloadAPK(mProgressDialog,activity).execute(downloadurl);
    }


    /**
     * In the forced variant the only choices are the update button, which starts the download, and
     * the close icon, which finishes the whole current activity rather than just closing the
     * dialog.
     */
    public void showForcedUpdateDialog(String url, Activity currentActivity) {

        SuccessDialog successDialog = new SuccessDialog(currentActivity);
        successDialog.setTip("发现最新版本");
        successDialog.setButtonText("立即更新");
        successDialog.setOnTvCloseListener(new SuccessDialog.OnTvCloseListener() {
            @Override
            public void onClose(View view) {
                Toast.makeText(currentActivity, "开始下载", Toast.LENGTH_SHORT).show();
                // The progress dialog is opened before this dialog is dismissed, and both use the
                // same activity.
                showDownloadProgressDialog(currentActivity, url);
                successDialog.dismiss();
            }
        });

        successDialog.setOnIvCloseListener(new SuccessDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View view) {
                currentActivity.finish();
                successDialog.dismiss();
            }
        });

        successDialog.show();
    }

    /**
     * In the optional variant the cancel button only dismisses the dialog, and confirm starts the
     * same download path as the forced dialog.
     */
    public void showOptionalUpdateDialog(String url, Activity currentActivity) {

        ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity);
        confirmDialog.setTvTip("发现最新版本");
        confirmDialog.setConfirm("立即更新");
        confirmDialog.setTvCancel("忽略");
        confirmDialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel(View view) {
                confirmDialog.dismiss();
            }
        });

        confirmDialog.setOnCloseListener(new ConfirmDialog.OnCloseListener() {
            @Override
            public void onClose(View view) {
                Toast.makeText(currentActivity, "开始下载", Toast.LENGTH_SHORT).show();
                showDownloadProgressDialog(currentActivity, url);
                confirmDialog.dismiss();
            }
        });

        confirmDialog.show();
    }


    //下载APK并安装
    public class DownloadAPK extends AsyncTask<String, Integer, String> {

        /**
         * file stays null until doInBackground assigns it and is reset to null on an IOException.
         * onPostExecute reads it to decide whether to install, because the task returns no result
         * value.
         */
        ProgressDialog progressDialog;
        File file;
        Activity activity;

        public DownloadAPK(ProgressDialog mProgressDialog, Activity activity) {
            this.progressDialog = mProgressDialog;
            this.activity = activity;
        }

        /**
         * The request is a GET with a 5000 ms connect timeout, and the body is copied in 4 KB
         * chunks. The String result is always null; the outcome travels only through the file
         * field.
         */
        @Override
        protected String doInBackground(String... strings) {
            HttpURLConnection conn = null;
            BufferedInputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(strings[0]);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(5000);
                // getContentLength is -1 when the server sends no usable length, and then no
                // progress is published, so the bar stays at 0.
                int contentLength = conn.getContentLength();
                is = new BufferedInputStream(conn.getInputStream());
                // The target path is fixed, so each download replaces the previous APK;
                // FileOutputStream truncates an existing file before writing.
                String rootPath = Environment.getExternalStorageDirectory().getPath() + "/download/mwms.apk";
                file = new File(rootPath);
                // Missing parent directories are created first so createNewFile does not fail on a
                // fresh device.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024 * 4];
                int len;
                long total = 0;
                while ((len = is.read(buffer)) != -1) {
                    total += len;
                    //publishProgress回调onProgressUpdate执行UI操作
                    if (contentLength > 0) {
                        // total is a long, so total * 100 cannot overflow for large files. For
                        // example, 2,097,152 of 8,388,608 bytes gives 209,715,200 / 8,388,608 = 25
                        // percent.
                        publishProgress((int) (total * 100 / contentLength));
                    }
                    fos.write(buffer, 0, len);
                    fos.flush();
                }
                fos.flush();

            } catch (IOException e) {
                e.printStackTrace();
                // Clearing file on failure makes onPostExecute skip the install, so the installer
                // never sees a partial download.
                file = null;
            } finally {
                // Both streams are closed whether or not the copy succeeded, and each close
                // failure is only printed.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
            return null;
        }

        /**
         * Runs on the UI thread with the value passed to publishProgress, which makes it safe to
         * touch the dialog here.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            //设置进度条
            progressDialog.setProgress(values[0]);
        }


        /**
         * Runs on the UI thread after doInBackground. The install intent is started before the
         * progress dialog is dismissed.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            intallApk(file, activity);
            progressDialog.dismiss(); //结束掉进度条对话框
        }
    }

    private void intallApk(File file, Activity activity) {
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(
                        activity,
                        "com.zenrelin.mwms.fileprovider",
                        file);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                activity.startActivity(intent);
            } else {
                Uri uri = Uri.fromFile(file);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                activity.startActivity(intent);
            }
        }
    }
}
