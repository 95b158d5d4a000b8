/*
 * Dispatches one of about thirty small actions on a single stored payload, choosing the branch by
 * an integer kind fixed at construction. Most branches cast the payload to the type they expect
 * and do one job: they launch screens, track analytics events, run optional callbacks, read
 * preferences or device data, build a feedback form, render an SVG into a bitmap, list classpath
 * roots, build serialization descriptors, or enqueue WorkManager work. Branches with a side effect
 * but no value return SyncJob.INSTANCE; the others return what they compute or the payload itself.
 * Any throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.background;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.RatingBar;

import androidx.work.impl.WorkDatabase;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.config.ConfigValue;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

import kotlin.NoWhenBranchMatchedException;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.auth.ui.AuthActivity;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.favorite.ui.FavoriteActivity;
import ru.mibevia.pdd.android.app.onboard.explaining.ExplainingOnboardActivity;
import ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity;
import ru.mibevia.pdd.android.app.splash.ChangelogActivity;
import ru.mibevia.pdd.paid.themes.ui.DorneNoActivity;

import analytics.TrainingResultAnalytics;
import app.bottomsheet.ChatBottomSheetController;
import app.chatbot.ui.ActionDispatcher;
import checks.Intrinsics;
import collections.CollectionsKt;
import colors.ColorUtils;
import packages.PackageChecker;
import app.di2.AppComponent;
import app.ui.theme.AppComponents;
import dashboard.themes.DorneNoController;
import decode.DecodeResult;
import decode.FileImageSource;
import decoration.ChangelogDecoration;
import app.dependencies.AppDependencies;
import app.dependencies.ValueProvider;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import app.di5.AppModule;
import app.dispatch2.Analytics;
import com.caverock.androidsvg.SVG;
import display.DisplayUtils;
import app.analytics6.ErrorTracker;
import analytics.event.AnalyticsEvent;
import feed.FeedSessionObserver;
import feed.IdleCallback;
import feedback2.FeedbackDraft;
import feedback2.FeedbackForm;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipFilesKt;
import kotlin.text.StringsKt;
import functions.Callback;
import image.BitmapImage;
import app.images.MultiRoleAdapter;
import app.interop.HttpClient;
import kotlin.Pair;
import core.SyncJob;
import app.navigation.ActivityLauncher;
import app.layout.AutoLength;
import app.layout.Length;
import app.layout.Offset;
import app.rules2.LoadingAction;
import app.userlocation.UserLocationSubscriber;
import login.AuthNavigator;
import messaging.DialogState;
import app.migration.PreferenceStore;
import app.modules.CookieStore;
import app.network2.ValueFactory;
import kotlin.math.MathKt;
import app.model.pair.Header2;
import app.parsing.JsonParser;
import kotlinx.serialization.internal.PluginExceptionsKt;
import profile.model.SiteUser;
import app.profile.ProfileComponentFactory;
import app.push2.PushRegistrationData;
import quiz.navigation.QuestionNavigator;
import app.queue.ConnectivityChecker;
import app.quiz3.QuizOrigin;
import app.dashboard.recommendation.RecommendationsStateAction;
import app.regionsearch.RegionSearchObserver;
import results.ResultUtils;
import navigation.NavigationController;
import app.rules3.ImagePresenterHolder;
import app.rules3.RulesPresenter;
import app.di12.NoOpScopeFactory;
import app.screen.ScreenUtils;
import kotlinx.serialization.PolymorphicSerializer;
import app.settings3.AppPreferences;
import app.shared.SlotHolder;
import sizing.ScaleMode;
import sizing.TargetSize;
import states.FetchFailedState;
import app.result.screen.DeviceStatsCollector;
import app.support.ServiceHolder;
import chain.AsyncTaskChain;
import app.tasks2.SwitchTask;
import quiz.text.TextQuestionAction;
import app.theme.ThemeRouter;
import app.analytics5.Analytic;
import coroutines.CoroutineUtil;
import app.values.ValueSource;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import zipfs.ResourceFileSystem;

/**
 * Runs one of several small actions, selected by {@link #kind}, on {@link #payload}.
 */
