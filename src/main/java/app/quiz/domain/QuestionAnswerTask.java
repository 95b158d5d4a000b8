package app.quiz.domain;

import app.queue.ConnectivityChecker;
import app.scheduling.QuestionLoader;
import app.tasks.BgTask;
import measure.MeasuredRunner;

import java.util.Map;

/**
 * Background task that runs one question query for the given kind and answers. The query runs
 * inside a timer measurement.
 */
public final class QuestionAnswerTask implements BgTask {
    public final int kind;
    public final ConnectivityChecker questionRepository;
    public final Map answers;

    public QuestionAnswerTask(int kind, Map answers, ConnectivityChecker questionRepository) {
        super();
        this.kind = kind;
        this.questionRepository = questionRepository;
        this.answers = answers;
    }

    @Override
    public final Object run() {
        ConnectivityChecker repository = this.questionRepository;
        Map answers = this.answers;
        // The repository's timer is cast to MeasuredRunner, so this throws ClassCastException if it holds
        // another type. The "quiz_question" label names the measurement.
        return ((MeasuredRunner) repository.timer).runWithMeasure("quiz_question", new QuestionLoader(this.kind, answers, repository));
    }
}
