/*
 * Immutable payload of one paper attempt together with its per-question results. Gson maps paperId
 * to ticketId and paperQuestionResults to answers, and converts passed through BooleanTypeAdapter.
 */
package ru.mibevia.pdd.android.app.core.mvp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import ru.mibevia.pdd.android.app.core.network.BooleanTypeAdapter;

@Keep
public class PaperWithAnswersResult {
    @SerializedName("ticketId")
    public final int     paperId;
    public final long    startDate;
    public final long    finishDate;
    public final int     mistakeCount;
    public final long    timeSpent;
    @JsonAdapter(BooleanTypeAdapter.class) public final Boolean passed;
    @SerializedName("answers") public final PaperQuestionResult[] paperQuestionResults;

    /**
     * The array is stored as given, not copied, so later changes the caller makes to its elements
     * show through here.
     */
    public PaperWithAnswersResult(int paperId, long startDate, long finishDate, int mistakeCount, long timeSpent, Boolean passed, PaperQuestionResult[] paperQuestionResults) {
        this.paperId = paperId;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.mistakeCount = mistakeCount;
        this.timeSpent = timeSpent;
        this.passed = passed;
        this.paperQuestionResults = paperQuestionResults;
    }
}
