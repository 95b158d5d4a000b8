/*
 * Upgrades data stored by older app versions in steps, each chosen by comparing one stored version
 * number with a threshold. The version is read once, in the constructor. The steps run in order of
 * rising threshold, and each one runs for every lower stored version, so version 0 runs all of
 * them. First the question cache is rebuilt into the QuestionState format and the two solve
 * durations are merged. Next the user record is copied into the auth preferences and old keys are
 * removed. Last a cache file is deleted.
 */
package app.migration2;

import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.auth.model.OldUserInfo;
import app.migration.Migration;
import profile.model.UserProfile;


public final class LegacyMigration implements Migration {

    public final Context context;
    public final SharedPreferences preferences;
    public final Json json;
    /**
     * Stored changelog version, read once. It is 0 when nothing is stored, and then run executes
     * every step.
     */
    public final int version;

    public LegacyMigration(Context context, SharedPreferences preferences, Json json) {
        this.context = context;
        this.preferences = preferences;
        this.json = json;
        // Read from the separate "changelog" preferences, not from the preferences passed in.
        // Every threshold in run is compared with this one snapshot, even after run writes new
        // data.
        this.version = context.getSharedPreferences("changelog", Context.MODE_PRIVATE).getInt("version", 0);
    }

    @Override
    public void run() {
        // Steps for data older than version 16: convert the question cache, then fold the extra
        // solve time into the main solve time.
        if (version < 16) {
            final String questionsCache = preferences.getString("MARATHON_QUESTIONS_CACHE_KEY", null);
            if (questionsCache != null && questionsCache.length() != 0) {
                // A decode failure here is not caught inside run. Malformed cache text therefore
                // ends the method before the duration merge and the later steps.
                final AnalyticsConfig config = (AnalyticsConfig) json.decodeFromString(AnalyticsConfig.Companion.serializer(), questionsCache);

                final List<Long>              qids      = config.questionIds;
                final List<Long>              shownIds  = config.shownIds;
                final Map<Long, QuestionV1>   questions = config.questions;
                final Map<Long, Integer>      answers   = config.answers;

                final HashMap<Long, QuestionState> questionMap = new HashMap<>();
                // order is the id's position in questionIds. For example, ids [7, 3] give question
                // 7 order 0 and question 3 order 1. If an id repeats, its later put replaces the
                // earlier entry, so the later position wins.
                for (int order = 0, size = qids.size(); order < size; order++) {
                    final long qid = qids.get(order);
                    final QuestionV1 orderRecord = questions.get(qid);
                    // A question is left out of the new cache when its record is missing or when
                    // optionA, optionB, optionC or optionE is null. The int fields optionD,
                    // optionF and optionG are used as they are.
                    if (orderRecord != null) {
                        // в старом кэше данные вопроса лежат в полях a–g (optionA–optionG)
                        final String question = orderRecord.optionA;
                        if (question != null) {
                            final String image = orderRecord.optionB;
                            if (image != null) {
                                final List<String> ans = orderRecord.optionC;
                                if (ans != null) {
                                    final int correct = orderRecord.optionD;
                                    final String hint = orderRecord.optionE;
                                    if (hint != null) {
                                        final int paperId = orderRecord.optionF;
                                        final int paperOrder = orderRecord.optionG;

                                        final QuestionV2 questionV2 = new QuestionV2(question, image, ans, correct, hint, paperId, paperOrder);
                                        // contains scans the whole list, so each check costs time
                                        // in proportion to the number of shown ids.
                                        final boolean shown = shownIds.contains(qid);

                                        // A question with no stored answer gets -1, the "no
                                        // answer" value of QuestionState.
                                        final Integer answer = answers.get(qid);
                                        // optionD fills both the correct answer inside QuestionV2
                                        // and the correctAnswer of the state.
                                        questionMap.put(qid, new QuestionState(qid, questionV2, order, orderRecord.optionD, answer != null ? answer : -1, shown));
                                    }
                                }
                            }
                        }
                    }
                }

                final QuestionsCache cache = new QuestionsCache(questionMap);
                final SharedPreferences.Editor editor = preferences.edit();
                // The new format replaces the old text under the same key, so the old shape is
                // gone once this write is applied.
                editor.putString("MARATHON_QUESTIONS_CACHE_KEY", json.encodeToString(QuestionsCache.Companion.serializer(), cache));
                editor.apply();
            }

            final long marathonExtraSolveTime = preferences.getLong("MARATHON_EXTRA_QUESTIONS_SOLVE_DURATION_KEY", -1);
            // -1 is the default of both reads and stands for "not stored". An extra time of 0,
            // left by an earlier pass, still enters this branch.
            if (marathonExtraSolveTime != -1) {
                final long marathonSolveTime = preferences.getLong("MARATHON_QUESTIONS_SOLVE_DURATION_KEY", -1);
                // A missing main time counts as 0. For example, extra 30 and stored 100 give 130,
                // and extra 30 with no stored value gives 30.
                final long marathonTime = (marathonSolveTime == -1 ? 0 : marathonSolveTime) + marathonExtraSolveTime;
                final SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("MARATHON_QUESTIONS_SOLVE_DURATION_KEY", marathonTime);
                // The extra time is set to 0 rather than removed, so running this step again adds
                // 0 to the total.
                editor.putLong("MARATHON_EXTRA_QUESTIONS_SOLVE_DURATION_KEY", 0L);
                editor.apply();
            }
        }

        final Context context = this.context;
        // Steps for data older than version 17: move the user record from the default preferences
        // into the "auth" preferences, then remove old session keys.
        if (version < 17) {
            final SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            final SharedPreferences authPreferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE);

            final String oldUserInfo = defaultPreferences.getString("USER_INFO_KEY", null);
            // Null or empty text skips the copy, but the key removals below still run.
            if (oldUserInfo != null && oldUserInfo.length() != 0) {
                try {
                    final OldUserInfo oldUserInfoModel = (OldUserInfo) json.decodeFromString(OldUserInfo.Companion.serializer(), oldUserInfo);
                    final List<String> phones = oldUserInfoModel.phones;
                    // The numeric id is stored as a string. When phones is null, an empty list is
                    // passed in its place.
                    final UserProfile user = new UserProfile(
                            String.valueOf(oldUserInfoModel.id),
                            oldUserInfoModel.username,
                            oldUserInfoModel.email,
                            oldUserInfoModel.norlaviaId,
                            phones != null ? jq.j.f0(phones) : kotlin.collections.EmptyList.INSTANCE
                    );

                    final SharedPreferences.Editor editor = authPreferences.edit();
                    editor.putString("user_info", json.encodeToString(UserProfile.Companion.serializer(), user));
                    editor.apply();
                } catch (Exception e) {
                    final SharedPreferences.Editor editor = authPreferences.edit();
                    editor.clear();
                    editor.apply();
                }
            }

            // These removals act on the preferences passed to the constructor, not on the default
            // preferences the user record was read from. They run whether or not a user record
            // existed.
            final SharedPreferences.Editor editor = preferences.edit();
            editor.remove("ACTIVITY_BACK_STACK_KEY");
            editor.remove("QUESTIONS_CACHE_KEY");
            editor.remove("CURRENT_QUESTION_POSITION_KEY");
            editor.remove("MISTAKES_QUESTION_POSITION_KEY");
            editor.remove("QUESTIONS_SOLVE_DURATION_KEY");
            editor.remove("EXTRA_QUESTIONS_SOLVE_DURATION_KEY");
            editor.remove("QUESTIONS_SOLVE_RESUME_TIME_KEY");
            editor.apply();
        }

        if (version < 39) {
            // The boolean from delete is ignored, so a file that is already missing causes no
            // error.
            new File(context.getCacheDir(), "new_drom-pdd-chat_chat").delete();
        }
    }

}
