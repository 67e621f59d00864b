package com.zenrelin.mwms.facedistinguish.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads the picture files whose bytes go out base64-encoded.
 */
public class Base64RequestBody {

    public static byte[] readFile(String path) throws IOException {
        return readFile(new File(path));
    }

    public static byte[] readFile(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
