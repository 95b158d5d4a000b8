/*
 * A background task that submits a paper answer. It resolves the PaperRepository when it runs,
 * calls reset with the question order, and then returns submitAnswer's result for the session,
 * answer and mode.
 */
package app.questions.tasks;

import app.di13.ServiceContainer;
import paper.PaperRepository;
import question.model.QuestionMode;
import app.delegates2.ScopeRegistry;
import app.tasks.BgTask;

public final class AnswerSubmitTask implements BgTask {
    public final int mode;
    public final QuestionMode answer;
    public final int order;
    public final int sessionId;

    public AnswerSubmitTask(int sessionId, int order, QuestionMode answer, int mode) {
        this.sessionId = sessionId;
        this.order = order;
        this.answer = answer;
        this.mode = mode;
    }

    @Override
    public final Object run() {
        ServiceContainer container = (ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class);
        PaperRepository repo = container.getPaperRepository();
        // reset runs before submitAnswer, and the order reaches the repository only through this
        // call.
        repo.reset(order);
        return repo.submitAnswer(sessionId, answer, mode);
    }
}
