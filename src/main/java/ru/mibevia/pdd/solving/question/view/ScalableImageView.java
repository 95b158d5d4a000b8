package ru.mibevia.pdd.solving.question.view;

import question.ui.QuestionFailureCallback;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;


import com.facebook.drawee.view.SimpleDraweeView;

import app.core2.TypedDelegate;


import com.facebook.imagepipeline.core.ImagePipelineFactory;

import app.image.ImageViewTarget;
import app.image.MainThreadExecutor;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.delegates2.ScopeRegistry;

import app.analytics7.ScreenAnalyticsHolder;

/**
 * Drawee image sized to the width with a height following the image's aspect ratio; loads through
 * the shared image pipeline.
 */
public final class ScalableImageView extends SimpleDraweeView {

    public final TypedDelegate config;
    public QuestionFailureCallback failureCallback;

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The config is resolved from the solving dependencies when the view is created, so they
        // must be registered before inflation.
        this.config = ((ScreenAnalyticsHolder) ScopeRegistry.resolve(ScreenAnalyticsHolder.class)).settings;
    }

    public final QuestionFailureCallback getFailureCallback() {
        return this.failureCallback;
    }

    // Takes the full width and derives the height from the drawable's aspect ratio
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a drawable the sizes from the measure specs are used unchanged.
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (getDrawable() != null) {
            // Height equals width divided by aspect ratio, e.g. a 1080 px width and a 400x300
            // image give 1080 / 1.333 = 810. A zero intrinsic width or height makes the ratio
            // infinite or NaN.
            measuredHeight = (int) (((double) measuredWidth) / (((double) getDrawable().getIntrinsicWidth()) / ((double) getDrawable().getIntrinsicHeight())));
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public final void setFailureCallback(QuestionFailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    // Loads the image scaled down to at most 1024x1024 and hands the result to ImageViewTarget
    @Override
    public void setImageURI(Uri uri) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        // The disk cache is neither read nor written (cache masks 0x10 and 0x20).
        builder.disableDiskCache();
        // Decoding is capped at 1024x1024 to limit memory for large images.
        builder.setResizeOptions(new ResizeOptions(1024, 1024));
        ImageRequest request = builder.build();
        // Fails fast ("ImagePipelineFactory was not initialized!") when the pipeline factory was
        // not initialized before images are loaded.
        ImagePipelineFactory factory = ImagePipelineFactory.getInstance();
        // The result is delivered through MainThreadExecutor, so ImageViewTarget updates the view
        // on the UI thread.
        factory.getImagePipeline().fetchDecodedImage(request, getContext()).subscribe(new ImageViewTarget(this, uri, 0), new MainThreadExecutor(0));
    }
}
