package ru.mibevia.pdd.solving.question.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import checks.Checks;

import com.facebook.drawee.view.SimpleDraweeView;

import app.core2.TypedDelegate;

import imagecallbacks.FailureCallback;

import imagecore.PipelineFactory;

import app.image.ImageViewTarget;
import app.image.MainThreadExecutor;

import imagerequest.ImageLoadRequest;
import imagerequest.RequestBuilder;

import imagesize.ResizeLimit;

import kotlininternal.Intrinsics;

import app.delegates2.ScopeRegistry;

import solvingdeps.SolvingDependencies;

/**
 * Drawee image sized to the width with a height following the image's aspect ratio; loads through
 * the shared image pipeline.
 */
public final class ScalableImageView extends SimpleDraweeView {

    public final TypedDelegate config;
    public FailureCallback failureCallback;

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The config is resolved from the solving dependencies when the view is created, so they
        // must be registered before inflation.
        this.config = ((SolvingDependencies) ScopeRegistry.resolve(SolvingDependencies.class)).config;
    }

    public final FailureCallback getFailureCallback() {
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

    public final void setFailureCallback(FailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    // Loads the image scaled down to at most 1024x1024 and hands the result to ImageViewTarget
    @Override
    public void setImageURI(Uri uri) {
        RequestBuilder builder = RequestBuilder.fromUri(uri);
        // The request flags are ORed in, so any flags already set by fromUri are kept.
        builder.flags |= 0x30;
        // Decoding is capped at 1024x1024 to limit memory for large images.
        builder.resizeOptions = new ResizeLimit(1024, 1024);
        ImageLoadRequest request = builder.build();
        PipelineFactory factory = PipelineFactory.instance;
        // Fails fast when the pipeline factory was not initialized before images are loaded.
        Checks.checkNotNull(factory, "ImagePipelineFactory was not initialized!");
        // The result is delivered through MainThreadExecutor, so ImageViewTarget updates the view
        // on the UI thread.
        factory.getPipeline().fetchImage(request, getContext(), null, null, null).subscribe(new ImageViewTarget(this, uri, 0), new MainThreadExecutor(0));
    }
}
