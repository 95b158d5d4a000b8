/*
 * Packs many small callbacks into one Function1. The constructor stores an int and two captured
 * objects, and invoke casts first, second and its own argument to whatever types the chosen branch
 * needs. Most branches are database bodies that take an SQLiteConnection and either insert through
 * an adapter held by first or run workspec SQL. Others show the theme choice dialog, build a
 * recommendations interactor, filter a list, open an album, fill a daily notification, react to
 * photo permissions or forward a photo tap. Branches with nothing to hand back return
 * SyncJob.INSTANCE, and onResult routes permission results into the same invoke.
 */
package app.theme;

import album.AlbumParams;
import alert.DialogParams;
import app.base.BaseActivity;
import app.dashboard.MultiActionFunction;
import app.database.work.BackgroundTaskAction;
import app.database.work.DependencyDao;
import androidx.work.impl.model.Dependency;
import app.database.work.PreferenceDao;
import androidx.work.impl.model.Preference;
import app.database.work.SystemIdDao;
import androidx.work.impl.model.SystemIdInfo;
import app.database.work.WorkNameDao;
import androidx.work.impl.model.WorkName;
import app.database.work.WorkSpecDao;
import androidx.work.impl.model.WorkSpec;
import app.database.work.WorkTagDao;
import androidx.work.impl.model.WorkTag;
import app.db.result.DBPaperResult;
import app.db.result.DBPaperSessionResult;
import app.db.result.DatabaseQueries;
import db.theme.ThemeQueryHolder;
import db.theme.ThemeSessionRow;
import app.db.theme.ThemeQuestionAnswerRecord;
import app.db.theme.ThemeQuestionRecord;
import app.db.theme2.DbMelveVo;
import app.db.theme2.DbThemeSessionResult;
import app.db.theme2.ThemeDaoHolder;
import app.dispatch2.Analytics;
import app.media.PermissionScreenPresenter;
import app.notification2.LearningStreakNotifier;
import app.photopicker2.PhotoPickerHandler;
import app.photopicker2.RecentPhotoPickerScreen;
import app.question.db.QuestionResult;
import app.question.db.QuestionResultRepository;
import app.result.di.ImageAttachmentAdapter;
import app.search.MixedDispatcher;
import app.search.RecommendationsPresenter;
import app.tasks2.SwitchTask;
import app.theme3.ThemeSummary;
import core.SyncJob;
import androidx.collection.ArrayMap;
import androidx.work.impl.model.WorkTypeConverters;
import di.DialogBuilder;
import kotlin.jvm.functions.Function1;
import gallery.GalleryConfig;
import imagepicker.ImageItem;
import interactor.RecommendationsInteractor;
import intrinsics.Intrinsics;
import maps.MapUtils;
import androidx.work.impl.utils.NetworkRequestCompat;
import notification.NotificationBuilder;
import notification.NotificationTag;
import pager.PagerHolder;
import parcel.ParcelItem;
import permission.ResultBinding;
import photopicker.Album;
import rulesdao.RulesDaoFactoryTarget;
import rulesdao.RulesDaoProvider;
import rulesdao.RulesSyncDao;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import store.SliceFactory;
import screens.ComponentActivityStack;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.Data;
import androidx.work.WorkInfo;

import android.app.Activity;
import android.app.Dialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norlavia.android.multiselectgallery.pickerphoto.ui.recent.RecentPhotoPickerActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.notification.channel.daily.DailyNotificationModel;
import ru.mibevia.pdd.android.app.databinding.ThemeDialogViewBinding;

// One function object shared by several call sites; kind selects what invoke does.
public final class ThemeActionDispatcher implements Function1, callbacks.PermissionCallback {
    /**
     * Read once per invoke. Values 0 through 28 each have a case, and any other value takes the
     * default photo-tap branch, so a kind that does not match the captured objects fails at the
     * first cast.
     */
    public final int kind;
    /**
     * Captured object each branch casts first, usually the owner of the work: a presenter, a DAO
     * or query holder, a WorkInfo.State or Data value, a Function1 or a gallery config (kind 11
     * uses a tag string here).
     */
    public final Object first;
    /**
     * Captured payload that goes with first, such as the row or rows to insert, a workspec id, a
     * predicate, or the adapter whose actions a dialog calls.
     */
    public final Object second;

