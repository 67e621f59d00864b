/*
 * Stores strings as files under a folder in the app's cache directory, one file per key, named
 * after the key's hash code. get returns one shared instance and replaces it only when the cache
 * directory path differs. put writes UTF-8 bytes, and getAsString reads them back, returning null
 * when no file exists or reading fails.
 */
package com.zenrelin.mwms.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A string cache kept as files in the app's cache folder, one file per key.
 */
public class ACache {

    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // A changed cache directory path replaces the shared instance.
        if (instance == null || !instance.dir.equals(dir)) {
            // Creates the folder before first use; if it already exists, nothing changes.
            dir.mkdirs();
            instance = new ACache(dir);
        }
        return instance;
    }

    public void put(String key, String value) {
        // The file name is the decimal hash code of the key; for example, key "a" has hash code 97
        // and is stored in file "97". Writing replaces any earlier value, and write errors are
        // printed and dropped.
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.valueOf(key.hashCode())))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when nothing is kept under the key.
     */
    public String getAsString(String key) {
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Sized from the file's length, then filled in a loop because one read may return
            // fewer bytes than asked.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                read += in.read(data, read, data.length - read);
            }
            return new String(data, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
