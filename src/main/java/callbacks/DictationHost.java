package callbacks;

import at.OnSelectedListener;

/**
 * The dictation screen as its question pages see it: an answer was picked on a page; it is applied
 * only when the user taps the next button (the listener is told then).
 */
public interface DictationHost {

    void onAnswerSelected(int questionIndex, int answerIndex, OnSelectedListener onSelectedListener, boolean correct);
}
