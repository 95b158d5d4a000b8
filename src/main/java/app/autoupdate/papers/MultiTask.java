package app.autoupdate.papers;

import actions.CloseAction;

import analytics.event.AnalyticsEvent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.y0;


import app.images.MultiRoleAdapter;
import app.interop.DataSource;
import app.ratedialog.RatePromptState;

import app.provider.ContextHolder;

import app.themes.ThemeColoredViewHolder;
import app.themes.ThemeItemClickAction;
import app.themes.ThemeViewHolder;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.measurement.f3_2;

import app.ui.theme.AppComponents;
import app.lesson2.LessonFactory;

import conditions.ConditionCheck;

import cookies.CookieStore;


import dialog.DialogState;

import dispatch.Dispatcher;

import app.feature.FeatureComponent;

import functions.Callback;



import app.screen.ScreenUtils;

import internal.Intrinsics;

import app.selection.SelectOptionsPresenter;
import app.dispatch2.Analytics;
import introduction.VehicleSelectionTask;

import java.util.ArrayList;
import java.util.Iterator;




import listeners.StepListener;

import models.ScreenModel;

import navigation.NavigationController;
import navigation.ScreenNavigator;


import app.dorneno.DorneNoLifecycleObserver;

import platform.compat.ApiCompat;

import platforms.Platform;

import com.norlavia.android.alrevio.preference.StringPreference;

import app.sync3.PurchaseHolder;

import push.PushInfoHolder;

import pushservice.ServiceInfo;
import pushservice.ServiceInfoSource;

import paperdb.PaperRepository;

import result.presenter.MistakesResultHelper;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.distance.learning.hub.ui.LearningHubActivity;
import ru.mibevia.pdd.android.app.questions.sub.mistakes.all.ui.AllMistakesActivity;
import ru.mibevia.pdd.android.app.questions.sub.mistakes.correction.ui.MistakesCorrectionActivity;
import ru.mibevia.pdd.content.autoupdate.data.paper.db.UpdatedPaperDatabase_Impl;
import ru.mibevia.pdd.distance.learning.lesson.ui.web.LessonVideoActivity;

import runtime.LazyValue;
import core.SyncJob;

import screens.ScreenData;






import survey.voc.dialog.StepAdvanceTask;

import tasks.AsyncTaskChain;

import text.StringSearch;

import themeevents.ThemeEvent;

import tracking.AnalyticsTracker;

import vehicles.VehicleModel;

import vehicle.VehicleType;

import version.AppVersionProvider;
import version.PackageInfoFlagsFactory;


/**
 * One Callback type serving many unrelated jobs; taskId picks the job and payload must be the
 * object that job casts to, or execute throws ClassCastException.
 */
public final class MultiTask implements Callback {
    public final int taskId;
    public final Object payload;

