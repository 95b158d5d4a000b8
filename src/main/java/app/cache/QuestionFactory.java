/*
 * Gives one shared instance, created lazily, that picks between two version numbers for
 * DynamiteModule loading, together with static helpers. The helpers turn session question rows and
 * Question lists into QuestionItem or DBSessionQuestion arrays by list position, and build
 * Analytics, AnalyticsEvent and ToolbarHolder objects. reset() does nothing, so the shared
 * instance holds no state to clear.
 */
package app.cache;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.Toolbar;

import app.analytics2.AnalyticsEvent;
import app.analytics5.Analytic;
import app.db.session.DBSessionQuestion;
import app.dispatch2.Analytics;
import com.google.android.gms.dynamite.DynamiteModule;
import common.Resettable;
import errors.ErrorTracker;
import host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import question.model.QuestionItem;
import ui.toolbar.ToolbarHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.mibevia.pdd.android.app.question.data.Question;

public final class QuestionFactory implements DynamiteModule.VersionPolicy, Resettable {
    public static QuestionFactory instance;

    @Override
    public void reset() {
    }

    /**
     * The method is synchronized, so threads racing on the first call still get one instance;
     * MemoryCacheConfig fetches it three times and gets the same object each time.
     */
    public static synchronized QuestionFactory getInstance() {
        if (instance == null) {
            instance = new QuestionFactory();
        }
        return instance;
    }

    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String key, DynamiteModule.VersionPolicy.IVersions loadSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        int primary = loadSource.zza(context, key);
        loadResult.localVersion = primary;
        // The third argument to zzb is false when the primary version is nonzero and true when it
        // is zero.
        int secondary = primary != 0 ? loadSource.zzb(context, key, false) : loadSource.zzb(context, key, true);
        loadResult.remoteVersion = secondary;
        int storedPrimary = loadResult.localVersion;
        // 0 when both are zero, otherwise -1 for the primary and 1 for the secondary
        if (storedPrimary == 0 && secondary == 0) {
            loadResult.selection = 0;
        } else {
            // Primary 3 and secondary 5 select 1; a tie such as 4 and 4 selects -1, as does
            // primary 2 with secondary 0.
            loadResult.selection = storedPrimary >= secondary ? -1 : 1;
        }
        return loadResult;
    }

    public static Analytics createScreenController(Analytic analytic, Resources resources, Integer num) {
        Intrinsics.checkNotNullParameter(analytic, "analytics");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return new Analytics(analytic, resources, num);
    }

    /**
     * The description and extras both come from ErrorTracker for the same exception.
     */
    public static AnalyticsEvent createErrorInfo(Exception exc) {
        String description = ErrorTracker.getDescription(exc);
        HashMap extras = ErrorTracker.getExtras(exc);
        return new AnalyticsEvent(null, null, null, extras, "Приложение", "Обработанное исключение", description, null, null, null, 3719);
    }

    /**
     * Ids are boxed in list order; the result has the same length as the list.
     */
    public static Long[] extractIds(List<DBSessionQuestion> list) {
        Long[] ids = new Long[list.size()];
        for (int index = 0; index < list.size(); index++) {
            ids[index] = list.get(index).questionId;
        }
        return ids;
    }

    /**
     * Each item takes its list index as its position and gets null for both answer fields.
     */
    public static QuestionItem[] toQuestionItems(List<Question> list) {
        int size = list.size();
        QuestionItem[] items = new QuestionItem[size];
        for (int index = 0; index < size; index++) {
            items[index] = new QuestionItem(index, list.get(index), null, null);
        }
        return items;
    }

    /**
     * The length comes from arrayList, and list is read at the same indexes, so list must be at
     * least as long. Order, answer and correctness come from the row, while the question comes
     * from arrayList.
     */
    public static QuestionItem[] toQuestionItemsWithResults(List<DBSessionQuestion> list, List arrayList) {
        int size = arrayList.size();
        QuestionItem[] items = new QuestionItem[size];
        for (int index = 0; index < size; index++) {
            DBSessionQuestion entry = list.get(index);
            items[index] = new QuestionItem(entry.order, (Question) arrayList.get(index), entry.answer, entry.correct);
        }
        return items;
    }

    /**
     * Each entry gets id 0 and its list index as its order, and its answer-related arguments are
     * left null; the question supplies its id and category.
     */
    public static DBSessionQuestion[] toQuestionEntries(int sessionId, List<Question> list) {
        DBSessionQuestion[] entries = new DBSessionQuestion[list.size()];
        for (int index = 0; index < list.size(); index++) {
            Question question = list.get(index);
            entries[index] = new DBSessionQuestion(0, sessionId, index, question.getId(), null, null, null, null, question.getCategoryId());
        }
        return entries;
    }

    public static ToolbarHolder createToolbarController(HostActivity activity, Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The activity is cast to AppCompatActivity, so it must also be one or this throws
        // ClassCastException.
        Analytics analytics = new Analytics(toolbar, 10, (androidx.appcompat.app.AppCompatActivity) activity);
        analytics.mode = 1;
        return new ToolbarHolder(analytics);
    }
}
