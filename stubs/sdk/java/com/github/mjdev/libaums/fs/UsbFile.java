// Stand-in for libaums' UsbFile: a file or directory on a USB stick, backed by a file of the
// folder that stands for the stick. Paths are absolute on the stick: the root is "/", its child
// "a" is "/a", a grandchild "/a/b".
package com.github.mjdev.libaums.fs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class UsbFile {

    private final File mFile;
    private final String mPath;

    UsbFile(File file, String path) {
        mFile = file;
        mPath = path;
    }

    public String getName() {
        return mFile.getName();
    }

    public String getAbsolutePath() {
        return mPath;
    }

    public boolean isDirectory() {
        return mFile.isDirectory();
    }

    public long getLength() {
        return mFile.length();
    }

    public UsbFile[] listFiles() throws IOException {
        File[] files = mFile.listFiles();
        if (files == null) {
            throw new IOException(mPath + " is not a readable directory");
        }
        Arrays.sort(files);
        String prefix = mPath.endsWith("/") ? mPath : mPath + "/";
        UsbFile[] children = new UsbFile[files.length];
        for (int i = 0; i < files.length; i++) {
            children[i] = new UsbFile(files[i], prefix + files[i].getName());
        }
        return children;
    }

    /** The file at this relative path ("a/b.mp4") below this directory, or null. */
    public UsbFile search(String path) throws IOException {
        UsbFile current = this;
        for (String name : path.split("/")) {
            if (name.isEmpty()) {
                continue;
            }
            UsbFile next = null;
            if (current.isDirectory()) {
                for (UsbFile child : current.listFiles()) {
                    if (child.getName().equals(name)) {
                        next = child;
                        break;
                    }
                }
            }
            if (next == null) {
                return null;
            }
            current = next;
        }
        return current;
    }

    public InputStream openInputStream() throws IOException {
        return new FileInputStream(mFile);
    }
}
