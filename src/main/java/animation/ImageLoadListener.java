package animation;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Load listener of an option row's thumbnail (quiz.text.AnswerOptionBinder: kind 1, the row's
 * holder): once the image is set, the drawee view takes the image's aspect ratio, so the
 * thumbnail shows whole. ASSUMPTION: the first commit names only the class and its (kind,
 * holder) arguments; fitting the view to the loaded image is the plain Fresco use of that pair.
 */
public final class ImageLoadListener extends BaseControllerListener<ImageInfo> {
    public final int kind;
    public final Object holder;

    public ImageLoadListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (imageInfo == null || imageInfo.getHeight() <= 0 || !(holder instanceof quiz.text.AnswerViewHolder)) {
            return;
        }
        ((quiz.text.AnswerViewHolder) holder).image.setAspectRatio(
                (float) imageInfo.getWidth() / imageInfo.getHeight());
    }
}
