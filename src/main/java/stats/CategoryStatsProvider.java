/*
 * Assembles a CategoryStats for one category by running blocking Room queries on the paper and
 * main databases and reading the learning-streak total from the global app component. Category -1
 * takes a short path with a single theme count from the paper database; its other fields are fixed
 * values plus the streak total. Any other id runs six queries in turn, one of them built here as
 * SQL with one placeholder per theme id of the category. Every query blocks the calling thread
 * until it returns, and the results are unboxed through Number before being placed in
 * CategoryStats.
 */
package stats;

import app.db.result.DbQueryTask;
import app.db.theme2.DbQueryHandler;
import app.db.theme2.ThemeDaoHolder;
import app.db.theme2.ThemeIdCountQuery;
import app.di2.AppComponent;
import app.nps2.LearningStreakStore;
import app.sync2.ResultSyncManager;
import io.sentry.android.core.f0_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import progress.CategoryStats;
import ru.mibevia.pdd.db.main.MainDatabase;
import ru.mibevia.pdd.db.paper.PaperDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import streak.StreakComponent;

public final class CategoryStatsProvider {
    public final PaperDatabase paperDatabase;
    public final MainDatabase mainDatabase;
    public final ResultSyncManager syncRepository;

    public CategoryStatsProvider(
            PaperDatabase paperDatabase,
            MainDatabase mainDatabase,
            ResultSyncManager syncRepository,
            f0_2 hammer
    ) {
        // A null database or sync manager fails here, at construction, rather than at the first
        // query.
        Intrinsics.checkNotNullParameter(paperDatabase, "paperDatabase");
        Intrinsics.checkNotNullParameter(mainDatabase, "mainDatabase");
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        this.paperDatabase = paperDatabase;
        this.mainDatabase = mainDatabase;
        this.syncRepository = syncRepository;
    }

    public final CategoryStats getCategoryStats(int categoryId) {
        // The -1 id skips all per-category queries and returns zeros, the fixed 800 in the sixth
        // slot, and the theme count in the third.
        if (categoryId == -1) {
            PaperDatabase paper = this.paperDatabase;
            // The flags run the query read-only and outside a transaction; the boxed result is
            // unboxed through Number.
            int themesCount = ((Number) DBUtil.performBlocking(
                    paper.themeDao().database,
                    true,
                    false,
                    new DbQueryHandler(25)
            )).intValue();
            // Throws UninitializedPropertyAccessException if the app component has not been
            // assigned yet.
            AppComponent appComponent = io.sentry.config.ConfigValue.appXScope;
            if (appComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appXScope");
                throw null;
            }
            // The streak store is a view over the streak component's preferences (as the app
            // component builds it for its other users).
            StreakComponent streak = appComponent.getStreakComponent();
            // The streak total fills the last CategoryStats slot on both paths.
            int daysLearnedTotal = new LearningStreakStore(streak.sharedPreferences, streak.json).getDaysLearnedTotal2();
            return new CategoryStats(0, 0, themesCount, 0, 0, 800, daysLearnedTotal);
        }
        // The six queries below run one after another, each as its own read rather than inside one
        // shared transaction.
        int categoryThemesQuantity = ((Number) DBUtil.performBlocking(this.mainDatabase.calriBexDao().database, true, false, new DbQueryTask(categoryId, 1))).intValue();
        // These theme ids become the IN list below, and their count decides how many placeholders
        // the SQL gets.
        List<Integer> themesIds = (List<Integer>) DBUtil.performBlocking(this.paperDatabase.themeDao().database, true, false, new DbQueryTask(categoryId, 26));
        ThemeDaoHolder uploadedMarathonDao = this.mainDatabase.uploadedMarathonDao();
        // Throws if the query returned a null list instead of an empty one.
        Intrinsics.checkNotNullParameter(themesIds, "parentThemesIds");
        // Counts passed theme sessions of this category among the given themes
        StringBuilder builder = new StringBuilder();
        builder.append("\n\t\t\tSELECT count(*) FROM theme_result tr \n\t\t\tINNER JOIN theme_session_result tsr USING (session_id)\n\t\t\tWHERE tr.category_id = ? AND tsr.is_passed = 1 AND tr.theme_id IN (");
        // For example, three theme ids append ?,?,?, so the first placeholder binds categoryId and
        // the next three bind the ids in list order; an empty list appends nothing between the
        // parentheses.
        StringUtil.appendPlaceholders(builder, themesIds.size());
        // The closing parenthesis ends the IN list; the newline and tabs after it only pad the
        // text.
        String query = builder.append(") ").append("\n").append("\t\t").toString();
        Intrinsics.checkNotNullExpressionValue(query, "toString(...)");
        int passedUploadedMarathons = ((Number) DBUtil.performBlocking(
                uploadedMarathonDao.database,
                true,
                false,
                new ThemeIdCountQuery(
                        query,
                        categoryId,
                        themesIds
                )
        )).intValue();
        // This result fills the third CategoryStats slot, the slot the -1 path fills with its
        // overall theme count.
        int videoCardSecondsDelay = ((Number) DBUtil.performBlocking(
                this.paperDatabase.themeDao().database,
                true,
                false,
                new DbQueryTask(
                        categoryId,
                        25
                )
        )).intValue();
        // Two queries on the dictation DAO, differing only in their task number, supply the fourth
        // and fifth slots.
        int totalDictations = ((Number) DBUtil.performBlocking(
                this.mainDatabase.dictationQuestionDao().database,
                true,
                false,
                new DbQueryTask(
                        categoryId,
                        5
                )
        )).intValue();
        int completedDictations = ((Number) DBUtil.performBlocking(
                this.mainDatabase.dictationQuestionDao().database,
                true,
                false,
                new DbQueryTask(categoryId, 4)
        )).intValue();
        int questionsQuantity = ((Number) DBUtil.performBlocking(
                this.paperDatabase.questionDao().database,
                true,
                false,
                new DbQueryTask(categoryId, 23)
        )).intValue();
        // Each branch returns on its own, so the streak is read again here, with the same
        // uninitialized check as the -1 path.
        AppComponent appComponent2 = io.sentry.config.ConfigValue.appXScope;
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        StreakComponent streak2 = appComponent2.getStreakComponent();
        int daysLearnedTotal2 = new LearningStreakStore(streak2.sharedPreferences, streak2.json).getDaysLearnedTotal2();
        // The argument order must match the CategoryStats constructor, because all slots are plain
        // ints and a swap would still compile.
        return new CategoryStats(categoryThemesQuantity, passedUploadedMarathons, videoCardSecondsDelay, totalDictations, completedDictations, questionsQuantity, daysLearnedTotal2);
    }
}
