/*
 * Immutable leaderboard row: login, city, region, question and correct counts, an execution time
 * and an id. All seven values come from the constructor and are exposed only through getters, so a
 * row cannot change after it is built.
 */
package ru.mibevia.pdd.android.app.dictation.top.model;

import androidx.annotation.Keep;

@Keep
public final class TopUserResult {

    private final String login;
    private final String city;
    private final String region;
    private final int questionsCount;
    private final int correctCount;
    /**
     * A long here, while TopInfoResult keeps its elapsed time as an int.
     */
    private final long executionTime;
    /**
     * Held as a String, unlike the long question ids in DictationQuestionResult, so compare ids
     * with equals rather than ==.
     */
    private final String id;

    public TopUserResult(String login, String city, String region, int questionsCount, int correctCount, long executionTime, String id) {
        this.login = login;
        this.city = city;
        this.region = region;
        this.questionsCount = questionsCount;
        this.correctCount = correctCount;
        this.executionTime = executionTime;
        this.id = id;
    }

    public final String getCity() {
        return city;
    }

    public final int getCorrectCount() {
        return correctCount;
    }

    public final long getExecutionTime() {
        return executionTime;
    }

    public final String getId() {
        return id;
    }

    public final String getLogin() {
        return login;
    }

    public final int getQuestionsCount() {
        return questionsCount;
    }

    public final String getRegion() {
        return region;
    }
}
