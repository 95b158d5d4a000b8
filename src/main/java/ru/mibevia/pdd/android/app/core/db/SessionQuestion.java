/*
 * Mutable record of one question within a session, linking sessionId and order to a questionId
 * plus optional answer data.
 */
package ru.mibevia.pdd.android.app.core.db;

import androidx.annotation.Keep;

import ru.mibevia.pdd.android.app.question.model.QuestionIdHolder;

@Keep
public class SessionQuestion implements QuestionIdHolder {

	/**
	 * Neither constructor sets id, so it stays 0 until assigned.
	 */
	public long id;

	public int sessionId;

	public int order;

	public long questionId;

	public Integer answer;

	public Boolean correct;

	public Boolean isHintShown;

	public Long timeSpent;

	/**
	 * Leaves answer, correct, isHintShown and timeSpent null; being boxed types, null means no
	 * value yet, distinct from 0 or false.
	 */
	public SessionQuestion(int sessionId, int order, long questionId) {
		this.sessionId = sessionId;
		this.order = order;
		this.questionId = questionId;
	}

	public SessionQuestion(int sessionId, int order, long questionId, Integer answer, Boolean correct, Boolean isHintShown, Long timeSpent) {
		this.sessionId = sessionId;
		this.order = order;
		this.questionId = questionId;
		this.answer = answer;
		this.correct = correct;
		this.isHintShown = isHintShown;
		this.timeSpent = timeSpent;
	}

	/**
	 * Fulfils QuestionIdHolder by returning questionId.
	 */
	@Override
	public long getQuestionId() {
		return questionId;
	}

	@Override
	public String toString() {
		return "SessionQuestion{" +
				"id=" + id +
				", sessionId=" + sessionId +
				", order=" + order +
				", questionId=" + questionId +
				", answer=" + answer +
				", correct=" + correct +
				", isHintShown=" + isHintShown +
				", timeSpent=" + timeSpent +
				'}';
	}
}
