/*
 * Holds one object in target, chosen by whichever constructor ran, and serves many unrelated
 * interfaces by casting that object to the type each method needs. A method called on an instance
 * built around another type fails with ClassCastException. The methods cover quiz answer shuffling
 * with orders persisted through a TaggedDelegate, store intents with a web fallback, and creation
 * of Sentry's cached-envelope sender. They also cover permission queries, a share menu item,
 * window insets, menu clicks and a daily tracked event, while the int constructor builds plain
 * holders such as a counter, a connection pool or the HashSet that LibraryVersions reads.
 */
package app.versions;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ToolbarActionBarAccess;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutInsets;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.BindingObservableReference;
import androidx.databinding.BindingWeakListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseActivity;

import survey.voc.events.EventTracker;

import app.store.AppInfo;

import checks.Checks;

import clicks.ClickListenerRegistry;

import app.provider.ContextHolder;

import di.Api;
import di.ApiProvider;

import app.analytics6.ErrorTracker;

import feature.FeatureApi;

import app.sync.DelegatingAdapter;

import handles.HandleCache;

import lottie.cache.ContextHelper;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import ui.intent.IntentFactory;

import app.interop.HttpClient;

import io.sentry.ILogger;
import io.sentry.EnvelopeSender;
import io.sentry.IScopes;
import io.sentry.NoOpLogger;
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;
import io.sentry.android.core.f0_2;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.internal.util.ContentProviderSecurityChecker;
import io.sentry.SentryOptions;
import io.sentry.SentryLevel;

import kotlin.Lazy;
import kotlin.Pair;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import jq.l_2;

import com.facebook.imagepipeline.cache.AbstractAdaptiveCountingMemoryCache;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import app.core.KeyResolver;

import menu.widget.MenuWidgetFactory;

import app.permission.PermissionQuery;

import prefs.StoredValue;

import app.pushsync.SyncTaskHolder;


import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.room.util.DBUtil;

import app.school.db.SchoolDataSource;
import app.school.db.SchoolQuery;


import school.data.School;

import screens.Screen;

import question.model.QuestionItem;

import shuffle.AnswerOrder;
import answers.AnswerSelector;

import startup.Initializer;
import startup.StartupTask;

import app.delegates.TaggedDelegate;

import store.StoreChecker;

import app.links.ValueSupplier;

import app.tasks.BgTask;

import app.text.TextBuffer;

import app.ui.theme.EdgeToEdgeLifecycleCallbacks;

import toolbar.MenuItemWidget;

import app.autoupdate.papers.AutoUpdateController;

import util.HashUtils;


import ui.widget.Widget;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.widget.DromKeyValueView;
import ru.mibevia.pdd.android.app.question.data.Question;

public final class LocalizedResources implements StartupTask, Initializer, BindingObservableReference, OnApplyWindowInsetsListener, IntentFactory, store.StoreIntentFactory, Toolbar.OnMenuItemClickListener, AnswerSelector, KeyResolver, MenuWidgetFactory, SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory, BgTask, Widget, PermissionQuery {
    public static volatile LocalizedResources instance;
    /**
     * Set once in every constructor; its runtime type decides which interface methods of this
     * instance can run.
     */
    public final Object target;

    /**
     * target must be the checker that the int constructor builds for code 24, and the getClass
     * call makes a wrong target fail before any check. Only on API level 28 and below is the
     * caller checked: a null calling package, or one other than the provider's own, gets a
     * SecurityException.
     */
    public void enforceUriGrant(android.content.ContentProvider provider) {
        ((ContentProviderSecurityChecker) this.target).getClass();
        if (Build.VERSION.SDK_INT <= 28) {
            String callingPackage = provider.getCallingPackage();
            String packageName = provider.getContext().getPackageName();
            if (callingPackage == null || !callingPackage.equals(packageName)) {
                throw new SecurityException("Provider does not allow for granting of Uri permissions");
            }
        }
    }

    /**
     * The continuation is ignored and the result is returned directly: the ContextHolder's lazy
     * String array, computed on first access and reused after that.
     */
    public final Object resolveOptions(kotlin.coroutines.Continuation continuation) {
        return (String[]) ((Lazy) ((ContextHolder) this.target).fourth).getValue();
    }

