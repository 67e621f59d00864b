// Stand-in for libaums' FileSystem: the file system of a USB stick partition, here a folder of
// this machine (see UsbMassStorageDevice).
package com.github.mjdev.libaums.fs;

import java.io.File;

public class FileSystem {

    private final UsbFile mRoot;

    public FileSystem(File folder) {
        mRoot = new UsbFile(folder, "/");
    }

    public UsbFile getRootDirectory() {
        return mRoot;
    }
}
