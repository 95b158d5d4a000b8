/*
 * Wraps a map of QuestionState objects keyed by Long; the map passed in is stored as is, not
 * copied.
 */
package ru.mibevia.pdd.db.migration.main.v3;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public class QuestionsCacheV2 {
    public Map<Long, QuestionState> questionStates;

    public QuestionsCacheV2(Map<Long, QuestionState> questionStates) {
        this.questionStates = questionStates;
    }
}
