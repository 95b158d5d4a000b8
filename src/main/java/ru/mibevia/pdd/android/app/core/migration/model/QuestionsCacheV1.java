/*
 * Cache of question ids, shown ids, questions and answers, with each collection present under two
 * field names.
 */
package ru.mibevia.pdd.android.app.core.migration.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class QuestionsCacheV1 {

	public List<Long> questionIds = new ArrayList<>();

	public List<Long> shownQuestionIds = new ArrayList<>();

	public Map<Long, QuestionV1> questions = new HashMap<>();

	public Map<Long, Integer> answers = new HashMap<>();

	public List<Long> questionIdList = new ArrayList<>();

	public List<Long> shownQuestionIdList = new ArrayList<>();

	public Map<Long, QuestionV1> questionMap = new HashMap<>();

	public Map<Long, Integer> answerMap = new HashMap<>();

	/**
	 * The getters return questionIdList, shownQuestionIdList, questionMap and answerMap, never
	 * questionIds, shownQuestionIds, questions or answers.
	 */
	public List<Long> getQuestionIds() {
		return questionIdList;
	}

	public List<Long> getShownQuestionIds() {
		return shownQuestionIdList;
	}

	public Map<Long, QuestionV1> getQuestions() {
		return questionMap;
	}

	public Map<Long, Integer> getAnswers() {
		return answerMap;
	}

	/**
	 * True only when all four getter-backed collections are empty; e.g. questionIds holding 3 ids
	 * with questionIdList empty still gives true. A null in any of those four throws
	 * NullPointerException.
	 */
	public boolean isEmpty() {
		return getQuestionIds().size() == 0 && getShownQuestionIds().size() == 0 && getQuestions().size() == 0 && getAnswers().size() == 0;
	}
}
