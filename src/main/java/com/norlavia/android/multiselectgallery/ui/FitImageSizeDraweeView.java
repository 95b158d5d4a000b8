/*
 * Shows a Fresco image requested at the view's own laid-out size. Setting the URI marks a resize
 * as pending. The next call that sees a positive width and height, from the setter itself or from
 * onLayout, builds a request with ResizeOptions of that size and installs a new controller.
 * Clearing the flag makes this happen once per URI, so later layouts leave the request alone.
 */
package com.norlavia.android.multiselectgallery.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FitImageSizeDraweeView extends SimpleDraweeView {
    public Uri pixelPerfectImageUri;
    public boolean needsResize;

    public FitImageSizeDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        needsResize = false;
    }

    public final void applyTargetSize(int width, int height) {
        // Nothing happens without a URI, without a pending resize, or at zero size; e.g. a URI set
        // while the view is 0 by 0 keeps needsResize true until onLayout brings a real size.
        if (pixelPerfectImageUri != null && needsResize && width >= 1 && height >= 1) {
            needsResize = false;
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(pixelPerfectImageUri);
            requestBuilder.setResizeOptions(new ResizeOptions(width, height));
            ImageRequest request = requestBuilder.build();
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setOldController(getController());
            builder.setImageRequest(request);
            setController(builder.build());
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyTargetSize(getWidth(), getHeight());
    }

    public void setPixelPerfectImageUri(Uri pixelPerfectImageUri) {
        this.pixelPerfectImageUri = pixelPerfectImageUri;
        needsResize = true;
        applyTargetSize(getWidth(), getHeight());
    }

    public FitImageSizeDraweeView(Context context) {
        super(context);
    }
}
