package app.ui.animation;

import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.controller.BaseControllerListener;

/** Shows a page's placeholder while its image loads and hides it once the image is set. */
public final class StubVisibilityListener extends BaseControllerListener<Object> {
    public final int kind;
    public final ImageView stub;

    public StubVisibilityListener(int kind, ImageView stub) {
        this.kind = kind;
        this.stub = stub;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        stub.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, android.graphics.drawable.Animatable animatable) {
        stub.setVisibility(View.GONE);
    }
}
