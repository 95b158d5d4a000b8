/*
 * Serializable question record with text, image, answer list, correct answer, hint and paper
 * position.
 */
package ru.mibevia.pdd.android.app.core.migration.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class QuestionV2 implements Serializable {

	public String question;
	public String image;

	public List<String> answers;
	public int correctAnswer;
	public String hint;
	public int paperId;
	public int paperOrder;

	public QuestionV2(String question, String image, List<String> answers, int correctAnswer, String hint, int paperId, int paperOrder) {
		this.question = question;
		this.image = image;
		// Stores the caller's list reference, so later changes to that list show here.
		this.answers = answers;
		this.correctAnswer = correctAnswer;
		this.hint = hint;
		this.paperId = paperId;
		this.paperOrder = paperOrder;
	}
}
