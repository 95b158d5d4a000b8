package progress;

import paidresult.CalriBexResult;

/**
 * The saved progress of a paid theme's solving session, as the solving controller uses it: it
 * loads the session, and stores the answers, the time per question, the position and the end.
 */
public interface ThemeProgressStore {

    /** Hears the loaded theme and the session made of it (null when nothing was saved). */
    interface OnLoaded {
        void onLoaded(LoadedTheme theme, CalriBexResult result);
    }

    /** A load of the saved session: the listener is set, then {@link #load()} runs it. */
    interface ResultLoad {
        ResultLoad onLoaded(OnLoaded listener);

        void load();
    }

    ResultLoad loadResult();

    void setProgress(int progress);

    void saveAnswer(String questionId, int answer, boolean isRight, long answeredAt);

    void saveTime(int position, long elapsedMillis);

    void onQuestionSelected(int position);

    void onTimeFinished(int position);

    void onFinished(int answered, boolean complete);

    void onFooterDismissed();
}
