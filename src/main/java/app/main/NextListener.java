package app.main;

/** Told when the user asks for the next question of the solving screen. */
public interface NextListener {
    void onNextClick();
}
