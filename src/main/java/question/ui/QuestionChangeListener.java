package question.ui;

import android.view.MotionEvent;

/**
 * Touch listener of a gallery page (put in the page's touch set, ImagePagerAdapter), told apart by kind.
 * Kind 3 (app.quiz3.QuizViewBinder, the paid question's picture gallery): keeps the last touch on the page
 * ({@link #lastEvent}); nothing in the page reads more of a touch than the gestures already handle.
 */
public final class QuestionChangeListener implements TouchCallback {
    public final int kind;
    public final Object target;
    /** The last touch seen on the page (a copy), or null. */
    public MotionEvent lastEvent;

    public QuestionChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTouch(MotionEvent event) {
        if (lastEvent != null) {
            lastEvent.recycle();
        }
        lastEvent = event == null ? null : MotionEvent.obtain(event);
    }
}
