/*
 * Wraps a Long-keyed map of QuestionState objects, stored as given by the constructor.
 */
package ru.mibevia.pdd.android.app.migration.v0;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public class QuestionsCacheV2 {

    public Map<Long, QuestionState> questionStates;

    public QuestionsCacheV2(Map<Long, QuestionState> questionStates) {
        this.questionStates = questionStates;
    }
}
