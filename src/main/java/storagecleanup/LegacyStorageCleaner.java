/*
 * Runs one storage migration chosen by the int given to the constructor. run() switches on it, and
 * each case removes, rewrites or moves stored data: keys in the default or named SharedPreferences
 * files, a notification channel, or files under the private "content" directory. Case 10 instead
 * enqueues a worker. Cases do not depend on one another; each returns after its own work and
 * shares only the Context.
 */
package storagecleanup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.migration.Migration;

import collections.MapUtils;



import kotlin.Pair;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.NotificationManagerCompat;

import ru.mibevia.pdd.android.app.auth.boobs.UpdateBoobsWorker;

import text.StringUtils;

import results.ResultUtils;

public final class LegacyStorageCleaner implements Migration {
    public final Context context;
    /**
     * mode is fixed per instance, so one object performs exactly one of the migrations.
     */
    public final int mode;

    public LegacyStorageCleaner(int i, Context context) {
        this.mode = i;
        this.context = context;
    }

    @Override // app.migration.Migration
    public final void run() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                // On platforms without notification channels this call does nothing, while the
                // preference removal below still runs.
                NotificationManagerCompat.from(context).deleteNotificationChannel("daily");
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                edit.remove("daily");
                // apply writes to disk in the background; cases 3, 5 and 6 use commit, which
                // writes before returning.
                edit.apply();
                return;
            case 1:
                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(this.context);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences2, "getDefaultSharedPreferences(...)");
                // The editor is opened only when the key exists, so an absent key costs no write.
                if (defaultSharedPreferences2.contains("DROM_AUTO_SCORE")) {
                    SharedPreferences.Editor edit2 = defaultSharedPreferences2.edit();
                    edit2.remove("DROM_AUTO_SCORE");
                    edit2.apply();
                    return;
                }
                return;
            case 2:
                // getDir creates the directory when it does not exist; an empty listing leaves
                // file null and nothing is deleted.
                File dir = this.context.getDir("content", 0);
                // listFiles returns null on an I/O error, which skips the search.
                File[] listFiles = dir.listFiles();
                File file = null;
                if (listFiles != null) {
                    int i = 0;
                    while (true) {
                        if (i >= listFiles.length) {
                            break;
                        }
                        File file2 = listFiles[i];
                        String name = file2.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // Only the first matching entry is used, and listing order is unspecified,
                        // so with several "paper_content_v" entries any one of them may be picked.
                        if (StringUtils.startsWith(name, "paper_content_v", false)) {
                            file = file2;
                            break;
                        }
                        i++;
                    }
                }
                if (file != null) {
                    try {
                        String[] list = file.list();
                        if (list != null) {
                            for (String str : list) {
                                Intrinsics.checkNotNull(str);
                                if (StringUtils.startsWith(str, "rules", false)) {
                                    // Deletion results are ignored, and File.delete does not
                                    // remove a non-empty directory, so such a "rules" entry stays.
                                    new File(file.getAbsolutePath() + "/" + str).delete();
                                }
                            }
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        ResultUtils.failure(th);
                        return;
                    }
                }
                return;
            case 3:
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("dashboard_ad", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // commit is synchronous, so the badge flag is gone before run returns.
                sharedPreferences.edit().remove("need_to_show_schools_badge").commit();
                return;
            case 4:
                // Each pair maps a preference file to the version key it loses:
                // "db_version_paper.db" leaves "paper_db_prefs" and "db_version_rules.db" leaves
                // "rules_db_prefs".
                Iterator it = MapUtils.mapOf(new Pair("paper_db_prefs", "db_version_paper.db"), new Pair("rules_db_prefs", "db_version_rules.db")).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str2 = (String) entry.getKey();
                    String str3 = (String) entry.getValue();
                    Context context2 = this.context;
                    context2.getSharedPreferences(str2, 0).edit().remove(str3).apply();
                }
                SharedPreferences sharedPreferences2 = this.context.getSharedPreferences("school_db_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                Object obj;
                try {
                    // getInt throws ClassCastException when the key holds another type, such as a
                    // long, and the failure is kept as a result object; a missing key just yields
                    // 0 and needs no rewrite.
                    obj = Integer.valueOf(sharedPreferences2.getInt("db_version_auto_schools.db", 0));
                } catch (Throwable th2) {
                    obj = ResultUtils.failure(th2);
                }
                // the version could not be read as an int, so it is rewritten from its long form
                if (iq.i.a(obj) != null) {
                    long j = sharedPreferences2.getLong("db_version_auto_schools.db", 0L);
                    // The long is narrowed by a plain cast that keeps its low 32 bits, so 42L is
                    // stored back as the int 42, replacing the long under the same key.
                    sharedPreferences2.edit().putInt("db_version_auto_schools.db", (int) j).commit();
                    return;
                }
                return;
            case 5:
                this.context.getSharedPreferences("auth", 0).edit().remove("pony").commit();
                return;
            case 6:
                this.context.getSharedPreferences("shared_data_storage", 0).edit().remove("device_id").commit();
                return;
            case 7:
                Context context3 = this.context;
                SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(context3);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences3, "getDefaultSharedPreferences(...)");
                SharedPreferences sharedPreferences3 = context3.getSharedPreferences("zenbebex", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                Intrinsics.checkNotNullParameter(context3, "context");
                // Values from several old preference files are gathered into the "zenbebex" file
                // under new names; -1 or a missing key means nothing is copied.
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                Intrinsics.checkNotNullExpressionValue(edit3, "edit(...)");
                // -1 doubles as the absent marker, so a stored value of exactly -1 is treated like
                // a missing key and not copied.
                long serverTimeOffset = defaultSharedPreferences3.getLong("offset_prefs", -1L);
                if (serverTimeOffset != -1) {
                    edit3.putLong("server_time_offset", serverTimeOffset);
                }
                SharedPreferences sharedPreferences4 = context3.getSharedPreferences("session_controller", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                long lastOnScreenTime = sharedPreferences4.getLong("last_on_screen_time", -1L);
                if (lastOnScreenTime != -1) {
                    sharedPreferences4.edit().remove("last_on_screen_time").apply();
                    edit3.putLong("session_controller_last_onscreen_time", lastOnScreenTime);
                }
                int sessionNumber = sharedPreferences4.getInt("session_number", -1);
                if (sessionNumber != -1) {
                    sharedPreferences4.edit().remove("session_number").apply();
                    edit3.putInt("session_controller_session_number", sessionNumber);
                }
                // The file is deleted only after both reads, because its values now live solely in
                // edit3 until apply.
                context3.deleteSharedPreferences("session_controller");
                SharedPreferences sharedPreferences5 = context3.getSharedPreferences("events_count_repository", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "getSharedPreferences(...)");
                long currentEventsCount = sharedPreferences5.getLong("current_events_count", -1L);
                if (currentEventsCount != -1) {
                    edit3.putLong("events_count_repo_current", currentEventsCount);
                }
                long maxEventsCount = sharedPreferences5.getLong("max_events_count", -1L);
                if (maxEventsCount != -1) {
                    edit3.putLong("events_count_repo_max", maxEventsCount);
                }
                context3.deleteSharedPreferences("events_count_repository");
                SharedPreferences sharedPreferences6 = context3.getSharedPreferences("zenbebex_app_version_prefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences6, "getSharedPreferences(...)");
                String string = sharedPreferences6.getString("version_name", null);
                if (string != null) {
                    edit3.putString("app_version_repo_name", string);
                }
                // A boolean has no spare sentinel, so presence is checked with contains, and the
                // default true is never the value copied.
                if (sharedPreferences6.contains("is_first_launch")) {
                    edit3.putBoolean("app_version_repo_is_first_launch", sharedPreferences6.getBoolean("is_first_launch", true));
                }
                context3.deleteSharedPreferences("zenbebex_app_version_prefs");
                // Values gathered from four sources land in "zenbebex" in one asynchronous write.
                edit3.apply();
                Intrinsics.checkNotNullParameter(context3, "context");
                // A second editor on the same file collects the event-sending limits; each editor
                // writes only the keys put into it, so the two batches do not overwrite each
                // other.
                SharedPreferences.Editor edit4 = sharedPreferences3.edit();
                Intrinsics.checkNotNullExpressionValue(edit4, "edit(...)");
                // pref_block_until is removed from the default file here, while offset_prefs above
                // stays in place.
                long blockUntil = defaultSharedPreferences3.getLong("pref_block_until", -1L);
                if (blockUntil != -1) {
                    defaultSharedPreferences3.edit().remove("pref_block_until").apply();
                    edit4.putLong("block_send_events_until", blockUntil);
                }
                SharedPreferences sharedPreferences7 = context3.getSharedPreferences("work_delay_repository", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences7, "getSharedPreferences(...)");
                int startedTasks = sharedPreferences7.getInt("started_tasks", -1);
                if (startedTasks != -1) {
                    edit4.putInt("started_send_tasks", startedTasks);
                }
                int finishedTasks = sharedPreferences7.getInt("finished_tasks", -1);
                if (finishedTasks != -1) {
                    edit4.putInt("finished_send_tasks", finishedTasks);
                }
                // Both counters were read before the file is deleted; -1 again means there is
                // nothing to copy.
                context3.deleteSharedPreferences("work_delay_repository");
                edit4.apply();
                return;
            case 8:
                this.context.getSharedPreferences("segmentation_pref_storage", 0).edit().remove("user_type_key").apply();
                return;
            case 9:
                PreferenceManager.getDefaultSharedPreferences(this.context).edit().remove("recommend_bulls_prefs").apply();
                return;
            case 10:
                Context applicationContext = this.context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                WorkManager workManager = WorkManagerImpl.getInstance(applicationContext);
                OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UpdateBoobsWorker.class)
                        .addTag("ru.mibevia.pdd.android.app.auth.boobs.UpdateBoobsWorker").build();
                // REPLACE cancels any pending or running work under the unique name
                // "update_boobs_worker" before enqueueing this request, so repeated runs leave at
                // most one queued.
                workManager.enqueueUniqueWork("update_boobs_worker", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
                return;
            case 11:
                this.context.getSharedPreferences("recommender_preferences", 0).edit().remove("recommendations_prefs").apply();
                return;
            case 12:
                Context context4 = this.context;
                Intrinsics.checkNotNullParameter(context4, "context");
                // clear empties every key in "nps_manager" but leaves the file itself in place.
                context4.getSharedPreferences("nps_manager", 0).edit().clear().apply();
                return;
            case 13:
                // Removes the same key from the same file as case 9.
                PreferenceManager.getDefaultSharedPreferences(this.context).edit().remove("recommend_bulls_prefs").apply();
                return;
            case 14:
                SharedPreferences defaultSharedPreferences4 = PreferenceManager.getDefaultSharedPreferences(this.context);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences4, "getDefaultSharedPreferences(...)");
                // Both keys go out through one editor, so they are removed in a single write.
                defaultSharedPreferences4.edit().remove("bulls_prefs").remove("answers_prefs").apply();
                return;
            case 15:
                SharedPreferences defaultSharedPreferences5 = PreferenceManager.getDefaultSharedPreferences(this.context);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences5, "getDefaultSharedPreferences(...)");
                SharedPreferences.Editor edit5 = defaultSharedPreferences5.edit();
                edit5.remove("is_scroll_analytics_enabled_tag");
                edit5.apply();
                return;
            default:
                // Reached for every mode not listed above, including negative values and values
                // above 15.
                SharedPreferences sharedPreferences8 = this.context.getSharedPreferences("publications_preferences", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences8, "getSharedPreferences(...)");
                SharedPreferences.Editor edit6 = sharedPreferences8.edit();
                edit6.remove("nps_publications_was_shown");
                edit6.apply();
                return;
        }
    }
}