    public MultiTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Each case returns its own result: a value, null, or the shared SyncJob.INSTANCE as a
     * no-result marker. Any ids other than 0 to 28 fall through to the default branch.
     */
    @Override
    public final Object invoke() {
        // Every throwable, checked ones included, is rethrown unchanged, so callers see the
        // original exception type rather than a wrapper.
        try {
            Object unit = SyncJob.INSTANCE;
            switch (this.taskId) {
                case 0:
                    {
                        String[] names = ((Context) ((ContextHolder) this.payload).first).getAssets().list("images");
                        // AssetManager.list can yield null; an empty array is returned instead so
                        // callers never need a null check.
                        return names == null ? new String[0] : names;
                    }
                case 1:
                    {
                        // app.di.DependencyContainer's lazy lesson catalog over its AppDatabase (LearningActivity
                        // reads the value as a LessonCatalog).
                        app.images2.AppDatabase settings = (app.images2.AppDatabase) this.payload;
                        return new app.lesson.model.LessonCatalog(settings);
                    }
                case 2:
                    {
                        DorneNoLifecycleObserver controller = (DorneNoLifecycleObserver) this.payload;
                        app.analytics5.Analytic tracker = controller.analyticsController.analyticsContainer;
                        Integer category = R.string.paid_themes_category;
                        Integer action = R.string.paid_themes_action_retry_loading;
                        // The event is tracked before the retry is dispatched, so the retry is
                        // logged even if dispatching fails.
                        tracker.track(new AnalyticsEvent(category, action, null, null, null, null, 252));
                        app.support.ServiceHolder dispatcher = controller.viewStateStore;
                        app.content.HtmlContentRepository cookieStore = controller.dorneNoRepository;
                        dispatcher.post(new ThemeEvent(cookieStore));
                        return unit;
                    }
                case 3:
                    {
                        CloseAction closeAction = (CloseAction) this.payload;
                        // The close happens only while the condition is not met; when it is met,
                        // the screen is left open.
                        // CloseAction's state is the condition that keeps the screen open (the app's
                        // conditions.ConditionCheck) and its purchases part the router that closes it.
                        if (!((ConditionCheck) closeAction.state).check()) {
                            ((NavigationController) closeAction.purchases).close();
                        }
                        return unit;
                    }
                case 4:
                    // Hands off to q0_2.g, the lifecycle savedstate helper: the lazy
                    // SavedStateHandlesVM of the payload's ViewModelStoreOwner.
                    return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM((androidx.lifecycle.ViewModelStoreOwner) this.payload);
                case 5:
                    // Built by PapersPresenter over its root holder (app.dispatch2.Analytics): its menu hint dialog (cache).
                    ((DialogState) ((app.dispatch2.Analytics) this.payload).cache).reset();
                    // This case returns null, not the unit marker, unlike most side-effect cases.
                    return null;
                case 6:
                    {
                        StepListener listener = ((StepAdvanceTask) this.payload).listener;
                        // A null listener is allowed and simply means no step is signalled.
                        if (listener != null) {
                            listener.onStep();
                        }
                        return unit;
                    }
                case 7:
                    // Built by AppModule over the ActionRunner of di2.AppComponent.pushScope() (kind 0:
                    // getNotificationHub(), the app.notification3.AppComponent push scope): the
                    // registry's fourth part is what the push scope creates, its push hub (assumed:
                    // the scope's only hub; FeatureComponent has no create()).
                    return ((app.notification3.AppComponent) ((app.di2.ActionRunner) this.payload).invoke()).getNotificationHub();
                case 8:
                    ((DataSource) this.payload).reportFullyDrawn();
                    return null;
                case 9:
                    {
                        UpdatedPaperDatabase_Impl paperDatabase = (UpdatedPaperDatabase_Impl) this.payload;
                        return new PaperRepository(paperDatabase);
                    }
                case 10:
                    {
                        ((MultiTask) this.payload).invoke();
                        return unit;
                    }
                case 11:
                    {
                        CharSequence text = (CharSequence) ((io.sentry.internal.debugmeta.c_2) this.payload).first;
                        return new SpannableString(text);
                    }
                case 12:
                    {
                        AppComponents components = (AppComponents) this.payload;
                        // Mode 0 is Context.MODE_PRIVATE. The "rateapp" file name must stay stable
                        // or the saved prompt state is lost.
                        SharedPreferences prefs = components.app.getSharedPreferences("rateapp", 0);
                        f3_2 store = new f3_2();
                        // The same SharedPreferences object fills both fields of the store.
                        store.a = prefs;
                        store.b = prefs;
                        components.notifier.invoke();
                        int intValue = 3;
                        // The helper is built with a count of 3 and the argument 6, sharing the
                        // store with the prompt state.
                        MistakesResultHelper helper = new MistakesResultHelper(intValue, store, 6);
                        return new RatePromptState(store, helper);
                    }
                case 13:
                    {
                        // app.ui.theme.ComponentFactory hands itself in as the rate prompt's notifier;
                        // it resolves the same profile scope as LessonFactory's courseDataProvider.
                        if (this.payload instanceof LessonFactory) {
                            ((LessonFactory) this.payload).courseDataProvider.get();
                        } else {
                            app.delegates2.ScopeRegistry.resolve(app.profile.ProfileComponent.class);
                        }
                        return 3;
                    }
                case 14:
                    {
                        AppVersionProvider versionProvider = (AppVersionProvider) this.payload;
                        Long versionCode = null;
                        try {
                            Context context = versionProvider.context;
                            String packageName = context.getPackageName();
                            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                            int sdkInt = Build.VERSION.SDK_INT;
                            PackageInfo packageInfo;
                            // API 33 and above need the PackageInfoFlags overload of
                            // getPackageInfo; older versions take plain int flags, here 0.
                            if (sdkInt >= 33) {
                                packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageInfoFlagsFactory.create());
                                Intrinsics.checkNotNull(packageInfo);
                            } else {
                                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                                Intrinsics.checkNotNull(packageInfo);
                            }
                            // From API 28 the long version code is read. Below 28 the int
                            // versionCode is widened to long.
                            versionCode = sdkInt >= 28 ? ApiCompat.getLongVersionCode(packageInfo) : (long) packageInfo.versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        // Falls back to a fixed version code when the package cannot be resolved
                        return versionCode != null ? versionCode.longValue() : 197L;
                    }
                case 15:
                    {
                        Activity activity = (AllMistakesActivity) this.payload;
                        Intent intent = activity.getIntent();
                        // getIntent is declared non-null here; the check fails fast rather than
                        // passing null on.
                        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                        return app.screen.ScreenUtils.takeStartTimeFromIntent(intent);
                    }
                case 16:
                    {
                        LifecycleOwner owner = (LifecycleOwner) this.payload;
                        // Registers an observer bound to the same owner on that owner's lifecycle,
                        // and each call adds another observer.
                        owner.getLifecycle().addObserver(new lifecycleobservers.ComponentObserver(0, owner));
                        return unit;
                    }
                case 17:
                    {
                        ThemeItemClickAction callback = ((ThemeViewHolder) this.payload).clickHandler;
                        // Cases 17 and 18 behave the same on different owner types; in both, a
                        // missing callback is skipped.
                        if (callback != null) {
                            callback.invoke();
                        }
                        return unit;
                    }
                case 18:
                    {
                        ThemeItemClickAction callback = ((ThemeColoredViewHolder) this.payload).clickHandler;
                        if (callback != null) {
                            callback.invoke();
                        }
                        return unit;
                    }
                case 19:
                    {
                        ServiceInfo info = ((ServiceInfoSource) ((PushInfoHolder) this.payload).sourceProvider.get()).current();
                        Platform platform;
                        // With no current service info the platform is null, so the result is
                        // "false" rather than an exception.
                        if (info != null) {
                            platform = info.platform;
                        } else {
                            platform = null;
                        }
                        // Whether the push platform is HMS
                        return String.valueOf(Intrinsics.areEqual(platform != null ? platform.vendor.name : null, "hms"));
                    }
                case 20:
                    {
                        Activity activity = (MistakesCorrectionActivity) this.payload;
                        // Same as case 15, but the intent is not null-checked before reading
                        // extras.
                        return app.screen.ScreenUtils.takeStartTimeFromIntent(activity.getIntent());
                    }
                case 21:
                    {
                        // Built by LessonScreenPresenter (new MultiTask(21, this)); it opens the
                        // video through the screen host, as LessonNavigationAction opens themes.
                        app.lesson.LessonScreenPresenter videoAction = (app.lesson.LessonScreenPresenter) this.payload;
                        videoAction.trackCategory(R.string.learning_open_video_action);
                        int lessonNumber = videoAction.getCurrentLesson().number;
                        app.screen.ScreenHost navigator = (app.screen.ScreenHost) videoAction.navigation.activity;
                        Context context = navigator.requireContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, LessonVideoActivity.class)
                                .putExtra("lesson_number_extra_key", lessonNumber);
                        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                        navigator.startActivity(intent);
                        return unit;
                    }
                case 22:
                    {
                        // Built by SelectOptionsPresenter (new MultiTask(22, this)): the
                        // introduction's "next" button. optionsRepository is the screen's
                        // Analytics(outRoute, NavigationController, hostState) from
                        // IntroductionComponent.getRepository(); introductionRepository is the
                        // introduction preferences store the splash reads the flag from.
                        SelectOptionsPresenter viewModel = (SelectOptionsPresenter) this.payload;
                        Analytics navigation = viewModel.optionsRepository;
                        NavigationController router = (NavigationController) navigation.second;
                        Analytics storage = viewModel.introductionRepository;
                        SharedPreferences.Editor editor = storage.preferences.edit();
                        // apply() writes asynchronously.
                        editor.putBoolean("introduction_have_introduced", true);
                        editor.apply();
                        ArrayList vehicles = viewModel.getSelectedOptions();
                        // The list size is used as the initial capacity, with 10 as the fallback
                        // when the size is unknown.
                        int capacity = CollectionsKt.collectionSizeOrDefault(vehicles, 10);
                        ArrayList types = new ArrayList<>(capacity);
                        for (VehicleModel model : (ArrayList<VehicleModel>) vehicles) {
                            Intrinsics.checkNotNullParameter(model, "model");
                            int categoryId = ((Number) model.id).intValue();
                            // Category ids map as 0 to MOTO, 1 to CAR, 2 to TRUCK, 3 to BUS;
                            // anything else, negatives included, becomes OTHER.
                            types.add(categoryId != 0
                                    ? categoryId != 1
                                    ? categoryId != 2 ? categoryId != 3 ? VehicleType.OTHER : VehicleType.BUS : VehicleType.TRUCK
                                    : VehicleType.CAR : VehicleType.MOTO);
                        }
                        storage.setVehicleTypes(types);
                        LifecycleCoroutineScope lifecycle = viewModel.savedState;
                        // The selection is read again here rather than reusing the earlier list,
                        // so the job gets whatever getSelectedOptions returns now. It goes out on
                        // the screen's events flow (the router), which the analytics controller
                        // collects.
                        ArrayList selected = viewModel.getSelectedOptions();
                        kotlinx.coroutines.BuildersKt.launch(lifecycle, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new VehicleSelectionTask((kotlinx.coroutines.flow.FlowCollector) viewModel.router, selected));
                        // The presenter keeps no separate user-settings object: the introduced
                        // flag is the one written to the introduction preferences above.
                        // The introduction screen is closed before the dashboard starts; both go
                        // through the same router's context.
                        router.close();
                        Context context = router.getContext();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, DashboardActivity.class);
                        ScreenUtils.putStartTimeExtra(intent);
                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing dashboard is
                        // brought forward with the screens above it removed.
                        intent.addFlags(67108864);
                        router.startActivity(intent);
                        return unit;
                    }
                case 23:
                    // Cases 23 and 25 return the payload itself, only cast.
                    return (ScreenModel) this.payload;
                case 24:
                    // Built by LessonFactory (new MultiTask(24, this)) as the lesson catalog's
                    // bank setting: the question bank (category) the user has chosen, read from
                    // the app graph's preferences manager on each call.
                    return Integer.valueOf(((app.di2.AppComponent) ((LessonFactory) this.payload).networkScopeProvider.invoke())
                            .authHolder.getSharedPrefsManager().getCategoryId());
                case 25:
                    return (ScreenData) this.payload;
                case 26:
                    {
                        // The recent-photos picker screen (app.photopicker2.RecentPhotoPickerScreen; PhotoPickerAction
                        // kind 0 is the same "done" step).
                        app.photopicker2.RecentPhotoPickerScreen picker = (app.photopicker2.RecentPhotoPickerScreen) this.payload;
                        String prefix = picker.activity.getString(R.string.drom_image_picker_google_photo_prefix);
                        Intrinsics.checkNotNullExpressionValue(prefix, "getString(...)");
                        app.photos.SavedImagesHolder selection = picker.selectedPhotos;
                        Iterator iterator = selection.getList().iterator();
                        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                        // Drops images that came from the Google Photos provider
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            Uri uri = (Uri) next;
                            String uriString = uri.toString();
                            Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                            // The match is case-sensitive, since the flag passed is false. Removal
                            // goes through the iterator itself while iterating.
                            if (StringSearch.startsWith(uriString, prefix, false)) {
                                iterator.remove();
                            }
                        }
                        ArrayList selectedImages = selection.getList();
                        ArrayList croppedImages = picker.croppedPhotos.getCroppedImages();
                        Intrinsics.checkNotNullExpressionValue(croppedImages, "toArrayList(...)");
                        ArrayList descriptions = picker.descriptions.getDescriptions();
                        Intrinsics.checkNotNullExpressionValue(descriptions, "toArrayList(...)");
                        chain.AsyncTaskChain resultChain = picker.resultNavigator;
                        Intent intent = new Intent();
                        intent.putExtra("result_selected_images", selectedImages);
                        intent.putExtra("result_cropped_images", croppedImages);
                        intent.putExtra("result_image_descriptions", descriptions);
                        // result_from is set to 1 for this picker path.
                        intent.putExtra("result_from", 1);
                        ((NavigationController) resultChain.target).setResult(-1, intent);
                        return unit;
                    }
                case 27:
                    {
                        // The hub's remote flag, kept by its remote config component (read on each
                        // call, as the component's other remote flags).
                        Boolean value = ((LearningHubActivity) this.payload).gatewayProvider.getLearningHubFlag().isEnabled();
                        return value;
                    }
                case 28:
                    {
                        androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) ((AsyncTaskChain) this.payload).launcher;
                        // Any image MIME type is accepted through the system content picker.
                        Intent intent = new Intent("android.intent.action.GET_CONTENT").setType("image/*");
                        Intrinsics.checkNotNullExpressionValue(intent, "setType(...)");
                        launcher.launch(intent);
                        return unit;
                    }
                default:
                    {
                        // Built by app.monitoring.ComponentFactory (kind 0) over itself: the app components'
                        // string preference is their installer source ("app_installer").
                        app.prefs.PreferenceStorage preference = (app.prefs.PreferenceStorage) ((app.core2.TypedDelegate) ((AppComponents) ((app.monitoring.ComponentFactory) this.payload).primaryProvider.get()).installerWrapper).target;
                        // Reads the string stored under the preference's own key.
                        return (String) preference.get(preference.key);
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
