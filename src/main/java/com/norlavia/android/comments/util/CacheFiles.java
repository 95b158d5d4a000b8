package com.norlavia.android.comments.util;

import android.content.Context;

import com.norlavia.android.core.ContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Temporary image files in the app cache, used to hand image bytes to the upload methods that take
 * a File.
 */
public final class CacheFiles {

    private static final String DIR = "cmt_upload";

    private CacheFiles() {
    }

    /** Writes the bytes to a new cache file; null when it cannot be written. */
    public static File writeImage(byte[] bytes) {
        Context context = ContextHolder.getContext();
        File dir = new File(context.getCacheDir(), DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file;
        } catch (IOException e) {
            deleteFile(file);
            return null;
        }
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }
}
