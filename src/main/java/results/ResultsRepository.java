package results;

import android.content.Context;
import android.content.SharedPreferences;

import session.DictationSession;

/**
 * The dictation results kept on the device ("dictation_prefs"): the last finished dictation's
 * questions, right answers and time.
 */
public final class ResultsRepository {

    private final SharedPreferences preferences;

    public ResultsRepository(Context context) {
        this.preferences = context.getSharedPreferences("dictation_prefs", Context.MODE_PRIVATE);
    }

    public void save(DictationSession.Result result) {
        preferences.edit()
                .putInt("last_questions_count", result.questionsCount)
                .putInt("last_correct_count", result.correctCount)
                .putLong("last_elapsed_millis", result.elapsedMillis)
                .apply();
    }
}
