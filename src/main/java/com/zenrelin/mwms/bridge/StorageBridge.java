package com.zenrelin.mwms.bridge;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.hardware.usb.UsbManager;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.partition.Partition;
import com.github.mjdev.libaums.server.http.UsbFileHttpServer;
import com.github.mjdev.libaums.server.http.UsbFileHttpServerService;
import com.github.mjdev.libaums.server.http.server.NanoHttpdServer;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class StorageBridge extends ReactContextBaseJavaModule implements ActivityEventListener {


    /**
     * Started by the scan when the folder is found, and stopped by the detach broadcast.
     */
    private UsbFileHttpServer mFileServer;
    /**
     * This name is looked for directly under the USB root, and the same name is used for the local
     * mirror under "mwms".
     */
    String usbVideoDir = "flhvideo";
    /**
     * Filled in by mConnection when a service connection is made.
     */
    private UsbFileHttpServerService serverService;
    /**
     * Holds the most recent generateUsbPath callback. Both the scan and the permission broadcast
     * report to it.
     */
    Callback usbPathCallback;
    /**
     * Non-null while a USB folder is being served. generateUsbPath then reports success at once
     * without scanning, and detach clears it.
     */
    UsbFile mUsbFile;
    UsbMassStorageDevice mDevice;
    /**
     * Keeps the receiver from being registered twice, and lets onCatalystInstanceDestroy
     * unregister it only when it was registered.
     */
    private boolean mReceiverRegistered;

    /**
     * Unknown keys and "Organiza" reject the promise.
     */
    @ReactMethod
    public void getValue(String key, Promise promise) {
        switch (key) {
            case "Username":
                promise.resolve(SavePreferenceUtils.getUserName());
                break;
            case "Token":
                promise.resolve(SavePreferenceUtils.getToken());
                break;
            case "Organiza":
                promise.reject(key, "No value for key: " + key);
                break;
            case "DeptID":
                promise.resolve(SavePreferenceUtils.getDepId());
                break;
            case "DeptName":
                promise.resolve(SavePreferenceUtils.getDepName());
                break;
            case "WorkerID":
                promise.resolve(SavePreferenceUtils.getWorkerId());
                break;
            case "WorkerName":
                promise.resolve(SavePreferenceUtils.getWorkerName());
                break;
            case "ShowSafety":
                promise.resolve(SavePreferenceUtils.isShowSafety());
                break;
            case "PayModel":
                promise.resolve(SavePreferenceUtils.getPayModel());
                break;
            case "Role": {
                // "Role" returns a single map combining the stored role name, role id and role
                // type.
                WritableMap roleMap = Arguments.createMap();
                roleMap.putString("RoleName", SavePreferenceUtils.getRoleName());
                roleMap.putInt("RoleId", SavePreferenceUtils.getRoleId());
                roleMap.putInt("RoleType", SavePreferenceUtils.getRole());
                promise.resolve(roleMap);
                break;
            }
            case "RoleType":
                promise.resolve(SavePreferenceUtils.getRole());
                break;
            default:
                promise.reject(key, "Unknown key: " + key);
                break;
        }
    }

    public StorageBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    public String getVirtualVideoDir() {
        if (getCurrentActivity() != null) {
            // The path is <external storage>/mwms/flhvideo. It does not depend on the activity,
            // but null is returned when no activity is present.
            String virtualVideoDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                    "mwms" + File.separator + usbVideoDir;
            File videoDirFile = new File(virtualVideoDir);
            if (!videoDirFile.exists()) {
                // The directory is created on demand, so callers always receive an existing path
                // when one is returned.
                videoDirFile.mkdirs();
            }
            return virtualVideoDir;
        } else {
            return null;
        }
    }

    @ReactMethod
    public void getVirtualVideoDir(Callback callback) {
        String dir = getVirtualVideoDir();
        if (dir != null) {
            // The callback gets ("", dir) on success and the single argument "error" when no
            // activity is present.
            callback.invoke("", dir);
        } else {
            callback.invoke("error");
        }
    }

    /**
     * 递归删除文件和文件夹
     *
     * @param file 要删除的根目录
     */
    static boolean delFile(File file) {
        // Returns false for a missing file. Children are deleted depth-first before their
        // directory, and only the root's own delete result is returned.
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f : files) {
                delFile(f);
            }
        }
        return file.delete();
    }

    /**
     * The first device without permission triggers a permission request and stops the scan; the
     * permission broadcast reruns this method. Reaching the end with no matching folder reports
     * "请确认U盘设备已插入".
     */
    private void exeGenerateUsbUsbPath(Context context) throws IOException {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // The permission result is broadcast with ACTION_USB_PERMISSION, which mUsbReceiver
        // listens for to rerun this scan.
        PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
        // 获取大容量存储设备
        UsbMassStorageDevice[] storageDevices = UsbMassStorageDevice.getMassStorageDevices(context);
        for (UsbMassStorageDevice device : storageDevices) {
            if (!usbManager.hasPermission(device.getUsbDevice())) {
                usbManager.requestPermission(device.getUsbDevice(), permissionIntent);
                return;
            } else {
                // init is called only once permission is held.
                device.init();
            }
            // 获取存储设备中的所有分区
            List<Partition> partitions = device.getPartitions();
            // A device with no partitions is closed and skipped.
            if (partitions.size() == 0) {
                device.close();
                continue;
            } else {
                for (Partition p : partitions) {
                    // 获取文件系统
                    FileSystem currentFs = p.getFileSystem();
                    // 获取根目录对象，该对象是一个UsbFile
                    UsbFile root = currentFs.getRootDirectory();
                    String rootUsbDir = root.getAbsolutePath();
                    // Each partition first deletes the local mwms/flhvideo mirror, so the previous
                    // copy is removed even when this partition lacks the folder.
                    String mwmsDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mwms";
                    String flhDir = mwmsDir + File.separator + usbVideoDir;
                    File flhFile = new File(flhDir);
                    delFile(flhFile);//根据固定的名字删除U盘对应的文件夹
                    File DesiredFile = new File(mwmsDir);
                    if (!DesiredFile.exists()) {
                        DesiredFile.mkdirs();
                    }
                    for (UsbFile f : root.listFiles()) {//遍历U盘
                        // The match is the root path with "flhvideo" appended. For example, a root
                        // of "/" matches "/flhvideo".
                        if (f.getAbsolutePath().equals(rootUsbDir + usbVideoDir)) {
                            mDevice = device;
                            // The device is kept in mDevice and left open so the detach broadcast
                            // can close it later.
                            createfileAndDir(f, mwmsDir);
                            try {
                                //启动USB本地server
                                NanoHttpdServer server = new NanoHttpdServer("127.0.0.1", 8889);
                                // The server serves the found USB folder itself, not the local
                                // mirror.
                                mFileServer = new UsbFileHttpServer(f, server);
                                mFileServer.start();
                                mUsbFile = f;
                                if (usbPathCallback != null) {
                                    usbPathCallback.invoke("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A port already in use is reported as success, with an empty
                                // error and the message as the second argument. Any other
                                // exception puts its message in the error slot.
                                if (e.getMessage().contains("Address already in use")) {//端口被占用
                                    if (usbPathCallback != null) {
                                        usbPathCallback.invoke("", e.getMessage());
                                    }
                                } else {
                                    if (usbPathCallback != null) {
                                        usbPathCallback.invoke(e.getMessage());
                                    }
                                }
                            }
                            // The scan stops at the first matching folder on any device or
                            // partition.
                            return;
                        }
                    }
                }
            }
            // A device with no matching folder is closed before the next one is checked.
            device.close();
        }
        // Reached when no device is present or none holds the folder.
        usbPathCallback.invoke("请确认U盘设备已插入");
    }

    /**
     * Rebuilds the USB tree's names under path, so a USB file "/flhvideo/a.mp4" becomes
     * "<path>/flhvideo/a.mp4". Files are created empty and no content is copied. A directory is
     * created before its children are visited, so each parent exists when its files are created.
     */
    public void createfileAndDir(UsbFile f, String path) throws IOException {
        if (f.isDirectory()) {
            File flhFile = new File(path + f.getAbsolutePath());
            if (!flhFile.exists()) {
                flhFile.mkdirs();
            }
            for (UsbFile f1 : f.listFiles()) {//遍历U盘
                createfileAndDir(f1, path);
            }
        } else {
            File flhFile = new File(path + f.getAbsolutePath());
            if (!flhFile.exists()) {
                flhFile.createNewFile();
            }
        }
    }

    /**
     * This string must match the intent action used for the permission PendingIntent, or the
     * permission reply is never received.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case ACTION_USB_PERMISSION:
                    // This locks on the receiver instance, so permission broadcasts are handled
                    // one at a time.
                    synchronized (this) {
                        boolean permission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                        if (permission) {
                            try {
                                exeGenerateUsbUsbPath(context);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, "用户未授权，访问USB设备失败", Toast.LENGTH_SHORT).show();
                            if (usbPathCallback != null) {
                                usbPathCallback.invoke("用户未授权，访问USB设备失败");
                            }
                        }
                    }
                    break;
                case UsbManager.ACTION_USB_DEVICE_ATTACHED:
                    Toast.makeText(context, "USB设备插入", Toast.LENGTH_SHORT).show();
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    // Clearing mUsbFile makes the next generateUsbPath call scan again instead of
                    // reporting success at once.
                    mUsbFile = null;
                    if (mFileServer != null) {
                        try {
                            mFileServer.stop();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (mDevice != null) {
                        mDevice.close();
                        mDevice = null;
                    }
                    Toast.makeText(context, "USB设备拔出", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @ReactMethod
    public void generateUsbPath(Callback callback) throws IOException {
        if (mUsbFile != null) {
            callback.invoke("");
        } else {
            usbPathCallback = callback;
            Activity activity = getCurrentActivity();
            if (activity != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);//监听otg插入 拔出
                filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
                filter.addAction(ACTION_USB_PERMISSION);
                if (!mReceiverRegistered) {
                    // Registered on the application context, which is the same context
                    // onCatalystInstanceDestroy unregisters from.
                    getReactApplicationContext().registerReceiver(mUsbReceiver, filter);
                    mReceiverRegistered = true;
                }
                // The scan runs right away. When permission is missing, the result arrives later
                // through the receiver.
                exeGenerateUsbUsbPath(activity);
            }
        }
    }

    @Override
    public String getName() {
        return "StorageBridge";
    }

    @Override
    public void onCatalystInstanceDestroy() {
        if (mReceiverRegistered) {
            getReactApplicationContext().unregisterReceiver(mUsbReceiver);
            mReceiverRegistered = false;
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service instance comes from the binder cast, so the bound service must return a
            // UsbFileHttpServerService.ServiceBinder.
            UsbFileHttpServerService.ServiceBinder binder = (UsbFileHttpServerService.ServiceBinder) service;
            serverService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
}
