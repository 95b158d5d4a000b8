package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for android-image-cropper's CropImageView (library not served): holds the image and a
 * crop rectangle (the whole image until changed) and saves the cropped part.
 */
public class CropImageView extends FrameLayout {

    /** Told when a crop is saved. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, Uri outputUri, Exception error);
    }

    public OnCropImageCompleteListener mOnCropImageCompleteListener;

    private Uri imageUri;
    private final Rect wholeImageRect = new Rect();
    private final Rect cropRect = new Rect();

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.mOnCropImageCompleteListener = listener;
    }

    /** Loads the image bounds from the uri; the crop starts as the whole image. */
    public void setImageUriAsync(Uri uri) {
        this.imageUri = uri;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            options.outWidth = 0;
            options.outHeight = 0;
        }
        wholeImageRect.set(0, 0, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
        cropRect.set(wholeImageRect);
    }

    public Rect getCropRect() {
        return new Rect(cropRect);
    }

    /** The crop window the user set (the library's setCropRect), kept within the image. */
    public void setCropRect(Rect rect) {
        cropRect.set(rect);
        if (!cropRect.intersect(wholeImageRect)) {
            cropRect.set(wholeImageRect);
        }
    }

    public Rect getWholeImageRect() {
        return new Rect(wholeImageRect);
    }

    /** Writes the cropped part to the uri and tells the completion listener. */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat format, int quality) {
        Exception error = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(imageUri);
                OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
            Bitmap full = BitmapFactory.decodeStream(in);
            Bitmap cropped = Bitmap.createBitmap(full, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            cropped.compress(format, quality, out);
        } catch (Exception e) {
            error = e;
        }
        if (mOnCropImageCompleteListener != null) {
            mOnCropImageCompleteListener.onCropImageComplete(this, saveUri, error);
        }
    }
}
