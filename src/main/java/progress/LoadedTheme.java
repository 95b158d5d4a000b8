package progress;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.calroto.CalriBex;
import app.calroto.CalroTo;

/**
 * A paid theme as loaded for solving: the theme, its questions, the answers saved so far
 * (question id to answer id and to whether it was right), the time already spent and the question
 * last shown.
 */
public final class LoadedTheme {

    public final CalriBex theme;
    public final List<CalroTo> questions;
    public final Map<String, Integer> answers;
    public final Map<String, Boolean> correct;
    public final long elapsedTime;
    public final int position;

    public LoadedTheme(CalriBex theme, List<CalroTo> questions, Map<String, Integer> answers,
                       Map<String, Boolean> correct, long elapsedTime, int position) {
        this.theme = theme;
        this.questions = questions != null ? questions : Collections.emptyList();
        this.answers = answers != null ? answers : Collections.emptyMap();
        this.correct = correct != null ? correct : Collections.emptyMap();
        this.elapsedTime = elapsedTime;
        this.position = position;
    }
}