public final class DebouncedClickAction implements Callback {
    /**
     * Branch selector read only by invoke; kinds 0 to 28 have their own case, and any other value
     * falls to the WorkManager branch.
     */
    public final int kind;
    /**
     * The single argument every branch casts to its own expected type; a kind paired with a
     * payload of another type fails with ClassCastException when invoked.
     */
    public final Object payload;

    /**
     * Stores the pair as given; nothing is checked until invoke runs the branch.
     */
    public DebouncedClickAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Runs the branch for kind once per call and holds no state of its own between calls, so
     * repeat calls repeat the side effects.
     */
    @Override
    public final Object invoke() {
        // The whole switch sits in one try so that checked exceptions from the branches, such as
        // IOException and URISyntaxException in the classpath branch, can leave through a method
        // that declares none.
        try {
            switch (kind) {
                // Kinds 0 and 23 do the same job for different activities: each reads the screen's
                // start time from the intent that launched it.
                case 0: {
                    FavoriteActivity favoriteActivity = (FavoriteActivity) this.payload;
                    return ScreenUtils.takeStartTimeFromIntent(favoriteActivity.getIntent());
                }
                case 1: {
                    // Hides the actions of the inner holder and then resets its rating bar to zero
                    // stars; both steps reach through the same secondary field.
                    ServiceHolder serviceHolder = (ServiceHolder) this.payload;
                    ((ServiceHolder) serviceHolder.secondary).hideActions();
                    ((RatingBar) ((ServiceHolder) serviceHolder.secondary).secondary).setRating(0.0f);
                    return SyncJob.INSTANCE;
                }
                // Asks the question navigator stored in the payload's tertiary slot to show the
                // current question again.
                case 2:
                    ((QuestionNavigator) ((CookieStore) this.payload).tertiary).showCurrentQuestion();
                    return SyncJob.INSTANCE;
                case 3:
                    // The task slot may be empty, so the call is skipped when it is null and the
                    // branch still returns SyncJob.INSTANCE.
                    SwitchTask switchTask = (SwitchTask) ((SlotHolder) this.payload).third;
                    if (switchTask != null) {
                        switchTask.invoke();
                    }
                    return SyncJob.INSTANCE;
                case 4: {
                    DorneNoController dorneNoController = (DorneNoController) this.payload;
                    // This category id is shared by the event in the else branch, where it is the
                    // category, and by the dashboard event below, where it is the action.
                    Integer valueOf = Integer.valueOf(R.string.paid_themes_category);
                    ServiceHolder serviceHolder2 = dorneNoController.resources;
                    ActivityLauncher activityLauncher = ((ThemeRouter) serviceHolder2.secondary).activityRouter;
                    SharedPreferences sharedPreferences = ((PreferenceStore) serviceHolder2.primary).preferences;
                    // The paid screen opens once either flag is set; for example, the first tap
                    // with both flags false shows the onboarding and sets its flag, so a second
                    // tap goes to the paid screen.
                    if (sharedPreferences.getBoolean("has_paid_content_shown", false) || sharedPreferences.getBoolean("has_explaining_onboard_shown", false)) {
                        // The flag is written before the activity starts, so later taps keep
                        // taking this branch.
                        sharedPreferences.edit().putBoolean("has_paid_content_shown", true).apply();
                        Context context = activityLauncher.getContext();
                        Intrinsics.checkNotNullParameter(context, "host");
                        activityLauncher.startActivity(new Intent(context, DorneNoActivity.class));
                    } else {
                        ((TrainingResultAnalytics) serviceHolder2.tertiary).analyticsContainer.track(new AnalyticsEvent(valueOf, Integer.valueOf(R.string.paid_themes_action_show_explaining_onboard), null, null, null, null, 252));
                        // Only the onboarding path sends the extra onboarding event, before it
                        // sets its flag and opens the explaining screen.
                        sharedPreferences.edit().putBoolean("has_explaining_onboard_shown", true).apply();
                        Context context2 = activityLauncher.getContext();
                        Intrinsics.checkNotNullParameter(context2, "context");
                        activityLauncher.startActivity(new Intent(context2, ExplainingOnboardActivity.class));
                    }
                    // Tracked after either path, so every tap in this branch sends this dashboard
                    // event once.
                    dorneNoController.billing.analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_dashboard_category), valueOf, null, null, null, null, 252));
                    return SyncJob.INSTANCE;
                }
                case 5: {
                    CookieStore cookieStore = (CookieStore) this.payload;
                    // The connectivity checker's fields carry what the quiz launch needs: the
                    // module that builds the intent, the launcher and the dialog to dismiss.
                    ConnectivityChecker connectivityChecker = (ConnectivityChecker) cookieStore.quaternary;
                    AppModule appModule = (AppModule) connectivityChecker.helper;
                    ActivityLauncher activityLauncher2 = (ActivityLauncher) connectivityChecker.owner;
                    Context context = activityLauncher2.getContext();
                    // The quiz always opens with the TICKETS origin; the dialog is dismissed only
                    // after the launch call returns, and the event with the payload's parameter
                    // map is tracked last.
                    QuizOrigin quizOrigin = QuizOrigin.TICKETS;
                    appModule.getClass();
                    activityLauncher2.startActivity(AppModule.createQuizIntent(context, quizOrigin));
                    ((DialogState) ((Analytics) connectivityChecker.source).dialog).dismissDialog();
                    ((Analytic) cookieStore.quinary).track(new AnalyticsEvent(Integer.valueOf(R.string.quiz_category), Integer.valueOf(R.string.quiz_take_action), null, (Map) cookieStore.septenary, null, null, 244));
                    return SyncJob.INSTANCE;
                }
                case 6: {
                    PackageChecker packageChecker = (PackageChecker) this.payload;
                    PackageManager packageManager = packageChecker.context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                    try {
                        // getPackageInfo throws NameNotFoundException when the fixed package is
                        // not installed, so reaching the next line means it is present.
                        packageManager.getPackageInfo("ru.norlavia.dromfilter", 1);
                        return Boolean.TRUE;
                    } catch (PackageManager.NameNotFoundException ignored) {
                        return Boolean.FALSE;
                    } catch (Exception e) {
                        SentryLogcatAdapter.e("Commons", e.toString(), e);
                        return Boolean.FALSE;
                    }
                }
                case 7: {
                    ChangelogActivity changelogActivity = (ChangelogActivity) this.payload;
                    // The decoration gets a colour that ColorUtils resolves from the activity's
                    // theme.
                    return new ChangelogDecoration(ColorUtils.resolve(36, changelogActivity));
                }
                case 8:
                    // Kinds 8, 12 and 27 return the payload unchanged, so the callback works as a
                    // plain supplier of a fixed object.
                    return (ValueFactory) this.payload;
                case 9: {
                    // The holder's presenter is itself a DebouncedClickAction, so this runs its
                    // branch in turn; a null presenter makes the branch a no-op.
                    DebouncedClickAction presenter = ((ImagePresenterHolder) this.payload).presenter;
                    if (presenter != null) {
                        presenter.invoke();
                    }
                    return SyncJob.INSTANCE;
                }
                case 10: {
                    // The rule state callback may be absent, in which case nothing runs.
                    kotlin.jvm.functions.Function0 loadingAction = ((RulesPresenter) this.payload).ruleState;
                    if (loadingAction != null) {
                        loadingAction.invoke();
                    }
                    return SyncJob.INSTANCE;
                }
                // Delegates the whole job to the text question action stored in the payload.
                case 11:
                    ((TextQuestionAction) this.payload).invoke();
                    return SyncJob.INSTANCE;
                case 12:
                    return (NoOpScopeFactory) this.payload;
                case 13: {
                    // The chain's start action is optional; only a non-null one is invoked.
                    RecommendationsStateAction callback = (RecommendationsStateAction) ((AsyncTaskChain) this.payload).startAction;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return SyncJob.INSTANCE;
                }
                case 14: {
                    AppDependencies appDependencies = (AppDependencies) this.payload;
                    // the first dependency is the "notify about new apps" flag (read as Boolean below)
                    ValueProvider provider = appDependencies.firstDependency;
                    // The first two form values are the numeric SDK level as text and
                    // "manufacturer;model", for example "33" and "Maker;Phone".
                    String osVersion = String.valueOf(Build.VERSION.SDK_INT);
                    String manufacturer = Build.MANUFACTURER + ";" + Build.MODEL;
                    String deviceId = appDependencies.deviceIdManager.getDeviceId();
                    // The app-wide component must have been set before this runs; if it is null,
                    // an uninitialized-property exception is thrown and the throw null line is
                    // never reached.
                    AppComponent appComponent = ConfigValue.appXScope;
                    if (appComponent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appXScope");
                        throw null;
                    }
                    // The push token comes from the stored registration; with no registration the
                    // form gets a null token.
                    PushRegistrationData data = appComponent.getNotificationHub().getNotificationHandler().loadRegistration();
                    String token = data != null ? data.token.value : null;
                    boolean notifyNewApps = (Boolean) provider.getValue();
                    FeedbackDraft draft = new FeedbackDraft(osVersion, manufacturer, deviceId, token, notifyNewApps);
                    FeedbackForm feedbackForm = new FeedbackForm(draft);
                    String str2 = null;
                    try {
                        // Cookie lookup failures, for example when the WebView cookie store can't
                        // start, are ignored and leave the value null.
                        str2 = CookieManager.getInstance().getCookie(".autoportal.example");
                    } catch (Exception ignored) {
                    }
                    // An empty or null cookie string skips filtering and is passed on as is.
                    if (!TextUtils.isEmpty(str2)) {
                        StringBuilder sb = new StringBuilder();
                        // Splits on ";" and keeps each segment that doesn't contain the fixed
                        // substring, joining kept ones with ";" and no leading separator; for
                        // example "a=1;x=boobs;b=2" becomes "a=1;b=2".
                        for (String str3 : str2.split(";")) {
                            if (!str3.contains("boobs")) {
                                if (sb.length() > 0) {
                                    sb.append(";");
                                }
                                sb.append(str3);
                            }
                        }
                        str2 = sb.toString();
                    }
                    // The cookie header is added even when the value is null or empty.
                    Header2 header2 = new Header2("cookie", str2);
                    feedbackForm.customParams.add(header2);
                    // Two more custom parameters describe the CPU: the full supported-ABI list as
                    // its array string, then the JVM's os.arch property.
                    String str4 = Arrays.toString(Build.SUPPORTED_ABIS);
                    Header2 header22 = new Header2("supportedAbis", str4);
                    feedbackForm.customParams.add(header22);
                    String str5 = System.getProperty("os.arch");
                    Header2 header23 = new Header2("abi", str5);
                    feedbackForm.customParams.add(header23);
                    // The flag is read again here; the site user's details fill the form only when
                    // it is true and a user is present.
                    if (((Boolean) provider.getValue()).booleanValue()) {
                        SiteUser siteUser = (SiteUser) appDependencies.secondDependency.getValue();
                        if (siteUser != null) {
                            feedbackForm.email = siteUser.id;
                            feedbackForm.message = siteUser.login;
                            feedbackForm.category = siteUser.email;
                        }
                    }
                    return feedbackForm;
                }
                case 15: {
                    // Records the failed fetch first and then shows the failed-fetch state in the
                    // recommendations.
                    CookieStore cookieStore2 = (CookieStore) this.payload;
                    ((Analytic) cookieStore2.septenary).track(new AnalyticsEvent(Integer.valueOf(R.string.recommender_ga_drom_auto_transition_category), Integer.valueOf(R.string.recommender_fail_fetch), null, null, null, null, 252));
                    ((UserLocationSubscriber) cookieStore2.quaternary).userLocationRepository.getClass();
                    cookieStore2.showRecommendations(FetchFailedState.INSTANCE);
                    return SyncJob.INSTANCE;
                }
                case 16: {
                    // Decodes the SVG document and renders it into a bitmap of the requested size.
                    MultiRoleAdapter multiRoleAdapter = (MultiRoleAdapter) this.payload;
                    // The payload's primary slot holds the image source and its secondary slot
                    // holds a holder with the bitmap config, the target size and the length
                    // settings.
                    FileImageSource imageSource = (FileImageSource) multiRoleAdapter.primary;
                    BufferedSource bufferedSource;
                    // The source is opened lazily and cached under the source's lock, so
                    // concurrent callers share one buffered stream and a closed source fails fast.
                    synchronized (imageSource.lock) {
                        if (imageSource.closed) {
                            throw new IllegalStateException("closed");
                        }
                        bufferedSource = imageSource.source;
                        if (bufferedSource == null) {
                            bufferedSource = okio.Okio.buffer(imageSource.fileSystem.source(imageSource.file));
                            imageSource.source = bufferedSource;
                        }
                    }
                    SVG svg;
                    try {
                        // When parsing throws, closeFinally closes the stream, adding any close
                        // failure to the original, and the original is rethrown.
                        svg = SVG.getFromInputStream(bufferedSource.inputStream());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(bufferedSource, th);
                        }
                    }
                    // On success the stream is closed here before the document is measured.
                    bufferedSource.close();
                    Intrinsics.checkNotNullExpressionValue(svg, "use(...)");
                    // Intrinsic size comes from the view box when the document has one, and from
                    // its width and height attributes otherwise.
                    RectF rectF2 = svg.getDocumentViewBox();
                    float width;
                    float height;
                    if (rectF2 != null) {
                        width = rectF2.width();
                        height = rectF2.height();
                    } else {
                        width = svg.getDocumentWidth();
                        height = svg.getDocumentHeight();
                    }
                    // The length setting is a Length: either one of the two AutoLength values,
                    // WRAP or AUTO, or an Offset that carries separate horizontal and vertical
                    // multipliers.
                    ServiceHolder serviceHolder3 = (ServiceHolder) multiRoleAdapter.secondary;
                    Length length = (Length) serviceHolder3.tertiary;
                    AutoLength autoLength = AutoLength.WRAP;
                    AutoLength autoLength2 = AutoLength.AUTO;
                    // Only an Offset changes the multipliers; WRAP and AUTO leave both at 1.
                    boolean isOffset = length instanceof Offset;
                    float verticalScale = 1.0f;
                    float horizontalScale;
                    if (isOffset) {
                        horizontalScale = ((Offset) length).horizontal;
                    } else {
                        horizontalScale = 1.0f;
                    }
                    if (isOffset) {
                        verticalScale = ((Offset) length).vertical;
                    }
                    Pair targetSize;
                    // For ORIGINAL the target is the intrinsic size times the multipliers, with
                    // 512 used for any non-positive dimension; for example a 100 by 50 view box
                    // with an Offset of 2 and 2 gives a target of 200 by 100.
                    if (Intrinsics.areEqual((TargetSize) serviceHolder3.secondary, TargetSize.ORIGINAL)) {
                        float targetHeight = height > 0.0f ? height * verticalScale : 512.0f;
                        Float targetWidth = width > 0.0f ? horizontalScale * width : 512.0f;
                        Float boxedHeight = targetHeight;
                        targetSize = new Pair(targetWidth, boxedHeight);
                    } else {
                        ((TargetSize) serviceHolder3.secondary).getClass();
                        // For other target sizes AUTO bounds each axis at Float.MIN_VALUE, the
                        // smallest positive float, while WRAP and Offset bound each at
                        // Float.MAX_VALUE; any other Length throws NoWhenBranchMatchedException.
                        boolean isAuto = Intrinsics.areEqual(length, autoLength2);
                        float heightBound = Float.MIN_VALUE;
                        float widthBound;
                        if (isAuto) {
                            widthBound = Float.MIN_VALUE;
                        } else {
                            if (!Intrinsics.areEqual(length, autoLength) && !isOffset) {
                                throw new NoWhenBranchMatchedException();
                            }
                            widthBound = Float.MAX_VALUE;
                        }
                        Float scaledWidth = widthBound * horizontalScale;
                        if (!Intrinsics.areEqual(length, autoLength2)) {
                            if (!Intrinsics.areEqual(length, autoLength) && !isOffset) {
                                throw new NoWhenBranchMatchedException();
                            }
                            heightBound = Float.MAX_VALUE;
                        }
                        // Both bounds are scaled by the same multipliers as in the ORIGINAL case
                        // before forming the target pair.
                        Float scaledHeight = heightBound * verticalScale;
                        targetSize = new Pair(scaledWidth, scaledHeight);
                    }
                    float floatValue2 = ((Number) targetSize.getFirst()).floatValue();
                    float floatValue3 = ((Number) targetSize.getSecond()).floatValue();
                    int bitmapWidth;
                    int bitmapHeight;
                    // With a positive intrinsic size, the bitmap keeps the document's aspect ratio
                    // and is scaled by a ratio picked from the two axis ratios; otherwise the
                    // target is used directly, rounded to whole pixels.
                    if (width > 0.0f && height > 0.0f) {
                        Length scaleLength = (Length) ((ServiceHolder) multiRoleAdapter.secondary).tertiary;
                        Intrinsics.checkNotNullParameter(scaleLength, "<this>");
                        ScaleMode scaleMode;
                        // WRAP and Offset map to FIT and AUTO maps to FILL; the mapping repeats
                        // the Length check, so an unknown Length throws here too.
                        if (scaleLength.equals(autoLength)) {
                            scaleMode = ScaleMode.FIT;
                        } else if (scaleLength.equals(autoLength2)) {
                            scaleMode = ScaleMode.FILL;
                        } else {
                            if (!(scaleLength instanceof Offset)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            scaleMode = ScaleMode.FIT;
                        }
                        float widthRatio = floatValue2 / width;
                        float heightRatio = floatValue3 / height;
                        // Ordinal 0 takes the larger axis ratio and ordinal 1 the smaller; with
                        // the 200 by 100 target above both ratios are 2, so the bitmap is 200 by
                        // 100 either way.
                        int ordinal = scaleMode.ordinal();
                        float scale;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            scale = Math.min(widthRatio, heightRatio);
                        } else {
                            scale = Math.max(widthRatio, heightRatio);
                        }
                        // The float products are truncated toward zero by the int casts, not
                        // rounded.
                        bitmapWidth = (int) (scale * width);
                        bitmapHeight = (int) (scale * height);
                    } else {
                        bitmapWidth = MathKt.roundToInt(floatValue2);
                        bitmapHeight = MathKt.roundToInt(floatValue3);
                    }
                    // A document without a view box gets one built from its width and height, so
                    // it can scale to the bitmap size set next.
                    if (rectF2 == null && width > 0.0f && height > 0.0f) {
                        svg.setDocumentViewBox(0.0f, 0.0f, width, height);
                    }
                    // Percentage sizes make the document fill the whole canvas it is rendered
                    // into.
                    svg.setDocumentWidth("100%");
                    svg.setDocumentHeight("100%");
                    // The bitmap config comes from the holder's primary slot.
                    Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, (Bitmap.Config) serviceHolder3.primary);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmap);
                    // Rendering draws into the new bitmap through the canvas, and the result wraps
                    // that bitmap.
                    svg.renderToCanvas(canvas);
                    BitmapImage bitmapImage = new BitmapImage(bitmap);
                    return new DecodeResult(bitmapImage);
                }
                case 17: {
                    // Collects the classpath roots: plain directories and the contents of jar files.
                    ResourceFileSystem resourceFileSystem = (ResourceFileSystem) this.payload;
                    ClassLoader classLoader = resourceFileSystem.classLoader;
                    FileSystem fileSystem = resourceFileSystem.systemFileSystem;
                    // Looking up the empty resource name yields one URL per classpath root; only
                    // file: URLs become roots on the system file system, and all other protocols
                    // are skipped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    Iterable rootUrls = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(rootUrls, "list(...)");
                    ArrayList fileRoots = new ArrayList<>();
                    for (URL url : (Iterable<URL>) rootUrls) {
                        Intrinsics.checkNotNull(url);
                        Pair fileRoot;
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            fileRoot = null;
                        } else {
                            URI uri = url.toURI();
                            // The URL goes through URI and File to get a platform path string; a
                            // URL that is not a valid URI throws URISyntaxException out of invoke.
                            String file = new File(uri).toString();
                            Intrinsics.checkNotNullExpressionValue(file, "toString(...)");
                            Path filePath = Path.get(file);
                            fileRoot = new Pair(fileSystem, filePath);
                        }
                        if (fileRoot != null) {
                            fileRoots.add(fileRoot);
                        }
                    }
                    // Each jar on the classpath is found through its manifest, because every jar
                    // that has one answers this lookup.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                    Iterable manifestUrls = Collections.list(resources2);
                    Intrinsics.checkNotNullExpressionValue(manifestUrls, "list(...)");
                    ArrayList jarRoots = new ArrayList<>();
                    for (URL url2 : (Iterable<URL>) manifestUrls) {
                        Intrinsics.checkNotNull(url2);
                        String url3 = url2.toString();
                        Intrinsics.checkNotNullExpressionValue(url3, "toString(...)");
                        int index;
                        Pair jarRoot;
                        // Only jar:file: URLs that contain "!" are used; other manifest URLs are
                        // skipped.
                        if (url3.startsWith("jar:file:") && (index = url3.lastIndexOf("!")) != -1) {
                            // Drops the "jar:" prefix and everything from the last "!", so
                            // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" becomes
                            // "file:/libs/a.jar".
                            String substring = url3.substring(4, index);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            URI uri2 = URI.create(substring);
                            String str = new File(uri2).toString();
                            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                            Path zipPath = Path.get(str);
                            // okio's openZip: finds the end-of-central-directory record, reads every
                            // entry (class files are left out, as keepPath does) and indexes them.
                            ZipFileSystem zipFileSystem = ZipFilesKt.openZip(zipPath, fileSystem,
                                    entry -> Boolean.valueOf(!StringsKt.endsWith(entry.getCanonicalPath().name(), ".class", true)));
                            // Each jar is searched from the zip file system's root, not from the
                            // manifest's folder.
                            Path zipRoot = ResourceFileSystem.ROOT;
                            jarRoot = new Pair(zipFileSystem, zipRoot);
                        } else {
                            jarRoot = null;
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // Directory roots come first in the result and jar roots follow, each group in
                    // class loader order.
                    return CollectionsKt.plus(fileRoots, jarRoots);
                }
                case 18: {
                    // Opens the auth screen through the navigator reached from the observer's
                    // target.
                    NavigationController navigationController = ((AuthNavigator) ((RegionSearchObserver) this.payload).target).navigator;
                    Context context = navigationController.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    navigationController.launch(new Intent(context, AuthActivity.class));
                    return SyncJob.INSTANCE;
                }
                case 19: {
                    ChatBottomSheetController chatBottomSheetController2 = (ChatBottomSheetController) this.payload;
                    View sheetView = chatBottomSheetController2.sheetView;
                    ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
                    Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                    // The sheet view is sized to the expanded height, and the peek height is set
                    // to the full screen height reported by DisplayUtils.
                    layoutParams.height = (int) chatBottomSheetController2.expandedHeight;
                    BottomSheetBehavior sheetBehavior = chatBottomSheetController2.sheetBehavior;
                    // Layout is requested and the view invalidated before the state changes, so
                    // the sheet is measured at its new height.
                    sheetBehavior.setPeekHeight(DisplayUtils.getScreenSize(chatBottomSheetController2.hostContext).y);
                    sheetView.requestLayout();
                    sheetView.invalidate();
                    // State 3 is BottomSheetBehavior's expanded state.
                    sheetBehavior.setState(3);
                    // Listeners are notified in the list's order, after the expand request and on
                    // the same thread.
                    Iterator iterator = chatBottomSheetController2.stateListeners.iterator();
                    while (iterator.hasNext()) {
                        Callback listener = (Callback) iterator.next();
                        listener.invoke();
                    }
                    return SyncJob.INSTANCE;
                }
                case 20: {
                    PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) this.payload;
                    // Builds an open polymorphic descriptor with no type parameters; its elements
                    // come from an ActionDispatcher action of kind 10 on the same serializer.
                    SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new ActionDispatcher(10, polymorphicSerializer));
                    kotlin.reflect.KClass baseClass = polymorphicSerializer.getBaseClass();
                    Intrinsics.checkNotNullParameter(baseClass, "context");
                    // Attaches the serializer's base class to the descriptor as its context.
                    return kotlinx.serialization.descriptors.ContextAwareKt.withContext(descriptor, baseClass);
                }
                case 21:
                    // Uses the first serializer in the list; an empty list throws
                    // IndexOutOfBoundsException, which leaves through the outer catch.
                    return ((kotlinx.serialization.KSerializer) ((ArrayList) payload).get(0)).getDescriptor();
                case 22: {
                    // Resolves the repository from the profile locator and reads the device id
                    // from its installer source; a null id fails the not-null check.
                    AppComponents appComponents = (AppComponents) ((ProfileComponentFactory) payload).profileLocator.resolveRepository();
                    String str8 = appComponents.installerSource.getDeviceId();
                    Intrinsics.checkNotNullExpressionValue(str8, "getDeviceId(...)");
                    return str8;
                }
                case 23: {
                    ExamActivity examActivity = (ExamActivity) this.payload;
                    // Same start-time lookup as kind 0, this time for the exam screen.
                    return ScreenUtils.takeStartTimeFromIntent(examActivity.getIntent());
                }
                case 24: {
                    DeviceStatsCollector deviceStatsCollector = (DeviceStatsCollector) ((MultiRoleAdapter) this.payload).primary;
                    // The fallback is the payload of the collector's own DebouncedClickAction,
                    // which is returned whenever no parsed value is available.
                    Object fallback = ((DebouncedClickAction) deviceStatsCollector.state).payload;
                    Object obj9;
                    // A missing stored string or a null parse result both lead to the fallback,
                    // and neither is logged.
                    try {
                        HttpClient httpClient = (HttpClient) deviceStatsCollector.host;
                        // Reads the raw string stored under the client's key from the value
                        // source.
                        String str9 = ((ValueSource) httpClient.valueSource).getValue((String) httpClient.key);
                        if (str9 != null) {
                            obj9 = ((JsonParser) deviceStatsCollector.ref).parse(str9);
                        } else {
                            obj9 = null;
                        }
                        if (obj9 == null) {
                            obj9 = fallback;
                        }
                    } catch (Throwable e12) {
                        // Any throwable from reading or parsing is wrapped as a failure value
                        // instead of leaving invoke.
                        obj9 = ResultUtils.createFailure(e12);
                    }
                    // On failure the error is logged and the fallback is returned; otherwise the
                    // parsed value replaces it.
                    Throwable th = ResultUtils.exceptionOrNull(obj9);
                    if (th == null) {
                        fallback = obj9;
                    } else {
                        ((ErrorTracker) deviceStatsCollector.holder).logError(th);
                    }
                    return fallback;
                }
                case 25: {
                    FeedSessionObserver feedSessionObserver = (FeedSessionObserver) this.payload;
                    // Emits the idle callback into the session store, tied to the observer's
                    // lifecycle.
                    CoroutineUtil.emit(feedSessionObserver.sessionStore, feedSessionObserver.lifecycle, IdleCallback.instance);
                    return SyncJob.INSTANCE;
                }
                case 26: {
                    AppPreferences appPreferences = (AppPreferences) this.payload;
                    // Reads the notify-about-new-apps preference through its delegate, which is
                    // the third entry of the property table.
                    return (Boolean) appPreferences.notifyNewApps$delegate.getValue(appPreferences, AppPreferences.propertyDelegates[2]);
                }
                case 27:
                    // Identity branch: returns the payload as is.
                    return this.payload;
                case 28: {
                    // Delegates to the descriptor's hashCode and boxes the result.
                    SerialDescriptorImpl serialDescriptor = (SerialDescriptorImpl) this.payload;
                    // the descriptor's hash over its name, kind and elements (the library computes it)
                    return Integer.valueOf(serialDescriptor.hashCode());
                }
                default: {
                    WorkContinuationImpl continuation = (WorkContinuationImpl) this.payload;
                    // Every kind above 28, and any negative kind, ends up here; a continuation
                    // that depends on itself is rejected before anything is written to the
                    // database.
                    if (continuation.hasCycles()) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                    }
                    // WorkManager's EnqueueRunnable: the content URI check and processing run in one
                    // transaction; scheduling runs after it, only when processing reported new work.
                    if (EnqueueRunnable.addToDatabase(continuation)) {
                        // Scheduling is started only when addToDatabase returns true.
                        EnqueueRunnable.scheduleWorkInBackground(continuation);
                    }
                    return SyncJob.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, even a checked one, because invoke declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always selects the feedback-form branch (kind 14) and stores the dependencies as its
     * payload.
     */
    public DebouncedClickAction(AppDependencies appDependencies, App app) {
        kind = 14;
        payload = appDependencies;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast performs no check and the original throwable is
        // thrown as it is; the method never returns normally.
        throw (T) thrown;
    }
}
