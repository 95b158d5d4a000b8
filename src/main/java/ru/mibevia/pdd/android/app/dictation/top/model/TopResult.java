/*
 * Leaderboard container joining a finished count, one TopInfoResult and a TopUserResult list, both
 * null until assigned.
 */
package ru.mibevia.pdd.android.app.dictation.top.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TopResult {
    public int finishedCount;
    public TopInfoResult result;
    public List<TopUserResult> top;
}
