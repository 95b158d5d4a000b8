package photoview;

import com.google.android.material.snackbar.Snackbar;

/**
 * The car-photo view of the quiz result, as the car-photo role of
 * quiz.result.ui.QuizResultPresenter receives it: its view (the snackbar's anchor), the photo-load
 * error snackbar it keeps, and the callback its retry action runs.
 */
public interface PhotoViewHolder {

    Object getView();

    Snackbar getSnackbar();

    /** Keeps the snackbar now shown for the photo-load error. */
    void setSnackbar(Snackbar snackbar);

    Object getRetryCallback();

    /** The callback the snackbar's retry action runs. */
    void setRetryCallback(Object callback);
}
