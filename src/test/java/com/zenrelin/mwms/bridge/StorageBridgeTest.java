/*
 * Tests the storage module. getValue answers fields of the saved login through promises, and
 * getVirtualVideoDir creates a local video folder. generateUsbPath works with an attached USB
 * stick: it mirrors the stick's video folder as empty local files and serves the real bytes over
 * HTTP on port 8889 until the stick is detached. The stick tests point a system property keyed by
 * the device name at a temp folder that acts as the stick's storage. In finally they detach and
 * clear the property, so later tests start with no stick. The last test checks that the manifest
 * routes attach and detach to UsbReceiver.
 */
package com.zenrelin.mwms.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Environment;
import android.os.Parcelable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenrelin.mwms.Broadcast.UsbReceiver;
import com.zenrelin.mwms.utils.ACache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageBridgeTest extends ReactTestBase {

    /**
     * Keys asked through getValue; the last two must be rejected rather than resolved.
     */
    private static final String[] KEYS = {"Username", "Token", "DeptID", "DeptName", "WorkerID", "WorkerName",
            "ShowSafety", "PayModel", "Role", "RoleType", "Organiza", "Unknown"};

    @Test
    public void getValueAnswersEachKeyFromWhatTheLoginSaved() {
        openReactScreen();
        // The login response the app cached under Login_string is what the answers are compared
        // against.
        JsonObject login = new Gson().fromJson(ACache.get(host).getAsString("Login_string"), JsonObject.class)
                .getAsJsonObject("Data");
        Map<String, Object> values = new HashMap<>();
        for (String key : KEYS) {
            // Uses a hand-made Promise instead of call() because getValue answers through resolve
            // or reject. No idle runs before the asserts, so each answer must arrive during
            // callMethod itself.
            reactHost().callMethod("StorageBridge", "getValue", key, new Promise() {
                @Override
                public void resolve(Object value) {
                    values.put(key, value);
                }

                @Override
                public void reject(String code, String message) {
                    // A rejection records its code, and the asserts expect that code to be the key
                    // itself.
                    values.put(key, "rejected " + code);
                }
            });
        }
        assertEquals("王强", values.get("Username"));
        assertEquals(login.get("Token").getAsString(), values.get("Token"));
        // DeptID is answered as an int, as in the cached number, not as a string.
        assertEquals(login.get("DeptID").getAsInt(), values.get("DeptID"));
        assertEquals(login.get("DeptName").getAsString(), values.get("DeptName"));
        assertEquals(1002, values.get("WorkerID"));
        assertEquals(login.get("WorkerName").getAsString(), values.get("WorkerName"));
        assertEquals(true, values.get("ShowSafety"));
        assertEquals(1, values.get("PayModel"));
        Map<String, Object> role = new HashMap<>();
        role.put("RoleName", "班组长");
        role.put("RoleId", 0);
        role.put("RoleType", 2);
        // Role is answered as a map; toHashMap turns it into plain values so it can be compared
        // with a HashMap.
        assertEquals(role, ((ReadableMap) values.get("Role")).toHashMap());
        assertEquals(2, values.get("RoleType"));
        // Organiza is rejected just like a key the module does not know.
        assertEquals("rejected Organiza", values.get("Organiza"));
        assertEquals("rejected Unknown", values.get("Unknown"));
    }

    @Test
    public void getVirtualVideoDirCreatesTheFolder() {
        openReactScreen();
        call("StorageBridge", "getVirtualVideoDir");
        File dir = new File(Environment.getExternalStorageDirectory(), "mwms/flhvideo");
        // The answer is "" followed by the folder's absolute path.
        assertEquals(Arrays.asList("", dir.getAbsolutePath()), answer());
        assertTrue(dir.isDirectory());
    }

    @Test
    public void generateUsbPathMirrorsTheSticksVideoFolderAndServesIt() throws Exception {
        openReactScreen();
        call("StorageBridge", "generateUsbPath");
        // With no stick attached, the call answers only the insert-the-stick message.
        assertEquals(Arrays.asList("请确认U盘设备已插入"), answer());

        File stick = Files.createTempDirectory("stick").toFile();
        // The stick's flhvideo folder with one day folder holding one file.
        new File(stick, "flhvideo/day1").mkdirs();
        Files.write(new File(stick, "flhvideo/day1/a.mp4").toPath(), "video".getBytes(StandardCharsets.UTF_8));
        UsbDevice device = usbStick();
        // Points this device name's property at the temp folder that plays the stick's storage.
        System.setProperty("libaums.folder." + device.getDeviceName(), stick.getPath());
        try {
            // true gives permission up front, so no permission step is waited for here.
            shadowOf((UsbManager) host.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
            host.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
            idle();
            assertTrue(toasted("USB设备插入"));

            call("StorageBridge", "generateUsbPath");
            assertEquals(Arrays.asList(""), answer());
            File mirror = new File(Environment.getExternalStorageDirectory(), "mwms/flhvideo/day1/a.mp4");
            assertTrue(mirror.isFile());
            // The mirror is an empty placeholder; the content is fetched from the local server
            // instead.
            assertEquals(0, mirror.length());
            // The server answers paths relative to the stick's flhvideo folder, so day1/a.mp4
            // returns the file's text.
            assertEquals("video", fetch("GET", "http://127.0.0.1:8889/day1/a.mp4"));
        } finally {
            // Detaching in finally stops the server and clears the state even when an assert above
            // fails.
            host.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED));
            idle();
            System.clearProperty("libaums.folder." + device.getDeviceName());
        }
        assertTrue(toasted("USB设备拔出"));
        try {
            fetch("GET", "http://127.0.0.1:8889/day1/a.mp4");
            // Getting here means the port still answered after the stick was detached.
            throw new AssertionError("still served after the stick was pulled out");
        } catch (ConnectException expected) {
            // the server stopped
        }
    }

    @Test
    public void aStickWaitingForPermissionAnswersOnceTheUserDecides() throws Exception {
        openReactScreen();
        File stick = Files.createTempDirectory("stick").toFile();
        new File(stick, "flhvideo").mkdirs();
        UsbDevice device = usbStick();
        System.setProperty("libaums.folder." + device.getDeviceName(), stick.getPath());
        UsbManager usb = (UsbManager) host.getSystemService(Context.USB_SERVICE);
        try {
            // false: the stick is known but not yet allowed, so both calls below wait instead of
            // answering.
            shadowOf(usb).addOrUpdateUsbDevice(device, false);
            call("StorageBridge", "generateUsbPath");
            call("StorageBridge", "generateUsbPath");
            // Two calls are pending and neither has answered yet.
            assertTrue(answers.isEmpty());

            host.sendBroadcast(new Intent("com.android.example.USB_PERMISSION").putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
            idle();
            // A denial gives exactly one answer, the unauthorised message, even though two calls
            // were pending.
            assertEquals(Arrays.asList("用户未授权，访问USB设备失败"), answer());
            assertTrue(answers.isEmpty());

            // Permission is now granted both in the shadow and in the broadcast extra below.
            shadowOf(usb).addOrUpdateUsbDevice(device, true);
            host.sendBroadcast(new Intent("com.android.example.USB_PERMISSION").putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
            idle();
            // The grant gives one "" answer, and nothing more follows.
            assertEquals(Arrays.asList(""), answer());
            assertTrue(answers.isEmpty());
        } finally {
            host.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED));
            idle();
            System.clearProperty("libaums.folder." + device.getDeviceName());
        }
    }

    @Test
    public void theManifestsUsbReceiverTakesAttachAndDetach() {
        List<String> receivers = new ArrayList<>();
        for (String action : new String[]{UsbManager.ACTION_USB_DEVICE_ATTACHED, UsbManager.ACTION_USB_DEVICE_DETACHED}) {
            for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                    .queryBroadcastReceivers(new Intent(action), 0)) {
                receivers.add(info.activityInfo.name);
            }
        }
        // Exactly one receiver per action, and it is UsbReceiver both times.
        assertEquals(Arrays.asList(UsbReceiver.class.getName(), UsbReceiver.class.getName()), receivers);
    }

    /** A USB stick: a device with one mass-storage interface. */
    private static UsbDevice usbStick() {
        // One configuration holding one interface of the mass-storage class.
        UsbConfiguration configuration = new UsbConfiguration(1, "config", 0, 50);
        configuration.setInterfaces(new Parcelable[]{
                new UsbInterface(0, 0, "storage", UsbConstants.USB_CLASS_MASS_STORAGE, 6, 80)});
        // The device name given here also keys the system property the tests set; the serial
        // reader returns the same serial as the builder.
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0781, 0x5567, 0, 0, 0, "SanDisk", "Cruzer", "1.0",
                new UsbConfiguration[]{configuration}, "4C530001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "4C530001";
                    }
                });
    }
}
