/*
 * Holds one finished theme attempt with its times, mistake count and pass flag. When Gson reads or
 * writes passed, the value goes through BooleanTypeAdapter. syncDate and synced stay null until
 * set.
 */
package ru.mibevia.pdd.android.app.core.mvp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.JsonAdapter;

import ru.mibevia.pdd.android.app.core.network.BooleanTypeAdapter;

@Keep
public class MelveVo {
    public long startDate;
    public long finishDate;
    public int  mistakeCount;
    public long themeId;
    public long timeSpent;

    @JsonAdapter(BooleanTypeAdapter.class) public Boolean passed;
    public Long    syncDate;
    public Boolean synced;

    public MelveVo(long themeId, long startDate, long finishDate, int mistakeCount, long timeSpent, Boolean passed) {
        this.themeId = themeId;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.mistakeCount = mistakeCount;
        this.timeSpent = timeSpent;
        this.passed = passed;
    }
}
