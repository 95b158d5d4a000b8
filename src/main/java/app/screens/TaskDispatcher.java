package app.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;



import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import app.rules.search2.RulesSearchController;

import kotlin.Lazy;
import kotlin.Unit;

import app.exam.ui.ExamSettings;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import app.dashboard2.LessonCardState;
import app.dashboard2.ControllerCallback;

import androidx.fragment.app.Fragment;


import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.questions.sub.paper.ui.PaperActivity;
import ru.mibevia.pdd.android.app.questions.sub.theme.ui.ThemeActivity;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;

import analytics.event.AnalyticsEvent;
import bridge.DelegateHolder;
import dialogs.DialogAction;
import flags.FlagReader;
import model.ScreenModel;
import navigation.FragmentNavigator;
import prefs.PreferenceFlags;
import provider.ValueProvider;
import rules.search.ui.RulesSearchResultsFragment;
import screenargs.ScreenArgsParser;
import searchui.SearchActionListener;
import source.AppSource;
import source.PreferenceSource;
import state.ScreenState;
import storage.StorageModule;

import xq.j;

/**
 * Runs one of several unrelated tasks chosen by kind; payload must be of the type that case casts
 * it to, or a ClassCastException follows.
 */
public final class TaskDispatcher implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 1, the open-helper factory's lazy delegate: the context (payload) and the factory's
     * database name, open callback and flags, which the library keeps private.
     */
    public String databaseName;
    public androidx.sqlite.db.SupportSQLiteOpenHelper.Callback openCallback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;
    /** Set through the factory's setWriteAheadLoggingEnabled before the delegate is first built. */
    public boolean writeAheadLoggingEnabled;

    public TaskDispatcher(Context context, String databaseName, androidx.sqlite.db.SupportSQLiteOpenHelper.Callback openCallback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this(1, context);
        this.databaseName = databaseName;
        this.openCallback = openCallback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public final Object invoke() {
        int type = kind;
        Integer sectionId = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = payload;
        switch (type) {
            case 0: {
                Activity activity = (PaperActivity) target;
                int initFlag = PaperActivity.initFlag;
                return ScreenArgsParser.fromIntent(activity.getIntent());
            }
            case 1: {
                // FrameworkSQLiteOpenHelper's lazy delegate: the library keeps these values in
                // private fields, so this role keeps its own copy (set by its constructor).
                String name = databaseName;
                // The library's own OpenHelper class is private, so the public helper is built over
                // the same name (the no-backup path already resolved here, so its own no-backup
                // placement stays off).
                androidx.sqlite.db.SupportSQLiteOpenHelper helper;
                // A named database with flag d is placed under the no-backup directory by absolute
                // path; otherwise the name is passed as given, and a null name stays null.
                if (name != null && useNoBackupDirectory) {
                    Context context = (Context) target;
                    j.e(context, "context");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    j.d(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    File file = new File(noBackupFilesDir, name);
                    String absolutePath = file.getAbsolutePath();
                    helper = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(context, absolutePath,
                            openCallback, false, allowDataLossOnRecovery);
                } else {
                    helper = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper((Context) target, name,
                            openCallback, false, allowDataLossOnRecovery);
                }
                // Write-ahead logging is set on both branches from the same factory flag.
                helper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
                return helper;
            }
            case 2:
                ((io.sentry.internal.debugmeta.c_2) ((DelegateHolder) target).delegate).N();
                return unit;
            case 3: {
                Http2Connection connection = (Http2Connection) target;
                connection.getClass();
                try {
                    // An IOException while writing is not rethrown; it closes the connection with
                    // PROTOCOL_ERROR as both codes.
                    connection.getWriter().ping(false, 2, 0);
                } catch (IOException e) {
                    ErrorCode error = ErrorCode.PROTOCOL_ERROR;
                    connection.close$okhttp(error, error, e);
                }
                return unit;
            }
            case 4: {
                Bundle args = ((Fragment) target).getArguments();
                // A missing bundle or intent gives null, since result is still null at this point.
                return args != null ? ScreenArgsParser.fromBundle(args) : result;
            }
            case 5: {
                Intent intent = ((Activity) target).getIntent();
                return intent != null ? ScreenArgsParser.fromIntent(intent) : result;
            }
            case 6: {
                SearchActionListener listener = ((RulesSearchController) target).actionListener;
                if (listener != null) {
                    listener.onAction();
                }
                return unit;
            }
            case 7: {
                // The dashboard's fifth button (its only caller, DashboardButtonsHolder): the one
                // action slot left after the five NavigationActions DashboardClickListener uses.
                app.tasks2.SwitchTask listener = ((app.dashboard.DashboardButtonsHolder) target).badge;
                if (listener != null) {
                    listener.invoke();
                }
                return unit;
            }
            case 8: {
                // The exam onboarding dialog's state (ExamActivity builds it: dialogs = the exam
                // settings, analytics = the screen's analytics), canceled: read as ActionClickListener2
                // kind 9 reads the same state for the confirm choice.
                dialog.DialogState prompt = (dialog.DialogState) target;
                app.analytics5.Analytic tracker = (app.analytics5.Analytic) prompt.analytics;
                Integer category = R.string.ga_screen_exam;
                Integer action = R.string.exam_onboarding;
                Integer label = R.string.exam_onboarding_canceled;
                // Category, action and label are string resource ids; 248 is passed unchanged with
                // the event.
                tracker.track(new AnalyticsEvent(category, action, label, null, null, null, 248));
                kotlin.jvm.functions.Function0 cancelListener = (kotlin.jvm.functions.Function0) prompt.pendingAction;
                if (cancelListener != null) {
                    cancelListener.invoke();
                }
                ((ExamSettings) prompt.dialogs).dialogPresenter.dismiss();
                return unit;
            }
            case 9: {
                // The daily reminder time row (app.fragment.ComponentHolder kind 5, whose time dialog
                // cancels through this kind): its analytics are the row's fourth part.
                app.di3.AnalyticsContainerDelegate tracker = (app.di3.AnalyticsContainerDelegate) ((app.fragment.ComponentHolder) target).getExtra();
                Integer category = R.string.ga_settings;
                Integer action = R.string.ga_settings_daily_notification_time_change;
                Integer label = R.string.ga_settings_daily_notification_time_change_cancel;
                tracker.track(new AnalyticsEvent(category, action, label, null, null, null, 248));
                return unit;
            }
            case 10:
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) target);
            case 11:
                return ((Iterable) target).iterator();
            case 12: {
                ControllerCallback callback = ((LessonCardState) target).action;
                if (callback != null) {
                    callback.invoke();
                }
                return unit;
            }
            case 13: {
                // The image pipeline's network fetcher (app.images.ImageFetchProducer's lazy): an
                // OkHttp fetcher on a client from the producer's ClientFactory (the first value of
                // its AppDatabase, as for the http box's transport).
                app.images2.AppDatabase clients = ((app.images.ImageFetchProducer) target).appDatabase;
                return new com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher(
                        ((app.network2.ClientFactory) clients.first).create());
            }
            case 14: {
                Activity activity = (ThemeActivity) target;
                int initFlag = ThemeActivity.initFlag;
                return ScreenArgsParser.fromIntent(activity.getIntent());
            }
            case 15: {
                // The presenter's pending action: SettingsPresenter.setup keeps it in the router
                // holder's third slot (SettingsActionCallback 1: the account is gone, stats cleared).
                DialogAction pendingAction = (DialogAction) ((SettingsActivity) target).activityRouter.third;
                if (pendingAction != null) {
                    pendingAction.run();
                }
                return unit;
            }
            case 16: {
                App app = (App) target;
                return new AppSource(app);
            }
            case 17: {
                SharedPreferences preferences = ((StorageModule) target).preferences;
                return new PreferenceSource(preferences);
            }
            case 18: {
                // A dashboard card (its root view's click, as ActionClickListener kind 27 runs it).
                kotlin.jvm.functions.Function0 listener = ((app.dashboard2.DashboardCardView) target).clickListener;
                if (listener != null) {
                    listener.invoke();
                }
                return unit;
            }
            case 19: {
                // The bulletin card's click action, set when the card is bound.
                app.tasks2.SwitchTask listener = ((app.bulletin.ui.BulletinWidget) target).clickAction;
                if (listener != null) {
                    listener.invoke();
                }
                return unit;
            }
            case 20:
                // The camera button's listener (photo.PhotoDelegateHolder over its CameraPhotoDelegate):
                // takes the photo, asking for the camera permission first when needed.
                ((photo.CameraPhotoDelegate) ((photo.PhotoDelegateHolder) target).delegate).requestPhoto();
                return unit;
            case 21: {
                Boolean value = (Boolean) ((Lazy) ((PreferenceFlags) ((FlagReader) target).preferences).enabledFlag).getValue();
                // getClass on the value throws if the flag holds null, so the caller never
                // receives a null Boolean.
                value.getClass();
                return value;
            }
            case 22:
                return ((ValueProvider) target).get();
            case 23: {
                // The owner must be set (its type, an R8 class ll.c1_2, is not in the tree; only the null check is kept).
                target.getClass();
                UUID uuid = UUID.randomUUID();
                j.d(uuid, "randomUUID(...)");
                String id = uuid.toString();
                j.d(id, "toString(...)");
                return id;
            }
            case 24:
                return (ScreenModel) target;
            case 25: {
                // The album picker's adapter over its screen's counting request (album/picker
                // ServiceProvider): the gallery is started for a result through that request.
                app.sync.DelegatingAdapter picker = (app.sync.DelegatingAdapter) target;
                picker.getClass();
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                ((app.menu.ImageChooser) picker.target).launch(intent);
                return unit;
            }
            case 26:
                // The number of images selected in the album picker.
                return ((app.photos.SelectedImages) target).size();
            case 27:
                // The album picker's upload controller: finishes with the picked images, to be sent.
                ((app.tasks.AppServices) target).sendResult(1, true);
                return unit;
            case 28: {
                app.queue.ConnectivityChecker opener = (app.queue.ConnectivityChecker) target;
                // The rules screen's current rule (app.rules2.LoadingAction kind 0; null at the root).
                kotlin.jvm.functions.Function0 source = (kotlin.jvm.functions.Function0) opener.source;
                jalmero.Rule section;
                if (source != null) {
                    section = (jalmero.Rule) source.invoke();
                } else {
                    section = null;
                }
                app.analytics5.Analytic tracker = (app.analytics5.Analytic) opener.analytics;
                Integer category = R.string.rules_category;
                Integer action = R.string.rules_search_action_search;
                Resources resources = (Resources) opener.localizedResources;
                String label;
                // No section gives the root label, a top-level section its own title, a nested
                // section a fixed section label.
                if (section == null) {
                    label = resources.getString(R.string.rules_search_label_root);
                    j.d(label, "getString(...)");
                } else if (section.parentId == null) {
                    label = section.title;
                } else {
                    label = resources.getString(R.string.rules_search_label_section);
                    j.d(label, "getString(...)");
                }
                // The label goes in a different argument slot from the other events, with 188
                // instead of 248.
                tracker.track(new AnalyticsEvent(category, action, null, null, null, label, 188));
                FragmentNavigator navigator = (FragmentNavigator) opener.navigator;
                if (section != null) {
                    // sectionId stays null without a section, so the fragment receives a null
                    // search section id.
                    sectionId = section.ruleId;
                    result = sectionId;
                }
                RulesSearchResultsFragment fragment = new RulesSearchResultsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_search_section_id", sectionId);
                fragment.setArguments(bundle);
                navigator.open(fragment);
                return unit;
            }
            // Every kind above 28 returns the payload as a ScreenState.
            default:
                return (ScreenState) target;
        }
    }
}
