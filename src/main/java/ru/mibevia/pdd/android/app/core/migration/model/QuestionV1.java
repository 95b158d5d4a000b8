/*
 * Question record holding two parallel sets of fields.
 */
package ru.mibevia.pdd.android.app.core.migration.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class QuestionV1 {
	public String questionText;
	public String imageUrl;
	public List<String> answerTexts;
	public int correctAnswerIndex;
	public String hintText;
	public int paperRef;
	public int paperIndex;

	public String question;
	public String image;
	public List<String> answers;
	public int correctAnswer;
	public String hint;
	public int paperId;
	public int paperOrder;

	/**
	 * Every getter reads the first set (questionText, imageUrl, answerTexts, correctAnswerIndex,
	 * hintText, paperRef, paperIndex); question, image, answers, correctAnswer, hint, paperId and
	 * paperOrder are never returned by them.
	 */
	public String getQuestion() {
		return questionText;
	}

	public String getImage() {
		return imageUrl;
	}

	public List<String> getAnswers() {
		return answerTexts;
	}

	public int getCorrectAnswer() {
		return correctAnswerIndex;
	}

	public String getHint() {
		return hintText;
	}

	public int getPaperId() {
		return paperRef;
	}

	public int getPaperOrder() {
		return paperIndex;
	}
}
