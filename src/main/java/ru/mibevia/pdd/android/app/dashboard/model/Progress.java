/*
 * Dashboard progress counts for papers, themes and questions, fixed at construction.
 */
package ru.mibevia.pdd.android.app.dashboard.model;

import androidx.annotation.Keep;

@Keep
public class Progress {

	public int finishedQuestionCount;

	public int passedPaperCount;
	public int paperCount;
	public int passedThemeCount;
	public int themeCount;
	public int passedQuestionCount;
	public int questionCount;

	/**
	 * Parameter order differs from field order: finishedQuestionCount comes fifth, after
	 * themeCount, so callers must pass it in that position.
	 */
	public Progress(final int passedPaperCount, final int paperCount, final int passedThemeCount, final int themeCount, final int finishedQuestionCount, final int passedQuestionCount, final int questionCount) {
		this.passedPaperCount = passedPaperCount;
		this.paperCount = paperCount;
		this.passedThemeCount = passedThemeCount;
		this.themeCount = themeCount;
		this.finishedQuestionCount = finishedQuestionCount;
		this.passedQuestionCount = passedQuestionCount;
		this.questionCount = questionCount;
	}

	/**
	 * True for any nonzero count, negative counts included.
	 */
	public boolean hasFinishedQuestions() {
		return finishedQuestionCount != 0;
	}
}
