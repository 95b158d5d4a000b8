/*
 * Background task that turns picked photo URIs into URIs the app can read later. Any URI matching
 * one of two string-resource prefixes, or recognised as a document URI, is decoded at the target
 * size and written as a JPEG into the cache directory. Each photo is then replaced by a file URI.
 * Other URIs, and any photo whose copy fails, pass through unchanged. The result keeps the input
 * order and size and is wrapped in a PhotoResult carrying this task's mode.
 */
package app.photo;

import imaging.TargetSize;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.tasks.BgTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import app.interop.HttpClient;

import files.FileStreams;

import launcher.QuestionOrderRecord;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;

import imageformat.ImageFormat;

import app.images.MultiRoleAdapter;

import injection2.ErrorListener;

import picker.ErrorListenerAdapter;
import picker.PickerEnvironment;
import picker.RecordAdapter;

public final class PhotoCopier implements BgTask {
    public final ArrayList uris;
    public final TargetSize targetSize;
    public final PickerEnvironment environment;
    /**
     * Passed through untouched to PhotoResult; run never reads it otherwise.
     */
    public final int mode;

    public PhotoCopier(ArrayList uris, TargetSize targetSize, PickerEnvironment pickerEnvironment, int mode) {
        this.uris = uris;
        this.targetSize = targetSize;
        this.environment = pickerEnvironment;
        this.mode = mode;
    }

    @Override // app.tasks.BgTask
    public final Object run() {
        ArrayList sourceUris = this.uris;
        // One slot per input URI, because every iteration adds exactly one URI, either copied or
        // original.
        ArrayList resultUris = new ArrayList<>(sourceUris.size());
        for (Uri uri : (ArrayList<Uri>) sourceUris) {
            TargetSize targetSize = this.targetSize;
            PickerEnvironment pickerEnvironment = this.environment;
            Context context = pickerEnvironment.context;
            // Photos from gallery apps and document providers are copied into a local JPEG file
            if (uri.toString().startsWith(context.getString(R.string.drom_image_picker_google_photo_prefix))
                    || uri.toString().startsWith(context.getString(R.string.drom_image_picker_xiaomi_prefix))
                    || DocumentsContract.isDocumentUri(context, uri)) {
                ByteArrayOutputStream byteArrayOutputStream = null;
                File file;
                try {
                    // The current time in the name only helps readability; createTempFile itself
                    // makes the name unique within the cache directory.
                    file = File.createTempFile(String.format("%s%d", "temp_photo",
                            Long.valueOf(System.currentTimeMillis())), ".jpg", context.getCacheDir());
                } catch (IOException e) {
                    e.printStackTrace();
                    // A null file skips copying, so the original URI is kept for this photo.
                    file = null;
                }
                if (file != null) {
                    try {
                        Uri copiedUri;
                        try (FileOutputStream fileOutputStream = FileStreams.wrap(file, new FileOutputStream(file))) {
                            ErrorListener errorListener = pickerEnvironment.errorListener;
                            Objects.requireNonNull(errorListener);
                            HttpClient httpClient = new HttpClient(context, 2, new ErrorListenerAdapter(errorListener, 0));
                            float width = targetSize.width;
                            float height = targetSize.height;
                            // The picture is decoded scaled to the target width and height; the
                            // result carries an optional record in primary and the bitmap in
                            // secondary.
                            MultiRoleAdapter decoded = httpClient.decodeBitmap(
                                    new io.sentry.instrumentation.file.d_2(httpClient, 14, uri), width, height,
                                    false, 0, true);
                            QuestionOrderRecord questionOrderRecord = (QuestionOrderRecord) decoded.primary;
                            // The record is wrapped only when the decoder returned one; otherwise
                            // compression gets null.
                            RecordAdapter recordAdapter = questionOrderRecord != null ? new RecordAdapter(questionOrderRecord, 0) : null;
                            // Compression uses JPEG at quality 75, matching the .jpg suffix of the
                            // temp file.
                            byteArrayOutputStream = BackgroundTaskHelper.compressBitmap((Bitmap) decoded.secondary, 75,
                                    ImageFormat.JPEG, recordAdapter);
                            byteArrayOutputStream.writeTo(fileOutputStream);
                            // The tracker timestamp is updated only after the bytes reach the
                            // file, so a failed copy leaves it unchanged.
                            pickerEnvironment.tracker.updateTimestamp(System.currentTimeMillis());
                            copiedUri = Uri.fromFile(file);
                        }
                        // The replacement happens after the stream is closed; any exception before
                        // this line leaves uri as the source URI.
                        uri = copiedUri;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (byteArrayOutputStream != null) {
                            try {
                                byteArrayOutputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }
            // For example, with three inputs where only the second is a document URI, the list
            // becomes the first URI, a file URI for the copy, and the third URI.
            resultUris.add(uri);
        }
        return new PhotoResult(resultUris, this.mode);
    }
}
