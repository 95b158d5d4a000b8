package question.ui;

import android.view.MotionEvent;

import gesture.GestureCallback;

/**
 * Gesture listener of a gallery page (put in the page's gesture set, ImagePagerAdapter), told apart by kind.
 * Kind 3 (app.quiz3.QuizViewBinder, the paid question's picture gallery): a single tap on the open picture
 * closes the gallery (ImageGallery.dismiss without offset); a long press does nothing.
 */
public final class QuestionClickListener implements GestureCallback {
    public final int kind;
    public final Object target;

    public QuestionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSingleTap(MotionEvent event) {
        if (kind == 3 && target instanceof app.quiz3.QuizViewBinder) {
            Object gallery = ((app.quiz3.QuizViewBinder) target).image;
            if (gallery instanceof imagegallery.ImageGallery) {
                ((imagegallery.ImageGallery) gallery).dismiss(0f);
            }
        }
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }
}
