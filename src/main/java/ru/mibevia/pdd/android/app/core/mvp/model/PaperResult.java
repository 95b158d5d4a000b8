/*
 * Summarises one paper attempt: start and finish times, mistake count, time spent and pass flag.
 * Gson writes and reads paperId under the name ticketId, and synced and syncDate stay null after
 * construction until set.
 */
package ru.mibevia.pdd.android.app.core.mvp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PaperResult {
    @SerializedName("ticketId")
    public int     paperId;
    public long    startDate;
    public long    finishDate;
    public int     mistakeCount;
    public long    timeSpent;
    public Boolean passed;
    public Boolean synced;
    public Long    syncDate;

    public PaperResult(int paperId, long startDate, long finishDate, int mistakeCount, long timeSpent, Boolean passed) {
        this.paperId = paperId;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.mistakeCount = mistakeCount;
        this.timeSpent = timeSpent;
        this.passed = passed;
    }
}
