/*
 * Packs many unrelated small actions into one Function0. The constructor stores a kind, a target
 * and an extra value. invoke switches on the kind, casts target and extra to the types that branch
 * expects, and runs it. Most branches return Unit, but some return a built or read value: a camera
 * preview, a Room database, a preference value or a string. Nothing checks the kind against the
 * stored objects, so a mismatch surfaces only when invoke runs, as a ClassCastException.
 */
package app.tasks2;

import album.AlbumParams;

import app.analytics5.Analytic;

import app.analytics2.AnalyticsPriority;
import app.result.screen.DeviceStatsCollector;
import app.dispatch2.ZenbebexDatabaseHolder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import badges.ThemesBadgeStorage;

import banner2.Banner;

import orientation.OrientationState;


import chains.AsyncTaskChain;

import app.chatbot.ui.ActionDispatcher;
import chatbot.ChatbotScreen;

import app.menu.ImageChooser;

import com.norlavia.android.multiselectgallery.album.ui.AlbumActivity;

import app.holder.ComponentHolder;

import configchange.ConfigurationChange;

import config.CameraConfiguration;

import counters.RequestCounter;

import coroutines.CoroutineBuilders;

import app.dashboard.DashboardButtonsHolder;
import app.dashboard.DashboardObserver;
import app.dashboard.DashboardSection;


import app.factories.DatabaseVersionProvider;

import deferred.DeferredAction;

import dispatch.Dispatcher;

import analytics.event.AnalyticsEvent;

import app.dashboard.geo.GeoBannerController;

import app.imagepicker.ImagePickerPresenter;

import imagepicker.ImageItem;

import io.fotoapparat.exception.camera.CameraException;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import layout.LayoutInflater2;

import app.database.work.SwitchLambda;

import app.lesson.LessonNavigationAction;

import app.lesson.model.Lesson;
import app.lesson.model.LessonRule;

import app.learning.lesson.LessonScreen;

import app.list.holder.LessonsListPresenter;

import modes.ModeOwner;

import app.recommendations.Router;

import pager.PagerHolder;

import app.media.PermissionScreenPresenter;

import app.photopicker2.PhotoPickerAction;
import app.photopicker2.ActionItem;

import app.prefs.PreferenceStorage;

import preview.CameraPreview;

import providers.Provider;

import app.survey2.TextAnswerOption;
import app.survey2.TextQuestion;

import quiz.CookieStore;

import recommendations.RecommendationsClickHandler;

import app.recommendations2.Recommendations;
import app.recommendations2.RecommendedBulletinInfo;

import region.SelectRegionTask;

import app.geo.analytics.RegionAnalyticsReporter;

import presenter.ThemePresenter;


import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.db.paper.PaperDatabase;
import ru.mibevia.pdd.db.rules.RulesDatabase;

import app.rules.search2.RulesSearchController;

import app.chatbot2.TaskRouter;

import app.reviews.School;

import app.rules.search.RulesSearchEventHandler;

import app.search4.SearchResultUiModel;

import app.photos.SelectedImages;

import app.support.ServiceHolder;

import app.shared.SlotHolder;

import app.dashboard.geobanner.GeoBannerStorage;

import app.core.SupportHelpers;

import app.autoupdate.papers.SyncAction;

import app.dispatch2.Analytics;

import app.di2.ValueProvider;

import app.version.VersionRepository;

import app.webview.WebNavigationController;
import app.webview.WebUrlRequest;

import app.interop.ComponentWrapper;

/**
 * Runs one of several small actions, chosen by {@code kind}, on the captured target and extra values.
 */
public final class SwitchTask implements Function0, callback.Callback {
    /**
     * Chooses the branch in invoke. Kinds 0 to 28 have their own branches, and any other value,
     * including a negative one, runs the default branch.
     */
    public final int kind;
    /**
     * The object the branch acts on; its runtime type must match what the chosen kind's branch
     * casts it to.
     */
    public final Object target;
    /**
     * The branch's argument, cast the same way; for kind 13 it is an ObjectRef whose element is
     * read only at invoke time.
     */
    public final Object extra;

