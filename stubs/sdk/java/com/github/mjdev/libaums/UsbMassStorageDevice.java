// Stand-in for libaums' UsbMassStorageDevice (a USB stick). Devices are the mass-storage devices
// (interface class 8) of Android's UsbManager; under Robolectric a test adds one through
// ShadowUsbManager. A real stick cannot be read here, so its file system is a folder:
// the system property "libaums.folder.<device name>" (FOLDER_PROPERTY_PREFIX + UsbDevice
// getDeviceName(), e.g. "libaums.folder./dev/bus/usb/001/002") names the folder that stands for
// the stick; init() fails with an IOException when none is set.
package com.github.mjdev.libaums;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.partition.Partition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UsbMassStorageDevice {

    public static final String FOLDER_PROPERTY_PREFIX = "libaums.folder.";

    private final UsbDevice mUsbDevice;
    private final List<Partition> mPartitions = new ArrayList<>();

    private UsbMassStorageDevice(UsbDevice usbDevice) {
        mUsbDevice = usbDevice;
    }

    public static UsbMassStorageDevice[] getMassStorageDevices(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<UsbMassStorageDevice> devices = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_MASS_STORAGE) {
                    devices.add(new UsbMassStorageDevice(device));
                    break;
                }
            }
        }
        return devices.toArray(new UsbMassStorageDevice[0]);
    }

    public UsbDevice getUsbDevice() {
        return mUsbDevice;
    }

    /** Opens the stick: its one partition is the folder named by the system property. */
    public void init() throws IOException {
        String folder = System.getProperty(FOLDER_PROPERTY_PREFIX + mUsbDevice.getDeviceName());
        if (folder == null || !new File(folder).isDirectory()) {
            throw new IOException("No folder stands for USB stick " + mUsbDevice.getDeviceName());
        }
        mPartitions.clear();
        mPartitions.add(new Partition(new FileSystem(new File(folder))));
    }

    public List<Partition> getPartitions() {
        return mPartitions;
    }

    /** Closes the stick: its partitions are gone until init() opens it again. */
    public void close() {
        mPartitions.clear();
    }
}
