/*
 * Question cache of id lists and maps keyed by question id; like QuestionV1 it carries two
 * parallel field sets, and the getters and isEmpty use only the second, which starts as empty
 * collections.
 */
package ru.mibevia.pdd.android.app.migration.v0;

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

    public Map<Long, QuestionV1> getQuestions() {
        return questionMap;
    }

    public Map<Long, Integer> getAnswers() {
        return answerMap;
    }

    public List<Long> getQuestionIds() {
        return questionIdList;
    }

    public List<Long> getShownQuestionIds() {
        return shownIdList;
    }

    /**
     * True only when all four getter-backed collections are empty; a freshly built instance
     * returns true, while a single shown id makes it false.
     */
    public boolean isEmpty() {
        return (getQuestionIds().size() == 0
                && getShownQuestionIds().size() == 0
                && getQuestions().size() == 0
                && getAnswers().size() == 0);
    }

    public List<Long> questionIdList = new ArrayList<>();
    public List<Long> shownIdList = new ArrayList<>();
    public Map<Long, QuestionV1> questionMap = new HashMap<>();
    public Map<Long, Integer> answerMap = new HashMap<>();
}