    /**
     * Arguments arrive as target, kind, extra, which is not the field order, and none of them is
     * checked here.
     */
    public SwitchTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Used only by kind 6, where it stays null when the provider yields -1.
        String str = null;
        switch (this.kind) {
            case 0:
                Analytic analytic = (Analytic) this.target;
                Analytics analytics = (Analytics) this.extra;
                // Tracks the rules go-back event from the category, event and arrow-label string
                // ids, then calls flush on the separate Analytics object held in extra.
                analytic.track(new AnalyticsEvent(Integer.valueOf(R.string.rules_category), Integer.valueOf(R.string.rules_go_back_event), Integer.valueOf(R.string.rules_go_back_arrow_label), null, null, null, 248));
                analytics.flush();
                return Unit.INSTANCE;
            case 1:
                // fotoapparat's orientation update (handlers.StateHandler kind 0): the session's
                // device turns its preview to the new orientation
                ((io.fotoapparat.Fotoapparat) this.target).device.updateOrientation((OrientationState) this.extra);
                return Unit.INSTANCE;
            case 2:
                io.fotoapparat.Fotoapparat cameraHolder = (io.fotoapparat.Fotoapparat) this.target;
                CameraConfiguration cameraConfiguration = (CameraConfiguration) this.extra;
                // Calling getClass only forces a null check on helpers before the static log call.
                cameraHolder.helpers.getClass();
                SupportHelpers.logCaller();
                io.fotoapparat.hardware.Device cameraSession = cameraHolder.device;
                Intrinsics.checkNotNullParameter(cameraSession, "<this>");
                Intrinsics.checkNotNullParameter(cameraConfiguration, "newConfiguration");
                // The selected camera is read before updateConfiguration runs, and that same
                // camera object is what ConfigurationChange receives together with the session.
                android.hardware.Camera cameraDevice = cameraSession.getSelectedCamera();
                cameraSession.updateConfiguration(cameraConfiguration);
                Intrinsics.checkNotNullParameter(cameraDevice, "cameraDevice");
                CoroutineBuilders.launch(new ConfigurationChange(cameraSession, cameraDevice, null, 12));
                return Unit.INSTANCE;
            case 3:
                // Returns the preview itself rather than Unit, bound to the given context and the
                // Fotoapparat's device.
                return new CameraPreview((Context) this.target, ((io.fotoapparat.Fotoapparat) this.extra).device);
            case 4:
                androidx.work.impl.WorkManagerImpl workManagerImpl = (androidx.work.impl.WorkManagerImpl) this.target;
                UUID uuid = (UUID) this.extra;
                androidx.room.RoomDatabase workDatabase = workManagerImpl.getWorkDatabase();
                Intrinsics.checkNotNullExpressionValue(workDatabase, "getWorkDatabase(...)");
                // The DeferredAction for this uuid runs inside one Room transaction through
                // runInTransaction, which commits before it returns.
                TaskRouter cancelAction = new TaskRouter(6, new DeferredAction(workManagerImpl, 2, uuid));
                workDatabase.runInTransaction(cancelAction::invoke);
                // Schedulers.schedule is called only after the transaction has returned, with the
                // manager's configuration, database and scheduler list.
                androidx.work.impl.Schedulers.schedule(workManagerImpl.getConfiguration(), workManagerImpl.getWorkDatabase(), workManagerImpl.getSchedulers());
                return Unit.INSTANCE;
            case 5:
                // Returns whatever the SyncAction yields for the given WorkDatabase, unchanged.
                return ((SyncAction) this.target).invoke((WorkDatabase) this.extra);
            case 6:
                ValueProvider valueProvider = (ValueProvider) this.target;
                ModeOwner modeOwner = (ModeOwner) this.extra;
                // -1 means no value and leaves the result null. 1 yields "cd", and any other
                // value, such as 0 or 2, yields "ab".
                int intValue = ((Number) valueProvider.invoke()).intValue();
                if (intValue != -1) {
                    // getClass here is only a null check on the owner's logger.
                    modeOwner.logger.getClass();
                    str = intValue == 1 ? "cd" : "ab";
                }
                return str;
            case 7:
                PermissionScreenPresenter permissionScreenPresenter = (PermissionScreenPresenter) this.target;
                AlbumParams albumParams = (AlbumParams) this.extra;
                AsyncTaskChain asyncTaskChain = permissionScreenPresenter.imageLoader;
                asyncTaskChain.getClass();
                Intrinsics.checkNotNullParameter(albumParams, "data");
                // The chain's chooser, helpers and context are cast from its stored fields, so a
                // wrong type fails here before any intent is built.
                ImageChooser imageChooser = (ImageChooser) asyncTaskChain.chooser;
                SupportHelpers supportHelpers = (SupportHelpers) asyncTaskChain.helpers;
                Context context = (Context) asyncTaskChain.context;
                supportHelpers.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // The intent targets AlbumActivity explicitly and carries the AlbumParams values
                // under fixed keys. A key renamed here alone leaves the reader of the intent
                // without that value.
                Intent intent = new Intent(context, (Class<?>) AlbumActivity.class);
                intent.putExtra("album_album_id", albumParams.albumId);
                intent.putExtra("album_album_name", albumParams.albumName);
                intent.putExtra("album_max_selected", albumParams.maxSelected);
                intent.putExtra("album_allow_camera", albumParams.allowCamera);
                intent.putExtra("album_new_flow", albumParams.newFlow);
                intent.putExtra("album_long_click_enabled", albumParams.longClickEnabled);
                intent.putExtra("album_image_descriptions", albumParams.imageDescriptions);
                // Selected and cropped images travel as parcelable array lists, so their elements
                // must be Parcelable.
                intent.putParcelableArrayListExtra("album_selected_images", albumParams.selectedImages);
                intent.putParcelableArrayListExtra("album_cropped_images", albumParams.croppedImages);
                intent.putExtra("show_description", albumParams.showDescription);
                intent.putExtra("new_camera", albumParams.newCamera);
                imageChooser.launch(intent);
                return Unit.INSTANCE;
            case 8:
                GeoBannerController geoBannerController = (GeoBannerController) this.target;
                Banner banner = (Banner) this.extra;
                // the banner route (DeviceStatsCollector: host = the geo banner repository,
                // holder = the region dependencies, state = the region analytics reporter)
                DeviceStatsCollector bannerRoute = geoBannerController.bannerRoute;
                // The city id is read before any state changes, and it is the value the
                // AppController below receives.
                int cityId = banner.cityId;
                ThemePresenter geoBannerRepository = (ThemePresenter) bannerRoute.host;
                // The repository's cached value is cleared before the location-selected flag is
                // written through the storage's delegated preference.
                geoBannerRepository.cachedValue = null;
                GeoBannerStorage geoBannerStorage = geoBannerRepository.geoBannerStorage;
                // Writes TRUE through the delegate's setter, passing the first KProperty in
                // $$delegatedProperties as the property being set.
                geoBannerStorage.locationSelectedPref.setValue(geoBannerStorage, GeoBannerStorage.$$delegatedProperties[0], Boolean.TRUE);
                // ZenbebexDatabaseHolder kind 10: interactor, location repository, profile cache, debug-meta task
                ZenbebexDatabaseHolder regionDependencies = (ZenbebexDatabaseHolder) bannerRoute.holder;
                // Subscribes, on the holder's executorService slot, an AppController built from
                // the holder's other three slots and the city id.
                subscriptions.Subscriptions.subscribe((async.AsyncTaskChain) regionDependencies.executorService, new app.referrer.AppController((ComponentHolder) regionDependencies.readyAsyncCalls, (Analytics) regionDependencies.runningAsyncCalls, (io.sentry.internal.debugmeta.c_2) regionDependencies.runningSyncCalls, cityId));
                Analytic geoAnalytic = ((RegionAnalyticsReporter) bannerRoute.state).analytics;
                AnalyticsPriority analyticsPriority = AnalyticsPriority.NORMAL;
                Map emptyParams = kotlin.collections.MapsKt.emptyMap();
                // Tracks the banner event with an empty parameter map and NORMAL priority. The
                // escaped strings and the trailing number go to the event constructor as they are.
                geoAnalytic.track(new app.analytics2.AnalyticsEvent(null, null, null, emptyParams, "\u0413\u0435\u043e\u0431\u0430\u043d\u043d\u0435\u0440", "\u041d\u0430\u0436\u0430\u0442\u0438\u0435", "\u0414\u0430, \u0432\u0435\u0440\u043d\u043e", null, null, analyticsPriority, 1927));
                // Visibility is updated last, after the cache, the flag, the subscription and the
                // tracking above.
                geoBannerController.updateBannerVisibility();
                return Unit.INSTANCE;
            case 9:
                LessonScreen lessonScreen = (LessonScreen) this.target;
                LessonRule lessonRule = (LessonRule) this.extra;
                LessonNavigationAction lessonNavigationAction = lessonScreen.videoInfo;
                // With no navigation callback set, the rule id is not forwarded and the branch
                // just returns Unit.
                if (lessonNavigationAction != null) {
                    lessonNavigationAction.invoke(lessonRule.id);
                }
                return Unit.INSTANCE;
            case 10:
                // the sheet's action row (LessonItemBinder kind 2): its id is the source's position
                ActionItem photoSource = (ActionItem) this.target;
                PagerHolder pagerHolder = (PagerHolder) this.extra;
                // Id 0 runs the first action and id 1 the second. Any other id throws
                // NoWhenBranchMatchedException, and a null action in the chosen slot is skipped
                // silently.
                int ordinal = photoSource.id;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PhotoPickerAction secondAction = (PhotoPickerAction) pagerHolder.second;
                    if (secondAction != null) {
                        secondAction.invoke();
                    }
                } else {
                    PhotoPickerAction firstAction = (PhotoPickerAction) pagerHolder.first;
                    if (firstAction != null) {
                        firstAction.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                okhttp3.internal.http2.Http2Connection http2Connection = (okhttp3.internal.http2.Http2Connection) this.target;
                okhttp3.internal.http2.Http2Stream http2Stream = (okhttp3.internal.http2.Http2Stream) this.extra;
                try {
                    // Tells the connection's listener about the new stream.
                    http2Connection.getListener$okhttp().onStream(http2Stream);
                } catch (IOException e) {
                    // A listener IOException is logged with the connection name, then the stream
                    // is closed with PROTOCOL_ERROR. A second IOException from close is dropped,
                    // so the branch still returns Unit.
                    okhttp3.internal.platform.Platform.Companion.get().log("Http2Connection.Listener failure for " + http2Connection.getConnectionName$okhttp(), 4, e);
                    try {
                        http2Stream.close(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException unused) {
                    }
                }
                return Unit.INSTANCE;
            case 12:
                // The library's own settings merge: applied and acknowledged under its locks.
                okhttp3.internal.http2.Http2Connection.ReaderRunnable readerRunnable = (okhttp3.internal.http2.Http2Connection.ReaderRunnable) this.target;
                // Passing false keeps the settings already in force and merges the received ones
                // over them.
                readerRunnable.applyAndAckSettings(false, (okhttp3.internal.http2.Settings) this.extra);
                return Unit.INSTANCE;
            case 13:
                okhttp3.internal.http2.Http2Connection http2Connection3 = (okhttp3.internal.http2.Http2Connection) this.target;
                // The ObjectRef's element is read now, not when the task was built, so the
                // listener gets whatever value the ref holds at invoke time.
                http2Connection3.getListener$okhttp().onSettings(http2Connection3, (okhttp3.internal.http2.Settings) ((ObjectRef) this.extra).element);
                return Unit.INSTANCE;
            case 14:
                Analytics analytics2 = (Analytics) this.target;
                String str2 = (String) this.extra;
                RequestCounter contextHelper = (RequestCounter) analytics2.helper;
                // getClass is only a null check on the helper before the read.
                contextHelper.getClass();
                Intrinsics.checkNotNullParameter(str2, "permission");
                // Reads the long stored under the permission string as its key; a missing key
                // gives 0, returned boxed as a Long.
                return Long.valueOf(contextHelper.getPreferences().getLong(str2, 0L));
            case 15:
                // The provider is asked for a repository on each invoke. For example, with no
                // "app_version_repo_name" entry the result is the fallback string held in extra.
                String string = ((VersionRepository) ((Provider) this.target).get()).prefs.getString("app_version_repo_name", null);
                return string == null ? (String) this.extra : string;
            case 16:
                RulesSearchController rulesSearchController = (RulesSearchController) this.target;
                SearchResultUiModel searchResultUiModel = (SearchResultUiModel) this.extra;
                RulesSearchEventHandler rulesSearchEventHandler = rulesSearchController.pagingHandler;
                // When the paging handler is unset, the search result is not forwarded anywhere.
                if (rulesSearchEventHandler != null) {
                    rulesSearchEventHandler.invoke(searchResultUiModel);
                }
                return Unit.INSTANCE;
            case 17:
                DashboardObserver dashboardObserver = (DashboardObserver) this.target;
                DashboardButtonsHolder dashboardButtonsHolder = (DashboardButtonsHolder) this.extra;
                ThemesBadgeStorage themesBadgeStorage = dashboardObserver.themesBadgeStorage;
                // The badge preference is cleared first and then read back, so the view follows
                // what the preference returns rather than a literal false.
                themesBadgeStorage.badgePreference.set(Boolean.FALSE);
                PreferenceStorage badgePreference = themesBadgeStorage.badgePreference;
                Object badgeValue = badgePreference.read(badgePreference.key);
                // A null read fails here with an exception instead of at the unboxing on the next
                // line.
                Intrinsics.checkNotNullExpressionValue(badgeValue, "get(...)");
                boolean showBadge = (Boolean) badgeValue;
                // Visibility 8 is GONE and 0 is VISIBLE.
                // the holder's container is the badge (WidgetBinder kind 0 shows it by the same flag)
                dashboardButtonsHolder.container.setVisibility(!showBadge ? 8 : 0);
                // The section click fires only after the badge view has been updated.
                dashboardObserver.onSectionClick(DashboardSection.THEMES);
                return Unit.INSTANCE;
            case 18:
                LessonsListPresenter lessonsListPresenter = (LessonsListPresenter) this.target;
                Lesson lesson = (Lesson) this.extra;
                SwitchLambda switchLambda = lessonsListPresenter.itemDecoration;
                // Without this callback the lesson is not forwarded and the branch just returns
                // Unit.
                if (switchLambda != null) {
                    switchLambda.invoke(lesson);
                }
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.target).invoke((CameraException) this.extra);
                return Unit.INSTANCE;
            case 20:
                App app = (App) this.target;
                DatabaseVersionProvider databaseVersionProvider = (DatabaseVersionProvider) this.extra;
                // Room's builder (R8 names: ResultBinding.databaseBuilder = Room.databaseBuilder,
                // field s = the asset to copy from, i = main-thread queries allowed): the database
                // file named by the version the provider returns, seeded from the "paper.db" asset,
                // as DatabaseHolder builds the school database from its asset.
                androidx.room.RoomDatabase.Builder<PaperDatabase> databaseBuilder = androidx.room.Room.databaseBuilder(app, PaperDatabase.class, (String) databaseVersionProvider.call());
                // Room copies the prepackaged asset only when the database file does not exist
                // yet. The built database is returned and not kept here, so each invoke builds a
                // new instance.
                databaseBuilder.createFromAsset("paper.db");
                databaseBuilder.allowMainThreadQueries();
                return databaseBuilder.build();
            case 21:
                App app2 = (App) this.target;
                DatabaseVersionProvider databaseVersionProvider2 = (DatabaseVersionProvider) this.extra;
                // Same as kind 20 but for RulesDatabase: file name from the provider, seeded from
                // "rules.db", main-thread queries allowed, and a new instance on each invoke.
                androidx.room.RoomDatabase.Builder<RulesDatabase> databaseBuilder2 = androidx.room.Room.databaseBuilder(app2, RulesDatabase.class, (String) databaseVersionProvider2.call());
                databaseBuilder2.createFromAsset("rules.db");
                databaseBuilder2.allowMainThreadQueries();
                return databaseBuilder2.build();
            case 22:
                ComponentHolder componentHolder = (ComponentHolder) this.target;
                RecommendedBulletinInfo recommendedBulletinInfo = (RecommendedBulletinInfo) this.extra;
                // The sixth slot holds the bulletin click handler; when it is null, the click is
                // dropped.
                RecommendationsClickHandler recommendationsClickHandler = (RecommendationsClickHandler) componentHolder.sixth;
                if (recommendationsClickHandler != null) {
                    recommendationsClickHandler.invoke(recommendedBulletinInfo);
                }
                return Unit.INSTANCE;
            case 23:
                ComponentHolder componentHolder2 = (ComponentHolder) this.target;
                Recommendations recommendations = (Recommendations) this.extra;
                // The third slot receives only the deeplink string, not the whole Recommendations
                // object; when it is null, nothing happens.
                RecommendationsClickHandler recommendationsClickHandler2 = (RecommendationsClickHandler) componentHolder2.third;
                if (recommendationsClickHandler2 != null) {
                    recommendationsClickHandler2.invoke(recommendations.dromDeeplink);
                }
                return Unit.INSTANCE;
            case 24:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                WebUrlRequest webUrlRequest = (WebUrlRequest) this.extra;
                ((WebNavigationController) serviceHolder.primary).load(webUrlRequest);
                return Unit.INSTANCE;
            case 25:
                ImagePickerPresenter imagePickerPresenter = (ImagePickerPresenter) this.target;
                ImageItem imageItem = (ImageItem) this.extra;
                SelectedImages selectedImages = imagePickerPresenter.selectedImages;
                Uri uri = imageItem.imageUri;
                // Flips the current state: a selected uri becomes unselected, and an unselected
                // one becomes selected.
                selectedImages.setSelected(uri, !selectedImages.isSelected(uri));
                return Unit.INSTANCE;
            case 26:
                Analytic analytic2 = (Analytic) this.target;
                ComponentWrapper componentWrapper = (ComponentWrapper) this.extra;
                // The close event is tracked before the router is closed.
                analytic2.track(new AnalyticsEvent(Integer.valueOf(R.string.rules_category), Integer.valueOf(R.string.rules_close_event), null, null, null, null, 252));
                ((Router) ((Analytics) componentWrapper.delegate).router).close();
                return Unit.INSTANCE;
            case 27:
                ChatbotScreen chatbotScreen = (ChatbotScreen) this.target;
                School school = (School) this.extra;
                // the chosen school is posted as the user's own answer
                LayoutInflater2.showInput(chatbotScreen.context, school.name);
                // After the answer is shown, the actions are hidden and then pending content is
                // flushed, in that order.
                chatbotScreen.actions.hideActions();
                chatbotScreen.flusher.flushPending();
                return Unit.INSTANCE;
            case 28:
                CookieStore cookieStore = (CookieStore) this.target;
                Resources resources = (Resources) this.extra;
                // The question's label and the resolved string go into the event together with the
                // store's map; the string lookup is checked non-null before use.
                String str3 = ((TextQuestion) cookieStore.question).label;
                String string2 = resources.getString(R.string.quiz_service_info_no_matter_label);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Analytic analytic3 = (Analytic) cookieStore.analytic;
                Map map = (Map) cookieStore.map;
                analytic3.track(new AnalyticsEvent(Integer.valueOf(R.string.quiz_category), null, null, map, str3, string2, 150));
                // The store is flushed with null only after the event has been tracked.
                cookieStore.flush(null);
                return Unit.INSTANCE;
            default:
                SlotHolder slotHolder = (SlotHolder) this.target;
                TextAnswerOption textAnswerOption = (TextAnswerOption) this.extra;
                // Reached by every kind not handled above. The text answer goes to the dispatcher
                // in the holder's second slot, if one is set.
                ActionDispatcher actionDispatcher = (ActionDispatcher) slotHolder.second;
                if (actionDispatcher != null) {
                    actionDispatcher.invoke(textAnswerOption);
                }
                return Unit.INSTANCE;
        }
    }
}
