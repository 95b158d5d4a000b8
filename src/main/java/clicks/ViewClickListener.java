package clicks;

import android.view.View;

import kotlin.jvm.functions.Function0;

import photoview.PhotoViewHolder;

/**
 * A click listener over one target, told apart by its kind. Kind 7 is the quiz result photo
 * snackbar's "retry" action (QuizResultPresenter.showPhotoLoadError): the click runs the photo
 * view holder's retry callback (the presenter's PresenterCallback kind 2, a Function0).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            Object retry = ((PhotoViewHolder) target).getRetryCallback();
            if (retry != null) {
                ((Function0<?>) retry).invoke();
            }
            return;
        }
        throw new IllegalStateException("no click role of kind " + kind);
    }
}
