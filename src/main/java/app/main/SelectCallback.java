package app.main;

/** Told when the user picks a question of the session by its position. */
public interface SelectCallback {
    void onQuestionSelected(int position);
}
