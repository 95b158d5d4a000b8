package examtasks;

import java.util.ArrayList;

import app.exam.session.RefreshSessionQuestionsTask;
import app.tasks.BgTask;

import question.model.QuestionItem;

/**
 * Adds the extra exam questions earned by the mistakes of the main part: for each mistaken
 * question, its block of the paper (paper orders 5k+1 to 5k+5) is asked again from another paper.
 * The questions are appended to the session by {@link RefreshSessionQuestionsTask}, and the whole
 * session comes back as a QuestionBlock.
 */
public final class ExamTask implements BgTask {
    public final ArrayList mistakes;
    public final int sessionId;

    public ExamTask(ArrayList mistakes, int sessionId) {
        this.mistakes = mistakes;
        this.sessionId = sessionId;
    }

    @Override
    public final Object run() {
        ArrayList slots = new ArrayList();
        for (Object mistake : mistakes) {
            // Block k holds paper orders 5k+1..5k+5, the slot value RefreshSessionQuestionsTask takes.
            slots.add(Integer.valueOf((((QuestionItem) mistake).question.getPaperOrder() - 1) / 5));
        }
        return new RefreshSessionQuestionsTask(slots, sessionId).run();
    }
}
