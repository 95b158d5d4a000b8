/*
 * Immutable Gson model of one finished paper attempt. The JSON keys ticketId, answers and category
 * map onto paperId, paperQuestionResults and categoryId, and the other fields keep their own
 * names. passed, answers and category each go through a dedicated adapter. The answers go through
 * PaperQuestionResultsTypeAdapter, which turns the array into indexed PaperQuestionResult objects.
 */
package ru.mibevia.pdd.android.app.synchronization.api.questionresult.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import ru.mibevia.pdd.android.app.category.CategoryGsonAdapter;
import ru.mibevia.pdd.android.app.core.network.BooleanTypeAdapter;

@Keep
public class PaperWithAnswersResult {
    @SerializedName("ticketId")
    public final int paperId;
    public final long startDate;
    public final long finishDate;
    public final int mistakeCount;
    public final long timeSpent;
    @JsonAdapter(BooleanTypeAdapter.class)
    public final Boolean passed;
    @SerializedName("answers")
    @JsonAdapter(PaperQuestionResultsTypeAdapter.class)
    public final PaperQuestionResult[] paperQuestionResults;
    @SerializedName("category")
    @JsonAdapter(CategoryGsonAdapter.class)
    public final int categoryId;

    public PaperWithAnswersResult(
        int paperId,
        long startDate,
        long finishDate,
        int mistakeCount,
        long timeSpent,
        Boolean passed,
        PaperQuestionResult[] paperQuestionResults,
        int categoryId
    ) {
        this.paperId = paperId;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.mistakeCount = mistakeCount;
        this.timeSpent = timeSpent;
        this.passed = passed;
        this.paperQuestionResults = paperQuestionResults;
        this.categoryId = categoryId;
    }
}
