/*
 * Mutable record of a question session: mode, optional rootId, current question position,
 * startDate and a finished flag.
 */
package ru.mibevia.pdd.android.app.core.db;

import androidx.annotation.Keep;

@Keep
public class Session {

	public int id;

	public int questionsMode;

	public Long rootId;

	public int currentQuestion;

	public Long startDate;

	public boolean finished;

	/**
	 * Leaves rootId null and id at 0; the second constructor differs only by setting rootId.
	 */
	public Session(int questionsMode, int currentQuestion, Long startDate, boolean finished) {
		this.questionsMode = questionsMode;
		this.currentQuestion = currentQuestion;
		this.startDate = startDate;
		this.finished = finished;
	}


	public Session(int questionsMode, Long rootId, int currentQuestion, Long startDate, boolean finished) {
		this.questionsMode = questionsMode;
		this.rootId = rootId;
		this.currentQuestion = currentQuestion;
		this.startDate = startDate;
		this.finished = finished;
	}
}
