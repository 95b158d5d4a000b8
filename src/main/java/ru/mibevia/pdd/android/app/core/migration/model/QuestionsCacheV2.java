/*
 * Wraps a map from Long keys to QuestionState, stored as passed.
 */
package ru.mibevia.pdd.android.app.core.migration.model;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public class QuestionsCacheV2 {

	public Map<Long, QuestionState> questionStates;

	public QuestionsCacheV2(Map<Long, QuestionState> questionStates) {
		this.questionStates = questionStates;
	}
}