    /** As a permission request's callback: the permission results go to invoke. */
    @Override
    public final void onResult(List results) {
        // The value invoke returns is dropped here. The list has to fit the kind's input type, as
        // it does for kind 28's permission statuses; kind 20 also takes any Iterable.
        invoke(results);
    }

    /**
     * The argument order is (first, kind, second). ThemeListPresenter passes (itself, 0, its
     * ImageAttachmentAdapter), so the dialog branch gets the presenter as first and the adapter as
     * second.
     */
    public ThemeActionDispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // checked exceptions (e.g. from closing statements) are passed on unchanged
        try {
            int i = this.kind;
            // Unit-like result for the branches whose work is only a side effect.
            Object syncJob = SyncJob.INSTANCE;
            Object obj3 = this.second;
            Object obj4 = this.first;
            switch (i) {
                // A theme row was tapped, and the summary's id is matched back to the stored
                // ParcelItem through findTheme. When no stored theme has that id, no dialog is
                // built and SyncJob.INSTANCE is still returned.
                case 0: {
                    ThemeListPresenter themeListPresenter = (ThemeListPresenter) obj4;
                    ImageAttachmentAdapter imageAttachmentAdapter = (ImageAttachmentAdapter) obj3;
                    ThemeSummary themeSummary = (ThemeSummary) obj;
                    Intrinsics.checkNotNullParameter(themeSummary, "uiThemeItem");
                    ParcelItem findTheme = themeListPresenter.findTheme(themeSummary);
                    if (findTheme != null) {
                        Activity activity = (BaseActivity) imageAttachmentAdapter.host;
                        ThemeDialogViewBinding inflate = ThemeDialogViewBinding.inflate(activity.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                        // The dialog body shows the theme's question count, taken from the
                        // ParcelItem's offset field.
                        inflate.setQuestionCount(findTheme.offset);
                        DialogBuilder dialogBuilder = new DialogBuilder(0, activity);
                        dialogBuilder.setView(inflate.getRoot());
                        ThemeDialogClickListener themeDialogClickListener = new ThemeDialogClickListener(imageAttachmentAdapter, findTheme, 0);
                        // The positive button is set by writing the builder's params directly,
                        // with its text resolved through the params context, while the negative
                        // one goes through setNegativeButton. The two listeners differ only in
                        // mode: mode 0 runs the adapter's fullAction and mode 1 runs its
                        // trainingAction.
                        DialogParams params = (DialogParams) dialogBuilder.params;
                        params.positiveButtonText = params.context.getText(R.string.theme_dialog_full);
                        params.positiveButtonListener = themeDialogClickListener;
                        dialogBuilder.setNegativeButton(R.string.theme_dialog_training, new ThemeDialogClickListener(imageAttachmentAdapter, findTheme, 1));
                        Dialog dialog = dialogBuilder.create();
                        // The dialog is shown first and then added to the host activity's dialog
                        // set, so the activity keeps a reference to each dialog this branch opens.
                        dialog.show();
                        ((HashSet) ((ComponentActivityStack) ((BaseActivity) imageAttachmentAdapter.host).dialogRegistry()).dialogs).add(dialog);
                    }
                    return syncJob;
                }
                case 1: {
                    // Returns a RecommendationsInteractor whose state slice comes from the
                    // factory, given MixedDispatcher instances built with 2 and 3, together with
                    // the presenter's view and the captured analytics.
                    RecommendationsPresenter recommendationsPresenter = (RecommendationsPresenter) obj4;
                    Analytics analytics = (Analytics) obj3;
                    SliceFactory sliceFactory = (SliceFactory) obj;
                    Intrinsics.checkNotNullParameter(sliceFactory, "$this$createInteractor");
                    return new RecommendationsInteractor(sliceFactory.stateSlice(new MixedDispatcher(2), new MixedDispatcher(3)), recommendationsPresenter.view, analytics);
                }
                // Cases 2 to 7, 10, 12, 13, 16, 18, 19, 21, 22 and 25 to 27 share one shape.
                // second is handed to an insert method of an adapter or queries object held by
                // first, on the caller's connection, and SyncJob.INSTANCE comes back, so the
                // caller gets no row id. The null check guards only the connection.
                case 2: {
                    DatabaseQueries databaseQueries = (DatabaseQueries) obj4;
                    DBPaperResult dBPaperResult = (DBPaperResult) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The paper result goes through the themeQueries of DatabaseQueries, while
                    // case 3 sends a session result through paperQueries of the same holder.
                    databaseQueries.themeQueries.insert(connection, dBPaperResult);
                    return syncJob;
                }
                case 3: {
                    DatabaseQueries databaseQueries2 = (DatabaseQueries) obj4;
                    DBPaperSessionResult dBPaperSessionResult = (DBPaperSessionResult) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    databaseQueries2.paperQueries.insert(connection, dBPaperSessionResult);
                    return syncJob;
                }
                case 4: {
                    DependencyDao dependencyDao = (DependencyDao) obj4;
                    Dependency dependencyEntry = (Dependency) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    dependencyDao.insertAdapter.insert(connection, dependencyEntry);
                    return syncJob;
                }
                case 5: {
                    PreferenceDao preferenceDao = (PreferenceDao) obj4;
                    Preference preferenceEntry = (Preference) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    preferenceDao.insertAdapter.insert(connection, preferenceEntry);
                    return syncJob;
                }
                case 6: {
                    SystemIdDao systemIdDao = (SystemIdDao) obj4;
                    SystemIdInfo systemIdEntry = (SystemIdInfo) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    systemIdDao.insertAdapter.insert(connection, systemIdEntry);
                    return syncJob;
                }
                case 7: {
                    WorkNameDao workNameDao = (WorkNameDao) obj4;
                    WorkName workNameEntry = (WorkName) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    workNameDao.insertAdapter.insert(connection, workNameEntry);
                    return syncJob;
                }
                // Sets one workspec's state. The WorkInfo.State is stored as its integer code from
                // WorkTypeConverters, and the id is bound as text.
                case 8: {
                    WorkInfo.State workState = (WorkInfo.State) obj4;
                    String str = (String) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changedRows;
                    try {
                        statement.bindLong(1, WorkTypeConverters.stateToInt(workState));
                        statement.bindText(2, str);
                        statement.step();
                        // Read before the statement is closed in finally. It reports the rows
                        // changed by this UPDATE, so an id with no workspec gives 0, which is
                        // returned as a boxed Integer.
                        changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changedRows;
                }
                // Replaces a workspec's output. The Data is serialized to a blob with
                // toByteArrayInternalV1 and written for the given id, and the statement is closed
                // in finally even when binding or stepping throws.
                case 9: {
                    Data workData = (Data) obj4;
                    String str2 = (String) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        Data empty = Data.EMPTY;
                        statement.bindBlob(1, Data.toByteArrayInternalV1(workData));
                        statement.bindText(2, str2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return syncJob;
                }
                case 10: {
                    WorkSpecDao workSpecDao = (WorkSpecDao) obj4;
                    WorkSpec workSpecEntry = (WorkSpec) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    workSpecDao.insertAdapter.insert(connection, workSpecEntry);
                    return syncJob;
                }
                // Loads the workspecs carrying the tag in first as WorkInfoPojo objects, using two
                // passes over one statement. The first pass only collects ids, so tags and
                // progress for all of them can be loaded in one call each before the second pass
                // builds the results.
                case 11: {
                    String str3 = (String) obj4;
                    WorkSpecDao workSpecDao2 = (WorkSpecDao) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The column order here fixes the indices read below: 0 id, 1 state, 2 output,
                    // 3 run_attempt_count, 4 generation, 5 to 13 the constraint columns, and 14
                    // initial_delay through 22 stop_reason.
                    SQLiteStatement statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    ArrayList arrayList;
                    try {
                        statement.bindText(1, str3);
                        // Both maps are keyed by workspec id, with an empty list per id. The
                        // containsKey checks keep the first list if an id were seen twice.
                        ArrayMap tagsById = new ArrayMap(0);
                        ArrayMap progressById = new ArrayMap(0);
                        while (statement.step()) {
                            String tagKey = statement.getText(0);
                            if (!tagsById.containsKey(tagKey)) {
                                tagsById.put(tagKey, new ArrayList());
                            }
                            String progressKey = statement.getText(0);
                            if (!progressById.containsKey(progressKey)) {
                                progressById.put(progressKey, new ArrayList());
                            }
                        }
                        // reset rewinds the statement and the bound tag stays in place, so the
                        // second loop walks the same rows again.
                        statement.reset();
                        // Both loaders get the maps of collected ids, and the second pass reads
                        // each row's lists back from these same maps.
                        workSpecDao2.loadTags(connection, tagsById);
                        workSpecDao2.loadProgress(connection, progressById);
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(0);
                            // The stored integers for state, backoff policy and network type are
                            // turned back into enums through WorkTypeConverters.
                            WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(1));
                            byte[] blob = statement.getBlob(2);
                            Data empty = Data.EMPTY;
                            Data output = Data.fromByteArray(blob);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                            long backoffDelayDuration = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleTimeOverride = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                            NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(6));
                            // Flag columns hold integers, and any non-zero value reads as true: 1
                            // gives true, 0 gives false.
                            boolean requiresCharging = ((int) statement.getLong(7)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(8)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(9)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(10)) != 0;
                            long triggerContentUpdateDelay = statement.getLong(11);
                            long triggerMaxContentDelay = statement.getLong(12);
                            Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13));
                            // Columns 5 to 13 of the row become one Constraints value for the
                            // pojo.
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Every id returned by this query was put into both maps in the first
                            // pass, so getValue finds an entry for it.
                            Object tags = MapUtils.getValue(tagsById, statement.getText(0));
                            Intrinsics.checkNotNullExpressionValue(tags, "getValue(...)");
                            List list = (List) tags;
                            Object progress = MapUtils.getValue(progressById, statement.getText(0));
                            Intrinsics.checkNotNullExpressionValue(progress, "getValue(...)");
                            arrayList.add(new WorkSpec.WorkInfoPojo(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, list, (List) progress));
                        }
                    } finally {
                        statement.close();
                    }
                    // A tag that matches no workspec yields an empty list, not null.
                    return arrayList;
                }
                case 12: {
                    WorkTagDao workTagDao = (WorkTagDao) obj4;
                    WorkTag workTagEntry = (WorkTag) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    workTagDao.insertAdapter.insert(connection, workTagEntry);
                    return syncJob;
                }
                case 13: {
                    QuestionResultRepository questionResultRepository = (QuestionResultRepository) obj4;
                    QuestionResult[] questionResultArr = (QuestionResult[]) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    questionResultRepository.mapper.insert(connection, questionResultArr);
                    return syncJob;
                }
                // The connection is only null-checked here. The captured action runs with the
                // repository as its argument, so several repository calls can be bundled into one
                // connection-taking body. Case 15 does the same with a ThemeQueryHolder and a
                // BackgroundTaskAction.
                case 14: {
                    QuestionResultRepository questionResultRepository2 = (QuestionResultRepository) obj4;
                    MultiActionFunction multiActionFunction = (MultiActionFunction) obj3;
                    Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "<unused var>");
                    multiActionFunction.invoke(questionResultRepository2);
                    return syncJob;
                }
                case 15: {
                    ThemeQueryHolder themeQueryHolder = (ThemeQueryHolder) obj4;
                    BackgroundTaskAction backgroundTaskAction = (BackgroundTaskAction) obj3;
                    Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "<unused var>");
                    backgroundTaskAction.invoke(themeQueryHolder);
                    return syncJob;
                }
                case 16: {
                    ThemeQueryHolder themeQueryHolder2 = (ThemeQueryHolder) obj4;
                    ThemeQuestionAnswerRecord themeQuestionAnswerRecord = (ThemeQuestionAnswerRecord) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    themeQueryHolder2.answerAdapter.insert(connection, themeQuestionAnswerRecord);
                    return syncJob;
                }
                // Unlike the other insert cases, this one returns what insertAndReturnId gives
                // back for the session row.
                case 17: {
                    ThemeQueryHolder themeQueryHolder3 = (ThemeQueryHolder) obj4;
                    ThemeSessionRow themeSessionRow = (ThemeSessionRow) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    return themeQueryHolder3.sessionAdapter.insertAndReturnId(connection, themeSessionRow);
                }
                case 18: {
                    ThemeQueryHolder themeQueryHolder4 = (ThemeQueryHolder) obj4;
                    ThemeQuestionRecord[] themeQuestionRecordArr = (ThemeQuestionRecord[]) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    themeQueryHolder4.questionAdapter.insert(connection, themeQuestionRecordArr);
                    return syncJob;
                }
                // Like case 16, but it inserts a whole list of answer records through the same
                // answerAdapter. Case 18 does the same with an array of question records.
                case 19: {
                    ThemeQueryHolder themeQueryHolder5 = (ThemeQueryHolder) obj4;
                    ArrayList arrayList2 = (ArrayList) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    themeQueryHolder5.answerAdapter.insert(connection, arrayList2);
                    return syncJob;
                }
                // Filters, then applies. Elements for which predicate returns true are kept in
                // iteration order, and the list is passed to resultFunction, whose result is
                // returned. For example, [1, 2, 3] with an is-odd predicate passes [1, 3], and an
                // empty iterable passes an empty list. The predicate's result is unboxed, so it
                // must return a Boolean.
                case 20: {
                    Function1 resultFunction = (Function1) obj4;
                    Function1 predicate = (Function1) obj3;
                    Iterable iterable = (Iterable) obj;
                    Intrinsics.checkNotNullParameter(iterable, "<this>");
                    ArrayList arrayList3 = new ArrayList();
                    for (Object element : iterable) {
                        if (((Boolean) predicate.invoke(element)).booleanValue()) {
                            arrayList3.add(element);
                        }
                    }
                    return resultFunction.invoke(arrayList3);
                }
                case 21: {
                    ThemeDaoHolder themeDaoHolder = (ThemeDaoHolder) obj4;
                    DbThemeSessionResult dbThemeSessionResult = (DbThemeSessionResult) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    themeDaoHolder.sessionResultAdapter.insert(connection, dbThemeSessionResult);
                    return syncJob;
                }
                case 22: {
                    ThemeDaoHolder themeDaoHolder2 = (ThemeDaoHolder) obj4;
                    DbMelveVo dbMelveVo = (DbMelveVo) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    themeDaoHolder2.resultAdapter.insert(connection, dbMelveVo);
                    return syncJob;
                }
                // An album was chosen. Returns a SwitchTask built with 7, carrying the album's id
                // and name, the config's selection limit and flags, and the presenter's current
                // image bank, order counter and picker contents as lists.
                case 23: {
                    GalleryConfig galleryConfig = (GalleryConfig) obj4;
                    PermissionScreenPresenter permissionScreenPresenter = (PermissionScreenPresenter) obj3;
                    Album album = (Album) obj;
                    Intrinsics.checkNotNullParameter(album, "album");
                    return new SwitchTask(permissionScreenPresenter, 7, new AlbumParams(album.id, album.name, galleryConfig.selectionLimit, galleryConfig.allowCamera, galleryConfig.allowVideo, galleryConfig.allowMultiple, permissionScreenPresenter.imageBank.getAll(), permissionScreenPresenter.orderCounter.toArrayList(), permissionScreenPresenter.photoPicker.toArrayList(), galleryConfig.showCounter, galleryConfig.showAlbums));
                }
                // Fills the builder for a daily notification. Title and text come from the model
                // and the style is applied after them. The content and delete actions are then
                // both tied to the model and the notifier's notificationHost, and the built
                // notification is returned.
                case 24: {
                    DailyNotificationModel dailyNotificationModel = (DailyNotificationModel) obj4;
                    LearningStreakNotifier learningStreakNotifier = (LearningStreakNotifier) obj3;
                    NotificationBuilder notificationBuilder = (NotificationBuilder) obj;
                    Intrinsics.checkNotNullParameter(notificationBuilder, "builder");
                    notificationBuilder.setTitle(dailyNotificationModel.title);
                    notificationBuilder.setText(dailyNotificationModel.text);
                    notificationBuilder.applyStyle();
                    NotificationTag notificationTag = learningStreakNotifier.notificationHost;
                    notificationBuilder.setContentAction(dailyNotificationModel, notificationTag);
                    notificationBuilder.setDeleteAction(dailyNotificationModel, notificationTag);
                    return notificationBuilder.build2();
                }
                case 25: {
                    RulesDaoFactoryTarget rulesDaoFactoryTarget = (RulesDaoFactoryTarget) obj4;
                    List list2 = (List) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    rulesDaoFactoryTarget.insertAdapter.insert(connection, list2);
                    return syncJob;
                }
                case 26: {
                    RulesDaoProvider rulesDaoProvider = (RulesDaoProvider) obj4;
                    List list3 = (List) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    rulesDaoProvider.insertAdapter.insert(connection, list3);
                    return syncJob;
                }
                case 27: {
                    RulesSyncDao rulesSyncDao = (RulesSyncDao) obj4;
                    ArrayList arrayList4 = (ArrayList) obj3;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    rulesSyncDao.insertAdapter.insert(connection, arrayList4);
                    return syncJob;
                }
                // Handles the result of the recent-photos permission request. When allGranted
                // accepts the statuses, the recent photos are loaded. Otherwise a short toast
                // shows the permissions-denied text and a back press is dispatched through the
                // activity's back dispatcher.
                case 28: {
                    RecentPhotoPickerScreen recentPhotoPickerScreen = (RecentPhotoPickerScreen) obj4;
                    BaseActivity recentPhotoPickerActivity = (RecentPhotoPickerActivity) obj3;
                    List status = (List) obj;
                    Intrinsics.checkNotNullParameter(status, "status");
                    if (ResultBinding.allGranted(status)) {
                        recentPhotoPickerScreen.loadRecentPhotos();
                    } else {
                        String string = recentPhotoPickerScreen.resources.getString(R.string.drom_image_picker_multiselectgallery_gallery_permissions_denied);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        recentPhotoPickerScreen.toaster.show(string, com.norlavia.android.alrevio.toast.Toaster.ToastDuration.SHORT);
                        recentPhotoPickerActivity.getBackDispatcher().onBackPressed();
                    }
                    return syncJob;
                }
                // Handles every kind not listed above, a photo tapped in the pager. The item and
                // its view go to the pager holder's secondaryAction when it is set; when it is
                // null the tap does nothing.
                default: {
                    PagerHolder pagerHolder = (PagerHolder) obj4;
                    ImageItem imageItem = (ImageItem) obj3;
                    SimpleDraweeView view = (SimpleDraweeView) obj;
                    Intrinsics.checkNotNullParameter(view, "view");
                    PhotoPickerHandler photoPickerHandler = (PhotoPickerHandler) pagerHolder.secondaryAction;
                    if (photoPickerHandler != null) {
                        photoPickerHandler.invoke(imageItem, view);
                    }
                    return syncJob;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given throwable itself, without wrapping it. The cast to T is erased, so no check
     * happens at runtime. At the call site T is inferred as an unchecked type, so invoke needs no
     * throws clause. The RuntimeException return type is there only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
