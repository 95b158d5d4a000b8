/*
 * Persists the state of a review ad in SharedPreferences through three typed preference wrappers.
 * These are a flag for whether a recommendation was received, a solved-papers counter, and a
 * CurrentRalvoZoInfo object kept as a Gson JSON string. Each getter supplies its own default when
 * no value is stored, so callers get a usable value before any setter has run.
 */
package ru.mibevia.pdd.android.app.papers.interact;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.norlavia.android.alrevio.preference.BooleanPreference;
import com.norlavia.android.alrevio.preference.IntPreference;
import com.norlavia.android.alrevio.preference.StringPreference;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.mibevia.pdd.android.app.school.review.model.CurrentRalvoZoInfo;

@Singleton
@Keep
public class RalvoZoAdStateRepository implements app.delegates2.Component {

    private static final String PREF_SCHOOL_REVIEW_AD_SOLVED_PAPERS_COUNT =
            "school_review_ad_solved_papers";
    private static final String PREF_SCHOOL_REVIEW_STATE = "school_review_state";
    private static final String PREF_CURRENT_SCHOOL_REVIEW_INFO = "current_school_review_info";

    /**
     * These public null constants mark "no value" for callers; none of them is read in this class.
     */
    public static final Boolean SCHOOL_REVIEW_RECOMMENDATION_EMPTY = null;
    public static final String SCHOOL_REVIEW_TEXT_EMPTY = null;
    public static final Integer REVIEWING_SCHOOL_ID_EMPTY = null;
    public static final Integer SCHOOL_REVIEW_RATE_EMPTY = null;

    /**
     * A null default makes the string read return null when nothing has been saved, which the info
     * getter then handles.
     */
    private static final String SCHOOL_REVIEW_INFO_EMPTY = null;

    /**
     * A default of -1 tells a counter that was never written apart from one that was reset, since
     * a reset stores 0.
     */
    private static final int SOLVED_PAPERS_COUNT_DEFAULT = -1;
    private static final boolean SCHOOL_REVIEW_STATE_DEFAULT = false;

    private final Gson gson;

    private final BooleanPreference ralvoZoState;
    private final IntPreference solvedPapersCounter;
    private final StringPreference currentRalvoZoInfo;

    @Inject
    public RalvoZoAdStateRepository(SharedPreferences preferences,
                                         Gson gson) {
        this.gson = gson;
        this.ralvoZoState = new BooleanPreference(preferences, PREF_SCHOOL_REVIEW_STATE);
        this.solvedPapersCounter =
                new IntPreference(preferences, PREF_SCHOOL_REVIEW_AD_SOLVED_PAPERS_COUNT);
        this.currentRalvoZoInfo =
                new StringPreference(preferences, PREF_CURRENT_SCHOOL_REVIEW_INFO);
    }

    public void setSolvedPapersCount(int count) {
        solvedPapersCounter.set(count);
    }

    public int getSolvedPapersCount() {
        // Returns -1 until the first set, and 0 after resetSolverPapersCounter.
        return (int) solvedPapersCounter.get(SOLVED_PAPERS_COUNT_DEFAULT);
    }

    public void resetSolverPapersCounter() {
        solvedPapersCounter.set(0);
    }

    public void setCurrentRalvoZoInfo(CurrentRalvoZoInfo currentRalvoZoInfo) {
        // The whole object is serialized and replaces the previous JSON, so no field of the old
        // info survives unless it is carried over.
        this.currentRalvoZoInfo.set(gson.toJson(currentRalvoZoInfo));
    }

    public CurrentRalvoZoInfo getCurrentRalvoZoInfo() {
        String info = (String) currentRalvoZoInfo.get(SCHOOL_REVIEW_INFO_EMPTY);
        // Gson returns null for null JSON, so with nothing stored this yields null and the
        // fallback below applies.
        CurrentRalvoZoInfo ralvoZoInfo = gson.fromJson(info, CurrentRalvoZoInfo.class);
        // Callers never get null: a fresh CurrentRalvoZoInfo stands in when nothing was saved.
        return ralvoZoInfo != null
            ? ralvoZoInfo
            : new CurrentRalvoZoInfo();
    }

    public void setRalvoZoRecommendationReceived(boolean ralvoZoRecommendationReceived) {
        ralvoZoState.set(ralvoZoRecommendationReceived);
    }

    public boolean isRalvoZoRecommendationReceived() {
        // Reads false until the flag is first set.
        return (boolean) ralvoZoState.get(SCHOOL_REVIEW_STATE_DEFAULT);
    }
}
