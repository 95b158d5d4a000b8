/*
 * Pairs a question entity with its result; both references are stored as given.
 */
package app.migration.data;

import entity.QuestionEntity;

public final class ResultPair {
    public final QuestionEntity question;
    public final QuestionResult result;

    public ResultPair(QuestionEntity question, QuestionResult questionResult) {
        this.question = question;
        this.result = questionResult;
    }
}
