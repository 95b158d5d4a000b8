/*
 * Shows a removable preview of one picked image attachment, together with upload progress and a
 * cancel button. setAttachment copies the image into a cache, loads it through Fresco at the image
 * view's layout size, and records its aspect ratio in the given cache. The sender then drives the
 * upload state: onUploadStarted, then repeated transferred calls, then onUploadFinished or
 * onUploadFailed. The URI, upload flag and byte counts are saved in a parcelable State and
 * replayed through the same methods when the view is recreated.
 */
package com.norlavia.android.comments.chat.ui.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.cache.LocalPhotoAspectRatioCache;
import com.norlavia.android.comments.chat.util.PhotoFileCacheUtils;
import com.norlavia.android.comments.client.CmtProgressListener;

import java.io.IOException;
import java.util.Locale;

public class AttachContainer extends RelativeLayout implements CmtProgressListener {

    private final SimpleDraweeView imageView;
    private final TextView progressText;
    private final TextView progressTitle;
    private final ProgressBar progressBar;

    /**
     * URI of the shown attachment, pointing at the cached copy when copying succeeded. It is null
     * while nothing is attached or after an upload finishes.
     */
    private Uri attachmentUri;

    private boolean isUploading;
    /**
     * Last byte counts passed to transferred. They are kept only so the state can be saved and
     * onUploadFailed can reset progress while keeping the total.
     */
    private long transferred;
    private long total;
    private OnCancelListener onCancelListener;

    public AttachContainer(Context context) {
        this(context, null);
    }

    public AttachContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.cmt_view_attach, this);

        imageView = findViewById(R.id.attach_img);
        progressTitle = findViewById(R.id.attach_progress_title);
        progressText = findViewById(R.id.attach_progress_text);
        progressBar = findViewById(R.id.attach_progress_bar);

        // While an upload runs, the cancel button only notifies the listener and leaves the view
        // as it is. Otherwise it drops the attachment at once through onUploadFinished.
        ImageView cancel = findViewById(R.id.attach_cancel);
        cancel.setOnClickListener(v -> {
            if (isUploading) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            } else {
                onUploadFinished();
            }
        });

        // Hidden until setAttachment is given a non-null URI.
        setVisibility(GONE);
    }

    public void setAttachment(Uri uri, LocalPhotoAspectRatioCache photoAspectRatioCache) {
        // Everything is hidden first, so a null URI leaves the view gone and a new image never
        // shows stale progress views.
        setVisibility(GONE);
        progressText.setVisibility(GONE);
        progressTitle.setVisibility(GONE);
        progressBar.setVisibility(GONE);

        if (uri == null) {
            imageView.setImageURI((Uri) null);
            this.attachmentUri = null;
            return;
        }

        this.attachmentUri = uri;
        try {
            // If copying fails, the stack trace is printed and the caller's original URI is kept,
            // so the preview still loads from the source.
            this.attachmentUri = PhotoFileCacheUtils.copyImageToCache(this.attachmentUri);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The decode is resized to the image view's layout-param width and height, not its
        // measured size.
        int width = imageView.getLayoutParams().width;
        int height = imageView.getLayoutParams().height;

        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(attachmentUri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                // The ratio is width over height, so an 800x600 image stores 1.333. It is keyed by
                // the attachmentUri field as it stands when the image arrives.
                float width = imageInfo.getWidth();
                float height = imageInfo.getHeight();
                if (photoAspectRatioCache != null) {
                    photoAspectRatioCache.addAspectRatio(attachmentUri, width / height);
                }
            }
        };

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(imageView.getController())
                .setImageRequest(request)
                .setControllerListener(controllerListener)
                .build();

        imageView.setController(controller);
        setVisibility(VISIBLE);
    }

    public Uri getAttachmentUri() {
        return attachmentUri;
    }

    public void onUploadStarted() {
        isUploading = true;
        progressText.setVisibility(VISIBLE);
        progressTitle.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    public void onUploadFinished() {
        // Clearing the URI tells callers of getAttachmentUri that nothing is left to send. The
        // progress views stay visible but are hidden on the next setAttachment.
        attachmentUri = null;
        isUploading = false;
        setVisibility(GONE);
    }

    public void onUploadFailed() {
        isUploading = false;
        progressText.setVisibility(GONE);
        progressTitle.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        // Progress is reset to zero while the total is kept, so a retry starts from an empty bar.
        transferred(0, total);
    }

    @Override
    public void transferred(long transferred, long total) {
        // ProgressBar takes ints, so both counts are narrowed to int.
        progressBar.setMax((int) total);
        progressBar.setProgress((int) transferred);

        this.transferred = transferred;
        this.total = total;

        // Builds the progress text as two formatted sizes joined by the literal " из ".
        String text = formatBytes(transferred) + " из " + formatBytes(total);
        progressText.setText(text);
    }

    private String formatBytes(long bytes) {
        // Integer division drops the remainder before any comparison. 1,572,864 bytes gives 1536
        // KB, which is above 512, so the text is "1.50Мб". 300,000 bytes gives "292Кб", and
        // exactly 512 KB stays in KB. Locale.ENGLISH keeps the decimal point a dot.
        int kb = (int) (bytes / 1024);
        if (kb > 512) {
            float mb = (float) kb / 1024F;
            return String.format(Locale.ENGLISH, "%.2fМб", mb);
        }
        return kb + "Кб";
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return new State(super.onSaveInstanceState(), attachmentUri, isUploading, transferred, total);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        State ownState = (State) state;
        super.onRestoreInstanceState(ownState.getSuperState());
        // A null cache is passed, so restoring shows the image again without recording its aspect
        // ratio a second time.
        setAttachment(ownState.attach, null);
        // This reads the saved flag, so a newly created instance restores the uploading state.
        if (ownState.isUploading) {
            onUploadStarted();
            transferred(ownState.transferred, ownState.total);
        }
    }

    private static class State extends BaseSavedState {
        private Uri attach;
        private boolean isUploading;
        private long transferred;
        private long total;

        public State(Parcelable superState, Uri attach, boolean isUploading, long transferred, long total) {
            super(superState);
            this.attach = attach;
            this.isUploading = isUploading;
            this.transferred = transferred;
            this.total = total;
        }

        /**
         * Fields are read in the order writeToParcel writes them. An empty string stands for a
         * null URI, and the flag is stored as 1 or 0.
         */
        private State(Parcel in) {
            super(in);
            String attachString = in.readString();
            if (!TextUtils.isEmpty(attachString)) {
                attach = Uri.parse(attachString);
            }
            isUploading = in.readInt() == 1;
            transferred = in.readLong();
            total = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(attach == null ? "" : attach.toString());
            dest.writeInt(isUploading ? 1 : 0);
            dest.writeLong(transferred);
            dest.writeLong(total);
        }

        public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
            @Override
            public State createFromParcel(Parcel parcel) {
                return new State(parcel);
            }

            @Override
            public State[] newArray(int length) {
                return new State[length];
            }
        };
    }
}
