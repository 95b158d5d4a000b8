package listeners;

/** Told when the next button of the question paper is clicked. */
public interface NextListener {
    void onNextClicked();
}
