package quizrequest;

import loading.LoadRequest;

import quizdata.QuizSource;

/** The request for the quiz result: the cars recommended for the answers, by quiz source. */
public final class ResultRequest implements LoadRequest {

    public final QuizSource source;

    public ResultRequest(QuizSource source) {
        this.source = source;
    }
}
