/*
 * Pairs an id and a QuestionV2 with order, correct answer, given answer and an isShown flag, all
 * set by the constructor.
 */
package ru.mibevia.pdd.android.app.core.migration.model;

import androidx.annotation.Keep;

@Keep
public class QuestionState {
	public long id;
	public QuestionV2 question;
	public int order;
	public int correctAnswer;
	public int answer;
	public boolean isShown;

	public QuestionState(long id, QuestionV2 question, int order, int correctAnswer, int answer, boolean isShown) {
		this.id = id;
		this.question = question;
		this.order = order;
		this.correctAnswer = correctAnswer;
		this.answer = answer;
		this.isShown = isShown;
	}
}
