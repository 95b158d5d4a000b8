package app.results;

import question.model.QuestionItem;

/**
 * The questions of a group's latest session with their answers, and the total count of the group's
 * questions (app.sync.SharedTaskHolder.loadQuestionsWithStatus).
 */
public final class QuestionsBundle {
    public final QuestionItem[] questions;
    public final long total;

    public QuestionsBundle(QuestionItem[] questions, long total) {
        this.questions = questions;
        this.total = total;
    }
}
