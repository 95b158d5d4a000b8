package question.ui;

/**
 * The favorite state of the question shown in a result list row, as the row's favorite button
 * (app.camera.CameraButtonClickListener kind 1, over the question's ResultShareController and the
 * row's list) reads it after a toggle: {@link #favorite} decides whether the row shows its divider.
 */
public class QuestionState {
    public boolean favorite;

    public QuestionState() {
    }

    public QuestionState(boolean favorite) {
        this.favorite = favorite;
    }
}
