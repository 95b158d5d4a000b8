package quizdata;

import java.io.Serializable;

/**
 * Where the user came to the quiz from; passed in the screen arguments under "came_from" and
 * sent with every quiz analytics event as its raw {@link #value}.
 */
public final class QuizSource implements Serializable {

    public final String value;

    public QuizSource(String value) {
        this.value = value;
    }
}
