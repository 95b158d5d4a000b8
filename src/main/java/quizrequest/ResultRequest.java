package quizrequest;

import java.util.Map;

import loading.LoadRequest;

import quizdata.QuizSource;

/**
 * The request for the quiz result: the cars recommended for the answers, by quiz source, with the
 * step the quiz reached and the answers given (by question tag).
 */
public final class ResultRequest implements LoadRequest {

    public final QuizSource source;
    public final int step;
    public final Map answers;

    public ResultRequest(QuizSource source, int step, Map answers) {
        this.source = source;
        this.step = step;
        this.answers = answers;
    }
}
