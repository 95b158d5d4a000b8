/*
 * Immutable record mapped from JSON by Gson: an id, a name, its questions with a separate declared
 * count, a status string and an update time. The constructor checks the four reference arguments
 * for null; the count and time are primitives and so can never be null.
 */
package ru.mibevia.pdd.paid.themes.data.api.themes;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import fc.Intrinsics;

import java.util.List;

@Keep
public final class ApiCalriBex {

    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("questions")
    private final List<ApiCalroTo> questions;
    /**
     * Filled from JSON key countQuestions; it is taken as sent and not derived from
     * questions.size(), so the two values can differ.
     */
    @SerializedName("countQuestions")
    private final int questionsCount;
    @SerializedName("status")
    private final String status;
    /**
     * Filled from JSON key updatedAt; no unit conversion happens here.
     */
    @SerializedName("updatedAt")
    private final long updateTime;

    /**
     * Argument order differs from field order: questionsCount comes before status, and questions
     * comes fifth.
     */
    public ApiCalriBex(String id, String name, int questionsCount, String status, List<ApiCalroTo> questions, long updateTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.id = id;
        this.name = name;
        this.questionsCount = questionsCount;
        this.status = status;
        this.questions = questions;
        this.updateTime = updateTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the list stored at construction, not a copy, so changes made through it are seen by
     * every holder.
     */
    public final List<ApiCalroTo> getQuestions() {
        return this.questions;
    }

    public final int getQuestionsCount() {
        return this.questionsCount;
    }

    public final String getStatus() {
        return this.status;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }
}