    public final View inflateView(int i) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // hierarchy itself, and the XML root's layout params are not applied.
        View inflate = ((LayoutInflater) this.target).inflate(i, null, false);
        xq.Intrinsics.d(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final BindingWeakListener getListener() {
        // Valid only for an instance built by the ViewDataBinding constructor, which creates this
        // listener.
        return (BindingWeakListener) this.target;
    }

    /**
     * target must be the App. Registered callbacks see only lifecycle events after registration,
     * so activities created before this call miss their creation callback.
     */
    @Override
    public final void initialize() {
        ((App) this.target).registerActivityLifecycleCallbacks(new EdgeToEdgeLifecycleCallbacks());
    }

    /**
     * Any call throws ClassCastException; a null argument throws NullPointerException first, from
     * getClass.
     */
    @Override
    public final void addListener(Object obj) {
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void removeListener(Object obj) {
        throw new ClassCastException();
    }

    public LocalizedResources(Object obj) {
        this.target = obj;
    }

    /**
     * Returns true when the activity in target currently holds the permission, that is, when
     * checkSelfPermission equals PERMISSION_GRANTED.
     */
    @Override
    public final boolean isRevoked(String permission) {
        xq.Intrinsics.e(permission, "permission");
        return ContextCompat.checkSelfPermission((BaseActivity) this.target, permission) == 0;
    }

    /**
     * Both arguments must be non-null, and target supplies the cache directory. A null path, or
     * one failing hasValidPath, is logged as an error and yields null, so callers must expect
     * null. Otherwise the holder gets the logger, the path, a File for it and a sender built from
     * the options' serializer, logger, flush timeout and queue size.
     */
    @Override
    public final SyncTaskHolder create(IScopes scopes, SentryOptions options) {
        Checks.requireNonNull(scopes, "Scopes are required");
        Checks.requireNonNull(options, "SentryOptions is required");
        String cacheDirPath = ((SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath) this.target).getDirPath();
        if (cacheDirPath == null || !hasValidPath(cacheDirPath, options.getLogger())) {
            options.getLogger().log(SentryLevel.ERROR, "No cache dir path is defined in options.");
            return null;
        }
        EnvelopeSender envelopeSender = new EnvelopeSender(scopes, options.getSerializer(), options.getLogger(), options.getFlushTimeoutMillis(), options.getMaxQueueSize());
        ILogger logger = options.getLogger();
        File file = new File(cacheDirPath);
        return new SyncTaskHolder(logger, cacheDirPath, envelopeSender, file);
    }

    @Override
    public final Intent createIntent(Context context, AppInfo appInfo, String str) {
        StoreChecker storeChecker = (StoreChecker) this.target;
        xq.Intrinsics.e(context, "context");
        xq.Intrinsics.e(appInfo, "app");
        String str2 = appInfo.packageName;
        String str3 = "";
        // The suffix stays empty for a null referrer or one the check rejects. So package x.y with
        // referrer abc ends in id=x.y&referrer=abc, and with a null referrer just id=x.y.
        if (!(str == null || fr.m_2.f0(str))) {
            str3 = HashUtils.concat("&referrer=", str);
        }
        // Package ids are matched by exact name. If either store app is installed, the first
        // resolving activity from one of them becomes the explicit component, so the intent goes
        // straight to it.
        if (storeChecker.isInstalled("com.android.vending") || storeChecker.isInstalled("com.google.market")) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str2 + str3));
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
            xq.Intrinsics.d(resolveInfos, "context.packageManager.q\u2026tentActivities(intent, 0)");
            Iterator it = ((Iterable) resolveInfos).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ResolveInfo resolveInfo = (ResolveInfo) it.next();
                String str4 = resolveInfo.activityInfo.applicationInfo.packageName;
                xq.Intrinsics.d(str4, "resolveInfo.activityInfo\u2026plicationInfo.packageName");
                if (str4.contentEquals("com.android.vending") || str4.contentEquals("com.google.market")) {
                    xq.Intrinsics.d(intent.setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name)), "intent.setComponent(component)");
                    return intent;
                }
            }
        }
        // Reached when no store app is installed or no resolving activity belongs to one; the web
        // page carries the same id and suffix.
        return new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + str2 + str3));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work is done only when the insets actually changed: the layout keeps them, draws the
        // status bar background only for a top inset > 0 (and skips drawing without it or a
        // background), hands them to the children's behaviors and lays out again. That state is
        // the layout's own private state, so its own setWindowInsets does the work. The same
        // insets are returned either way.
        CoordinatorLayoutInsets.setWindowInsets(coordinatorLayout, insets);
        return insets;
    }

    @Override
    public final boolean isGranted(String permission) {
        xq.Intrinsics.e(permission, "permission");
        // Returns ActivityCompat's rationale flag for the activity in target. It is false before
        // the first request and after a denial with no further prompting, and it does not check
        // the current grant.
        return ActivityCompat.shouldShowRequestPermissionRationale((BaseActivity) this.target, permission);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return ToolbarActionBarAccess.onMenuItemSelected(this.target, menuItem);
    }

    /**
     * j is a question id and i a 1-based position in the shuffled answers; the stored order maps i
     * back to the original 1-based number. With order [2, 0, 1], i = 1 reads index 0, value 2, and
     * returns 3. A missing order, an out-of-range i or a null entry returns i unchanged.
     */
    @Override
    public final int getDisplayNumber(long j, int i) {
        AnswerOrder answerOrder = (AnswerOrder) ((TaggedDelegate) this.target).answersById().get(j);
        if (answerOrder != null) {
            Integer num = (Integer) CollectionsKt.getOrNull(answerOrder.order, i - 1);
            if (num != null) {
                return num.intValue() + 1;
            }
        }
        return i;
    }

    // Reuses the stored answer order of the question; without one, shuffles the answers and stores the new order.
    @Override
    public final QuestionItem shuffleSessionQuestion(QuestionItem questionItem) {
        xq.Intrinsics.e(questionItem, "sessionQuestion");
        int i = questionItem.number;
        Question question = questionItem.question;
        xq.Intrinsics.d(question, "question");
        TaggedDelegate taggedDelegate = (TaggedDelegate) this.target;
        // Orders are keyed by question id. When one is stored, the same arrangement is rebuilt
        // instead of shuffling again.
        AnswerOrder answerOrder = (AnswerOrder) taggedDelegate.answersById().get(question.getId());
        QuestionItem questionItem2 = null;
        if (answerOrder != null) {
            // Each order entry is the zero-based original index of the answer shown at that
            // shuffled position, so position index takes answers.get(order[index]).
            List<Integer> list = answerOrder.order;
            ArrayList answers = (ArrayList) getAnswers(question);
            int size = answers.size();
            ArrayList arrayList = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                arrayList.add((String) answers.get(((Number) list.get(index)).intValue()));
            }
            // The correct number is 1-based, so subtracting one gives its original index, and
            // indexOf finds its shuffled position, which shuffleAnswers stores plus one. Correct 1
            // with order [2, 0, 1] gives index 0 at position 1, stored as 2.
            Question shuffleAnswers = shuffleAnswers(question, arrayList, list.indexOf(question.getCorrectAnswer() - 1));
            Integer num;
            Number number = questionItem.selectedAnswer;
            // The saved selection is in original numbering and is mapped the same way; a value not
            // in the order gives indexOf -1, hence 0.
            if (number != null) {
                num = Integer.valueOf(list.indexOf(number.intValue() - 1) + 1);
            } else {
                num = null;
            }
            // marked is recomputed: true only when a selection exists and equals the new correct
            // number, false when there is no selection.
            questionItem2 = new QuestionItem(i, shuffleAnswers, num, Boolean.valueOf(num != null && num.intValue() == shuffleAnswers.getCorrectAnswer()));
        }
        if (questionItem2 != null) {
            return questionItem2;
        }
        List answers2 = getAnswers(question);
        // The correct answer's text is kept before shuffling and found again by text afterwards,
        // so two answers with the same text resolve to the first match.
        String str = (String) ((ArrayList) answers2).get(question.getCorrectAnswer() - 1);
        List shuffled = CollectionsKt.toMutableList(answers2);
        Collections.shuffle(shuffled);
        Question shuffleAnswers2 = shuffleAnswers(question, shuffled, ((ArrayList) shuffled).indexOf(str));
        long id = shuffleAnswers2.getId();
        ArrayList answers3 = (ArrayList) getAnswers(question);
        // Each shuffled answer is looked up in the original list by text, with null for a missing
        // third to fifth answer. Original [A, B, C] shuffled to [C, A, B] gives [2, 0, 1, null,
        // null].
        List order = ArraysKt.asList(new Integer[]{Integer.valueOf(answers3.indexOf(shuffleAnswers2.getAnswer1())), Integer.valueOf(answers3.indexOf(shuffleAnswers2.getAnswer2())), shuffleAnswers2.getAnswer3() == null ? null : Integer.valueOf(answers3.indexOf(shuffleAnswers2.getAnswer3())), shuffleAnswers2.getAnswer4() == null ? null : Integer.valueOf(answers3.indexOf(shuffleAnswers2.getAnswer4())), shuffleAnswers2.getAnswer5() == null ? null : Integer.valueOf(answers3.indexOf(shuffleAnswers2.getAnswer5()))});
        AnswerOrder newOrder = new AnswerOrder(id, order);
        LinkedHashMap orders = taggedDelegate.answersById();
        Long questionId = question.getId();
        // MapsKt.plus returns a new map in which this question's entry is added or replaces an
        // older one; all of its orders are then written as a list through the delegate's
        // StoredValue.
        Map updatedOrders = MapsKt.plus(orders, new Pair(questionId, newOrder));
        StoredValue orderStorage = (StoredValue) taggedDelegate.target;
        Collection values = updatedOrders.values();
        orderStorage.write(new ArrayList(values));
        Integer selected;
        Number number2 = questionItem.selectedAnswer;
        if (number2 != null) {
            // The selection is mapped from original to shuffled numbering through the new order,
            // giving 0 when its index is not in the order.
            selected = Integer.valueOf(((ArrayList) order).indexOf(Integer.valueOf(number2.intValue() - 1)) + 1);
        } else {
            selected = null;
        }
        // Unlike the stored-order path, marked is copied from the input rather than recomputed.
        return new QuestionItem(i, shuffleAnswers2, selected, questionItem.marked);
    }

    @Override
    public final Widget createWidget(Menu menu, HttpClient httpClient, ClickListenerRegistry clickListenerRegistry) {
        xq.Intrinsics.e(menu, "menu");
        xq.Intrinsics.e(clickListenerRegistry, "clickListenerRegistry");
        MenuItem add = menu.add(R.string.training_result_toolbar_component_menu_share_action);
        Resources resources = (Resources) this.target;
        Resources.Theme newTheme = resources.newTheme();
        // target must be Resources; the icon is resolved against a new theme from newTheme, which
        // has no style applied.
        add.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.training_result_toolbar_component_share_icon, newTheme));
        // 2 is SHOW_AS_ACTION_ALWAYS, so the item stays on the toolbar rather than in the overflow
        // menu.
        add.setShowAsAction(2);
        TextBuffer textBuffer = new TextBuffer(add, clickListenerRegistry);
        return new MenuItemWidget(textBuffer);
    }

    /**
     * target must be an AutoUpdateController. When it is enabled, a gms event of type daily is
     * tracked and only then marked done, so a failed tracking call leaves it unmarked. Any
     * exception is logged to the error tracker and not rethrown, and the result is always null.
     */
    @Override
    public final Object run() {
        AutoUpdateController autoUpdateController = (AutoUpdateController) this.target;
        if (autoUpdateController.isEnabled()) {
            try {
                Map params = MapsKt.mapOf(new Pair("type", "daily"));
                EventTracker eventTracker = (EventTracker) ((ValueSupplier) autoUpdateController.valueSupplier).provide();
                eventTracker.track((App) autoUpdateController.context, "gms", params);
                autoUpdateController.markDone();
            } catch (Exception e) {
                ((ErrorTracker) autoUpdateController.errorTracker).logError(e);
            }
        }
        return null;
    }

    @Override
    public final int resolveKey(Object obj) {
        // obj must be a memory-cache entry (Fresco's CountingMemoryCache.Entry). Resolution is
        // delegated to the wrapped resolver with the entry's value (the adaptive cache's value
        // descriptor wrapper).
        return ((KeyResolver) this.target).resolveKey(((CountingMemoryCache.Entry) obj).valueRef.get());
    }

    /**
     * Copies every field except the answers and the correct number. The first two answers must
     * exist in list, the third to fifth are null when list is shorter, and the zero-based index i
     * is stored plus one, so -1 from a failed indexOf becomes 0.
     */
    public static Question shuffleAnswers(Question question, List list, int i) {
        return new Question(question.getId(), question.getPaperId(), question.getPaperOrder(), question.getText(), question.getImage(), (String) list.get(0), (String) list.get(1), (String) CollectionsKt.getOrNull(list, 2), (String) CollectionsKt.getOrNull(list, 3), (String) CollectionsKt.getOrNull(list, 4), i + 1, question.getHint(), question.getCategoryId());
    }

    /**
     * Always five entries in answer order, with null for answers the question lacks; each index is
     * the original number minus one.
     */
    public static List getAnswers(Question question) {
        return ArraysKt.asList(new String[]{question.getAnswer1(), question.getAnswer2(), question.getAnswer3(), question.getAnswer4(), question.getAnswer5()});
    }

    public LocalizedResources(LayoutInflater layoutInflater) {
        xq.Intrinsics.e(layoutInflater, "layoutInflater");
        this.target = layoutInflater;
    }

    public LocalizedResources(localdata.LocalDataSource localDataSource, int i) {
        // The school query runs synchronously on the calling thread during construction. Each row
        // is copied into a new School with its id, city id and name, and that list becomes target.
        List<School> query = (List) DBUtil.performBlocking(localDataSource.dao.database, true, false, new SchoolQuery(i, 0));
        ArrayList arrayList = new ArrayList(l_2.b0(query, 10));
        for (School schoolRow : query) {
            arrayList.add(new School(schoolRow.id, schoolRow.cityId, schoolRow.name));
        }
        this.target = arrayList;
    }

    public LocalizedResources(DelegatingAdapter delegatingAdapter) {
        xq.Intrinsics.f(delegatingAdapter, "graphRepository");
        this.target = delegatingAdapter;
    }

    public LocalizedResources(Resources resources) {
        xq.Intrinsics.e(resources, "resources");
        this.target = resources;
    }

    public LocalizedResources(Screen screen) {
        this.target = screen;
        Api api = ApiProvider.get(FeatureApi.class);
        xq.Intrinsics.d(api, "get(...)");
        FeatureApi featureApi = (FeatureApi) api;
    }

    public LocalizedResources(AutoUpdateController autoUpdateController) {
        xq.Intrinsics.e(autoUpdateController, "returnUserDailyManager");
        this.target = autoUpdateController;
    }

    public LocalizedResources(DromKeyValueView dromKeyValueView) {
        xq.Intrinsics.e(dromKeyValueView, "view");
        this.target = dromKeyValueView;
    }

    public LocalizedResources(int i, Context context) {
        // create returns null when the drawable can't be loaded, so target may be null.
        this.target = AnimatedVectorDrawableCompat.create(context, i);
    }

    /**
     * The code picks the held object; any code without a case gets an empty HashSet, the form that
     * LibraryVersions.describe locks and reads.
     */
    public LocalizedResources(int i) {
        switch (i) {
            case 1:
                this.target = new AtomicInteger(0);
                return;
            case 4:
                xq.Intrinsics.e(TimeUnit.MINUTES, "timeUnit");
                okhttp3.internal.concurrent.TaskRunner taskRunner = okhttp3.internal.concurrent.TaskRunner.INSTANCE;
                xq.Intrinsics.e(taskRunner, "taskRunner");
                // OkHttp's pool on the shared TaskRunner, keeping at most five idle connections
                // for five minutes each.
                this.target = new okhttp3.internal.connection.RealConnectionPool(taskRunner, 5, 5L, TimeUnit.MINUTES);
                return;
            case 21:
                this.target = new HandleCache();
                return;
            case 24:
                // The checker that enforceUriGrant expects, with a build-info provider that logs
                // nothing.
                this.target = new ContentProviderSecurityChecker(new BuildInfoProvider(NoOpLogger.getInstance()));
                return;
            case 25:
                this.target = new io.sentry.util.LazyEvaluator<Object>(new f0_2(7));
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    public LocalizedResources(AbstractAdaptiveCountingMemoryCache keyContext, KeyResolver keyResolver) {
        // Only the resolver is kept; resolveKey delegates to it.
        this.target = keyResolver;
    }

    public LocalizedResources(boolean initialValue) {
        this.target = new AtomicBoolean(initialValue);
    }

    public LocalizedResources(EditText editText) {
        this.target = new EmojiEditTextHelper(editText);
    }

    public LocalizedResources(ViewDataBinding binding, int i, ReferenceQueue referenceQueue) {
        // The listener gets this instance as its observable reference and is what getListener
        // returns.
        this.target = new BindingWeakListener(binding, i, this, referenceQueue);
    }
}
