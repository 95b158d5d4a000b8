/*
 * Holds one exam attempt's start time, optional finish time, time taken and pass flag; id stays
 * null and synced starts false on construction.
 */
package ru.mibevia.pdd.android.app.core.mvp.model;

import androidx.annotation.Keep;

@Keep
public class ExamResult {
    public Long    id;
    public long    startDate;
    public Long    finishDate;
    public Long    timeTaken;
    public Boolean passed;
    public Boolean synced;

    public ExamResult(long startDate, Long finishDate, Long timeTaken, Boolean passed) {
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.timeTaken = timeTaken;
        this.passed = passed;

        synced = false;
    }
}
