package app.ratedialog;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.Date;

import result.presenter.MistakesResultHelper;

/**
 * Reads and writes the launch counter, the last rating result and the still-available flag that
 * decide whether the rate prompt appears.
 */
public final class RatePromptState implements app.search.SelectionPolicy {
    public final f3_2 prefsHolder;
    public final MistakesResultHelper config;
    public final f3_2 lock;

    public RatePromptState(f3_2 prefsHolder, MistakesResultHelper config) {
        super();
        this.prefsHolder = prefsHolder;
        this.config = config;
        this.lock = prefsHolder;
    }

    /**
     * Stores the score together with the current time; shouldShowRatePrompt treats a saved date
     * with a nonzero score as already rated.
     */
    public final void saveResult(int score) {
        Date date = new Date();
        Object prefs = this.prefsHolder.a;
        ((SharedPreferences)prefs).edit().putInt("result_score", score).putLong("result_date", date.getTime()).apply();
    }

    public final void resetLaunchCount() {
        // Resetting the counter is done under the shared holder lock, so it does not interleave
        // with other locked edits on the same preferences.
        synchronized(this.lock) {
            Object prefs = this.lock.a;
            ((SharedPreferences)prefs).edit().putInt("count_launches", 0).apply();
        }
    }

    public final boolean shouldShowRatePrompt() {
        Date date;
        MistakesResultHelper config = this.config;
        f3_2 holder = (f3_2)config.target;
        Object prefs = holder.a;
        // The prompt needs at least config.id launches, the flag IS_STILL_AVAILABLE_TO_SHOW set,
        // and either no saved result or a saved score of 0.
        if(((SharedPreferences)prefs).getInt("count_launches", 0) >= config.value) {
            if(((SharedPreferences)prefs).contains("result_date")) {
                date = new Date(((SharedPreferences)prefs).getLong("result_date", 0L));
            }
            else {
                date = null;
            }
            return ((SharedPreferences)holder.b).getBoolean("IS_STILL_AVAILABLE_TO_SHOW", false) && (date == null || ((SharedPreferences)prefs).getInt("result_score", 0) == 0);
        }
        return false;
    }

    /**
     * The result screens' rate-app decider role (app.search.SelectionPolicy, the results'
     * RecommendationsPresenter): leaving a result opens the rate prompt when it is due.
     */
    @Override
    public boolean isEnabled() {
        return shouldShowRatePrompt();
    }

    /** The rate prompt takes the place of the summary's reset after a fully completed result that is due for it. */
    @Override
    public boolean isSelected(quizresult.CompletionStatus result) {
        return result == quizresult.CompletionStatus.COMPLETED && shouldShowRatePrompt();
    }

    /** The same for the summary's refresh. */
    @Override
    public boolean isAvailable(quizresult.CompletionStatus result) {
        return isSelected(result);
    }
}
