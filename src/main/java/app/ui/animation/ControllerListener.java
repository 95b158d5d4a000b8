package app.ui.animation;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.drawee.controller.BaseControllerListener;

import app.quizresult.ui.QuizResultWidget;

/**
 * Image load listener by kind. Kind 3: the picture of a quiz result card
 * ({@link QuizResultWidget}): shown once its image is set, hidden when it cannot be loaded, so a
 * card without a picture shows no empty frame.
 */
public final class ControllerListener extends BaseControllerListener<Object> {

    public final int kind;
    public final Object target;

    public ControllerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        ((QuizResultWidget) target).image.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        ((QuizResultWidget) target).image.setVisibility(View.GONE);
    }
}
