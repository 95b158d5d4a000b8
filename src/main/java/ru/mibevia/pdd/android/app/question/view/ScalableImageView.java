package ru.mibevia.pdd.android.app.question.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import checks.Checks;

import com.facebook.drawee.view.SimpleDraweeView;

import app.delegates2.ScopeRegistry;

import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;

import failure.FailureCallback;

import image.ImageLoadSubscriber;
import app.image.MainThreadExecutor;

import pipeline.PipelineFactory;

import request.ImageLoadRequest;
import request.RequestBuilder;

import sizing.TargetSize;

/**
 * Image view whose height follows the loaded image's aspect ratio at the width it is given.
 */
public final class ScalableImageView extends SimpleDraweeView {
    public FailureCallback failureCallback;
    public final CompositeErrorTracker imageLoader;

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.imageLoader = ((ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class)).composite;
    }

    public final FailureCallback getFailureCallback() {
        return this.failureCallback;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Keep the drawable's aspect ratio at the measured width
            height = (int) (width / ((double) getDrawable().getIntrinsicWidth() / getDrawable().getIntrinsicHeight()));
        }
        setMeasuredDimension(width, height);
    }

    public final void setFailureCallback(FailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    @Override
    public void setImageURI(Uri uri) {
        RequestBuilder builder = RequestBuilder.forUri(uri);
        builder.flags |= 48;
        // Decoding is capped at 1024x1024 to bound memory for large question pictures.
        builder.targetSize = new TargetSize(1024, 1024);
        ImageLoadRequest request = builder.build();
        PipelineFactory factory = PipelineFactory.instance;
        // Fails fast if the image pipeline factory has not been set up before the view loads an
        // image.
        Checks.checkNotNull(factory, "ImagePipelineFactory was not initialized!");
        factory.getPipeline().fetchImage(request, getContext(), null, null, null)
                .subscribe(new ImageLoadSubscriber(this, uri, 1), new MainThreadExecutor(2));
    }

}
