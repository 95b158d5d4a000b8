/*
 * A Fresco drawee view whose measured height follows the loaded drawable's aspect ratio at the
 * measured width. It loads images itself instead of using the drawee's default path: each URI
 * becomes an image request with the disk cache off and a 1024 by 1024 resize hint. The decoded
 * result is delivered to an ImageViewTarget for this view through a MainThreadExecutor. It also
 * holds a failure callback that callers set and read through the accessors.
 */
package ru.mibevia.pdd.android.app.question.view;

import question.ui.QuestionFailureCallback;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;


import com.facebook.drawee.view.SimpleDraweeView;

import app.delegates2.ScopeRegistry;

import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;


import app.image.ImageViewTarget;
import app.image.MainThreadExecutor;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class ScalableImageView extends SimpleDraweeView {
    /**
     * Null until a caller sets it through setFailureCallback.
     */
    public QuestionFailureCallback failureCallback;
    public final CompositeErrorTracker imageLoader;

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resolved when the view is constructed, which includes inflation, so ErrorTrackerFactory
        // must be registered in ScopeRegistry before any layout with this view is inflated.
        this.imageLoader = ((ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class)).composite;
    }

    public final QuestionFailureCallback getFailureCallback() {
        return this.failureCallback;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // With no drawable the height from the measure spec is kept. With one, a 400 by 300
        // drawable at width 600 gives a ratio of about 1.333 and a height of 450.
        if (drawable != null) {
            // Keep the drawable's aspect ratio at the measured width
            height = (int) (width / ((double) getDrawable().getIntrinsicWidth() / getDrawable().getIntrinsicHeight()));
        }
        setMeasuredDimension(width, height);
    }

    public final void setFailureCallback(QuestionFailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    @Override
    public void setImageURI(Uri uri) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        // The disk cache is neither read nor written (cache masks 16 and 32).
        builder.disableDiskCache();
        // Asks the pipeline to decode the image no larger than about 1024 by 1024 pixels.
        builder.setResizeOptions(new ResizeOptions(1024, 1024));
        ImageRequest request = builder.build();
        // Fails fast ("ImagePipelineFactory was not initialized!") if the image pipeline factory
        // has not been set up before the view loads an image.
        ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
        // The result is handed to an ImageViewTarget that holds this view and the URI. The
        // MainThreadExecutor decides where that target's callbacks run.
        factory.getImagePipeline().fetchDecodedImage(request, getContext())
                .subscribe(new ImageViewTarget(this, uri, 1), new MainThreadExecutor(2));
    }

}
