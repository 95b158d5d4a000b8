/*
 * Favorite-question record holding a question id and the time it was added. The one-argument
 * constructor stamps the current wall-clock milliseconds, and the two-argument constructor keeps
 * the time it is given.
 */
package ru.mibevia.pdd.android.app.favorite.db;

import androidx.annotation.Keep;

import ru.mibevia.pdd.android.app.question.model.QuestionIdHolder;

@Keep
public class FavoriteQuestion implements QuestionIdHolder {
    public final long questionId;
    public final long timeAdded;

    public FavoriteQuestion(long questionId) {
        this.questionId = questionId;
        timeAdded = System.currentTimeMillis();
    }

    public FavoriteQuestion(long questionId, long timeAdded) {
        this.questionId = questionId;
        this.timeAdded = timeAdded;
    }

    @Override
    public long getQuestionId() {
        return questionId;
    }
}
