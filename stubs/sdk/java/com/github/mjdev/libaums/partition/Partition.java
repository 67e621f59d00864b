// Stand-in for libaums' Partition: one partition of a USB stick and its file system.
package com.github.mjdev.libaums.partition;

import com.github.mjdev.libaums.fs.FileSystem;

public class Partition {

    private final FileSystem mFileSystem;

    public Partition(FileSystem fileSystem) {
        mFileSystem = fileSystem;
    }

    public FileSystem getFileSystem() {
        return mFileSystem;
    }
}
