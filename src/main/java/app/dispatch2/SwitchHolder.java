/*
 * SwitchHolder plays many unrelated roles, and the int kind picks which one. Each constructor sets
 * kind and fills the three untyped slots, primary, secondary and tertiary, with that role's
 * collaborators. Methods cast the slots back to the types their role expects, so calling a method
 * on a holder built for another role ends in a ClassCastException or NullPointerException. Roles
 * include a multipart form builder, a tracing context, a lock-guarded cached profile, lifecycle
 * event dispatch, feedback upload, dialog show/hide/toggle, temp image files with content URIs, an
 * OkHttp image-fetch callback, SVG viewport and id lookup, SVG parsing, file write and rename, and
 * upload job scheduling. Some holders are chained: a kind 7 holder reads a kind 8 holder, and kind
 * 6 binds to a dialog holder's WidgetLayout.
 */
package app.dispatch2;

import app.dictionary.ui.ActionClickListener2;
import app.result.di.ImageAttachmentAdapter;
import app.ui.binding.AnalyticsLogger;
import app.ui.binding.PreferencesHolder;
import app.ui.binding.WidgetBinder;
import androidx.appcompat.app.AlertDialog;
import analytics.event.AnalyticsEvent;

import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics6.ErrorTracker;
import app.auth.component.ShownDialog;
import app.auth.component.WidgetDialogFactory;
import app.auth.component.WidgetLayout;
import app.core.ProxyHolder;
import app.core.WriteContext;
import app.identity.IdentifierProvider;
import app.model.FileRef;
import app.paper.ButtonCallbackListener;
import app.search.SwitchFunction;
import app.support.ServiceHolder;
import app.tracking.PddArticleUrlBuilder;

import appstate.AppState;
import paper.adapters.PaperListBinder;
import adapter.BindingViewHolderCreator;
import files.FileKey;
import chatbot2.NewChatBotMessage;
import checks.Checks;
import com.google.android.gms.common.util.Clock;

import com.caverock.androidsvg.SVGParseException;
import com.facebook.common.file.FileUtils;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcherException;

import com.norlavia.android.feedback.model.Feedback;
import com.norlavia.android.feedback.model.FeedbackConfiguration;
import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase_Impl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.gtm.zzbu;

import content.Payload;
import com.facebook.common.internal.CountingOutputStream;
import app.model.pair.CustomField;
import app.model.pair.NamedValue;
import defaults.DefaultConfig;
import deferred.LazyValue;
import dialogfactories.DialogFactory;
import diskcache.DiskStorage;
import disk.IncompleteFileException;
import com.google.android.datatransport.Priority;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import feedback2.FeedbackDraft;
import feedback2.FeedbackRequest;
import fetch.FetchState;
import fetch.NetworkFetcher;
import handlers.ActionHandler;
import handles.DialogHandle;
import handles.DialogHandleListener;
import holders.TaggedHolder;

import okhttp3.Call;
import okhttp3.Callback;
import app.interop.HttpClient;
import okhttp3.MultipartBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import io.sentry.instrumentation.file.SentryFileInputStream;

import io.sentry.android.core.g0_2;
import io.sentry.SpanId;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.Adler32;
import java.util.zip.GZIPInputStream;

import app.dialog.DialogProvider;
import links.LinkHandler;
import market.MarketRouter;
import g50.FavoriteResultNavigator;
import network.Transport;
import options.OptionsProvider;
import parsing.HeaderParser;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import profile.model.Profile;
import ru.mibevia.pdd.android.app.auth.model.UserInfo;
import app.pushsync.PushSyncScheduler;
import app.push3.PushSettingsList;
import common.BytesRange;
import adapter.DelegatingAdapter;
import reporting.ReportFormatter;
import reporting.ReportListener;
import reporting.ReportSender;
import reporting.ReportStorage;
import network.callback.UserRequestTask;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.ItemSchoolBinding;
import ru.mibevia.pdd.paid.solving.ui.CalriBexSolvingActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import school.data.School;
import screens.ComponentActivityStack;
import kotlinx.serialization.json.Json;
import locator.ServiceLocator;
import dialog.DialogState;
import state.StateContainer;
import app.store.CacheStore;

import stream.StreamPair;

import chain.AsyncTaskChain;
import svg.Box;
import svg.SvgBuilder;
import svg.SvgContainer;
import svg.SvgDocument;
import svg.SvgElement;
import svg.SvgLength;
import svg.SvgNode;

import app.task.Task;
import text.StringUtils;
import tickets.TicketsAction;
import timing.TimeSource;
import io.sentry.util.TracingUtils;
import tracking.TrackingContext;
import tracking.TrackingTask;
import com.google.android.datatransport.runtime.TransportContext;
import packages.PackageChecker;

/*
 * Shared holder used by several unrelated features. The kind selects the
 * feature; primary, secondary and tertiary hold that feature's state.
 */
public class SwitchHolder implements Task, DialogHandle, DialogFactory, DialogProvider, StreamPair, Callback, LinkHandler, TicketsAction, component.ComponentProvider, com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler {

    /**
     * Shared by every instance. createImageFile appends it to each image name and then increments
     * it, so two names made in the same millisecond differ in their suffix.
     */
    public static int photoCounter = 0;

    /**
     * show, hideDialog and toggleDialog branch on 23 against every other value, and preload checks
     * for 5. All other methods assume their role without checking kind.
     */
    public int kind;
    /**
     * The slot types depend on kind. For example, kind 17 holds Analytics, ConnectivityChecker and
     * a lock object, and kind 23 holds the activity stack, the dialog provider and the lazily made
     * Dialog.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /** School list role (kind 12): the runner told which school was clicked (ActionClickListener2 case 5). */
    public Object runner;

    /**
     * Only kind is set. All three slots stay null for the caller to fill, and the flag is never
     * read.
     */
    public SwitchHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 27 starts a fresh trace context. Any other kind gets multipart form state while kind
     * keeps the value passed in.
     */
    public SwitchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                this.primary = new io.sentry.protocol.SentryId();
                this.secondary = new SpanId();
                this.tertiary = TracingUtils.ensureBaggage((io.sentry.Baggage) null, null, null, null);
                return;
            default: {
                // multipart form state: random boundary, mixed type and an empty part list
                String boundary = UUID.randomUUID().toString();
                // The 36-character UUID text, as UTF-8 bytes, serves as the multipart boundary.
                this.primary = okio.ByteString.encodeUtf8(boundary);
                this.secondary = MultipartBody.MIXED;
                // addHeader appends to this list, and parts keep the order in which they were
                // added.
                this.tertiary = new ArrayList<>();
                return;
            }
        }
    }

    /**
     * Double-checked caching for kind 17. The profile is first read without the lock, and only
     * when it is null does the caller lock on tertiary and load. A load that returns null is
     * stored as null, so the next call loads again.
     */
    public Profile getOrCreateValue() {
        Profile value = ((Analytics) this.primary).getProfile();
        if (value != null) {
            return value;
        }
        synchronized (this.tertiary) {
            // Re-read under the lock: another thread may have stored a profile while this one
            // waited, and loading again would overwrite it.
            value = ((Analytics) this.primary).getProfile();
            if (value == null) {
                value = ((app.queue.ConnectivityChecker) this.secondary).load(null);
                ((Analytics) this.primary).setProfile(value);
            }
        }
        return value;
    }

    /**
     * Builds the directory provider that a kind 7 holder's createImageFile reads. It holds the
     * context, the directory name (a fixed default when subject is null), and, later, the resolved
     * directory cached in tertiary.
     */
    public SwitchHolder(Context context, String subject) {
        this.kind = 8;
        this.primary = context;
        String copy = subject;
        if (subject == null) {
            copy = "Nordvik";
        }
        this.secondary = copy;
    }

    /**
     * Kind 12 school list. The RecyclerView gets a vertical, non-reversed LinearLayoutManager, and
     * the adapter kept in primary is wrapped in a DelegatingAdapter. processItems fills that
     * adapter later.
     */
    public SwitchHolder(RecyclerView rv) {
        super();
        this.kind = 12;
        // Row view holders are built from ItemSchoolBinding. processItems passes this creator with
        // each school.
        this.secondary = new BindingViewHolderCreator(ItemSchoolBinding.class);
        rv.getContext();
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), 1, false));
        ImageAttachmentAdapter adapter = new ImageAttachmentAdapter(6);
        this.primary = adapter;
        rv.setAdapter(new DelegatingAdapter(adapter));
    }

    /**
     * Kind 3 lifecycle dispatch. tertiary keeps the last posted runnable so the next call can run
     * it first. postAtFrontOfQueue puts the new one ahead of messages already waiting on the
     * handler.
     */
    public void postRunnable(Lifecycle.Event event) {
        // the previous pending dispatch runs before the next one is posted
        u0_2 prev = (u0_2) this.tertiary;
        if (prev != null) {
            prev.run();
        }
        // Each runnable is bound to the LifecycleRegistry made in the kind 3 constructor and
        // carries one event.
        u0_2 r = new u0_2((LifecycleRegistry) this.primary, event);
        this.tertiary = r;
        Handler h = (Handler) this.secondary;
        h.postAtFrontOfQueue(r);
    }

    /**
     * The fresh Object in tertiary is the lock that getOrCreateValue and createAndStore share.
     * Nothing outside the instance has it.
     */
    public SwitchHolder(Analytics wrapper, app.queue.ConnectivityChecker authCache) {
        this.kind = 17;
        this.tertiary = new Object();
        this.primary = wrapper;
        this.secondary = authCache;
    }

    /**
     * Always creates a new profile and replaces the stored one under the same lock as the slow
     * path of getOrCreateValue, so the two never interleave. The lock-free first read in
     * getOrCreateValue may still see either the old value or the new one.
     */
    public Profile createAndStore(String questionId, Integer page, Integer day, String imagesHash) {
        Object lock = this.tertiary;
        synchronized (lock) {
            app.queue.ConnectivityChecker creator = (app.queue.ConnectivityChecker) this.secondary;
            Profile value = creator.create(questionId, page, day, imagesHash);
            ((Analytics) this.primary).setProfile(value);
            return value;
        }
    }

    /**
     * Kind 19 chat history. The JSON list of NewChatBotMessage saved under the history key is
     * decoded into secondary. When nothing is saved, secondary is null rather than an empty list.
     * Text that does not decode throws from decodeFromString, so construction fails.
     */
    public SwitchHolder(Context context, Json json) {
        super();
        this.kind = 19;
        this.primary = json;
        // Mode 0 is Context.MODE_PRIVATE. The preferences object is kept in tertiary.
        SharedPreferences sharedPrefs = context.getSharedPreferences("CHAT_BOT_PREFS", 0);
        this.tertiary = sharedPrefs;
        String history = sharedPrefs.getString("CHAT_BOT_IVAN_HISTORY", (String) null);
        this.secondary = history != null
                ? (List) json.decodeFromString(
                        com.facebook.imagepipeline.nativecode.b_2.q(new kotlinx.serialization.internal.ArrayListSerializer(NewChatBotMessage.Companion.serializer())), history)
                : null;
    }

    /**
     * Kind 15. The DialogState gets this holder as its factory, so its dialogs come from
     * createDialog, which uses the activity in primary. tertiary starts as an empty
     * insertion-ordered set.
     */
    public SwitchHolder(CalriBexSolvingActivity activity, StateContainer savedState, ComponentActivityStack stack) {
        super();
        this.kind = 15;
        this.primary = activity;
        this.secondary = new DialogState(savedState, stack, this);

        this.tertiary = new LinkedHashSet<>();
    }

    /**
     * Kind 20 sets only tertiary. primary and secondary stay null, and the navigator, router and
     * URL builder reach the SwitchFunction registered as the chain's listener.
     */
    public SwitchHolder(Context context, AsyncTaskChain chain, FavoriteResultNavigator navigator, MarketRouter marketRouter,
            PddArticleUrlBuilder urlBuilder) {
        super();
        this.kind = 20;
        this.tertiary = new PackageChecker(1, context);
        // SwitchFunction kind 1: the car link (app if installed, else the tracked store link)
        chain.listener = new SwitchFunction(this, navigator, marketRouter, urlBuilder, 1);
    }

    /**
     * Kind 6 agreement gate. dialogHolder must carry a WidgetLayout in tertiary, as the kind 24
     * constructor builds. The listener is attached in both branches. When the stored flag is true,
     * onAgreed runs at once and no dialog or show event appears. Otherwise the dialog is shown and
     * the show event is tracked.
     */
    public SwitchHolder(SwitchHolder dialogHolder, PreferencesHolder storage, AnalyticsLogger agreementAnalytics,
            functions.Callback onAgreed, functions.Callback onDeclined) {
        this.kind = 6;
        this.primary = dialogHolder;
        this.secondary = storage;
        this.tertiary = agreementAnalytics;
        // the agreement widget's accept/decline buttons are bound when the dialog's widget is emitted
        ((WidgetLayout) dialogHolder.tertiary).setListener(new WidgetBinder(this, onAgreed, onDeclined, 0));
        // The flag defaults to false, so with nothing saved yet the dialog is shown.
        if (storage.prefs.getBoolean("agreement_dialog", false)) {
            onAgreed.invoke();
        } else {
            dialogHolder.show();
            agreementAnalytics.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.learning_agreement_category),
                    Integer.valueOf(R.string.learning_agreement_dialog_show_event), null, null, null, null, 252));
        }
    }

    /**
     * Kind 13 only stores its three collaborators. No method here reads them.
     */
    public SwitchHolder(Context context, OptionsProvider optionsProvider, ServiceLocator serviceLocator) {
        super();
        this.kind = 13;
        this.primary = context;
        this.secondary = optionsProvider;
        this.tertiary = serviceLocator;
    }

    /**
     * Kind 16. secondary and tertiary come from the pair's input and output through helper calls.
     * getSession and getSource return them cast to BufferedSource and BufferedSink.
     */
    public SwitchHolder(ChannelPair pair) {
        super();
        this.kind = 16;
        this.primary = pair;
        this.secondary = com.facebook.imagepipeline.nativecode.b_2.d(pair.input);
        this.tertiary = com.facebook.imagepipeline.nativecode.b_2.c(pair.output);
    }

    /**
     * Kind 28 pairs a new DefaultConfig with the provider's parser and cache, cast to HeaderParser
     * and CacheStore.
     */
    public SwitchHolder(store.CacheProvider provider) {
        super();
        this.kind = 28;
        this.primary = new DefaultConfig();
        this.secondary = (HeaderParser) provider.parser;
        this.tertiary = (CacheStore) provider.cache;
    }

    /**
     * Kind 29. The same set object is placed in primary and handed to the ReportSender, so both
     * refer to one set. The executor is kept in tertiary as well as given to the sender.
     */
    public SwitchHolder(Transport transport, TimeSource timeSource, ReportStorage storage, ReportFormatter formatter,
            Context context, String name, ReportListener listener, ScheduledExecutorService executor) {
        this.kind = 29;
        LinkedHashSet set = new LinkedHashSet<>();
        this.primary = set;
        this.secondary = new ReportSender(transport, timeSource, storage, formatter, context, name, set, listener, executor);
        this.tertiary = executor;
    }

    /**
     * Kind 7 image-file maker. primary must be a kind 8 directory provider; context and
     * FileProvider authority serve createImageFile.
     */
    public SwitchHolder(Context context, String authority, SwitchHolder directoryProvider) {
        super();
        this.kind = 7;
        this.primary = directoryProvider;
        this.secondary = context;
        this.tertiary = authority;
    }

    /**
     * Kind 14 feedback sender, used by buildFeedbackRequest. The errorTracker argument is not
     * stored.
     */
    public SwitchHolder(ServiceHolder holder, HttpClient httpClient, errors.ErrorTracker errorTracker, ProxyHolder proxy) {
        super();
        this.kind = 14;
        this.primary = holder;
        this.secondary = httpClient;
        this.tertiary = proxy;
    }

    /**
     * Kind 24 widget dialog. The new layout starts with an empty pending-listener set that show
     * drains. show and hideDialog's default branch work on this layout.
     */
    public SwitchHolder(ComponentActivityStack stack, WidgetDialogFactory factory) {
        this.kind = 24;
        this.primary = stack;
        this.secondary = factory;
        WidgetLayout layout = new WidgetLayout();
        layout.pendingListeners = new LinkedHashSet<>();
        this.tertiary = layout;
    }

    /**
     * Kind 27 built from existing ids. The baggage passes through ensureBaggage with the given
     * origin.
     */
    public SwitchHolder(io.sentry.protocol.SentryId protocolData, SpanId settings, io.sentry.Baggage origin) {
        super();
        this.kind = 27;
        this.primary = protocolData;
        this.secondary = settings;
        this.tertiary = TracingUtils.ensureBaggage(origin, null, null, null);
    }

    /**
     * Shares the other holder's SentryId and SpanId objects and passes its baggage through
     * ensureBaggage again.
     */
    public SwitchHolder(SwitchHolder other) {
        this((io.sentry.protocol.SentryId) other.primary, (SpanId) other.secondary, (io.sentry.Baggage) other.tertiary);
    }

    /**
     * Slots are filled in argument order. The caller-chosen kind decides which methods may be
     * used.
     */
    public SwitchHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * The themes screen's parts (kind 5, built by themes.ThemesScreen.getComponentProvider over its
     * three themes.ThemesProvider): each is got once, so the list presenter, the toolbar title and
     * the launch observer bind to the screen, as the other screens' preloads do.
     */
    @Override
    public void preload() {
        if (kind == 5) {
            for (Object part : new Object[]{primary, secondary, tertiary}) {
                ((provider.Provider) part).get();
            }
        }
    }

    /**
     * Rotates the arguments: first goes to tertiary, second to primary, third to secondary. For
     * (a, b, c) the slots end up primary b, secondary c, tertiary a. The boolean only selects this
     * overload.
     */
    public SwitchHolder(Object first, Object second, Object third, int kind, boolean reordered) {
        this.kind = kind;
        this.tertiary = first;
        this.primary = second;
        this.secondary = third;
    }

    /**
     * Kind 26. The tracking context is only checked for null and is not kept. The TrackingTask
     * gets this holder and the service clock, secondary starts as an empty list, and the service
     * is kept in tertiary.
     */
    public SwitchHolder(zzbu service) {
        this.kind = 26;
        TrackingContext trackingContext = service.zzd();
        Clock clock = service.zzr();
        Checks.requireNonNull(trackingContext);
        this.secondary = new ArrayList<>();
        this.primary = new TrackingTask(this, clock);
        this.tertiary = service;
    }

    /**
     * Kind 9 stores the activity tracker, push sync scheduler and push settings list. No method
     * here reads them.
     */
    public SwitchHolder(app.activity.ActivityTracker appState, PushSyncScheduler pushSyncInteractor, PushSettingsList pushSystemsProvider) {
        this.kind = 9;
        this.primary = appState;
        this.secondary = pushSyncInteractor;
        this.tertiary = pushSystemsProvider;
    }

    /**
     * Kind 21, the slots execute reads: error tracker, device id provider and the cache holding
     * the current user.
     */
    public SwitchHolder(ErrorTracker errorTracker, IdentifierProvider deviceIdManager, app.queue.ConnectivityChecker authCache) {
        this.kind = 21;
        this.primary = errorTracker;
        this.secondary = deviceIdManager;
        this.tertiary = authCache;
    }

    /**
     * Kind 23. tertiary stays null until the first show creates the dialog.
     */
    public SwitchHolder(ComponentActivityStack stack, DialogProvider provider) {
        this.kind = 23;
        this.primary = stack;
        this.secondary = provider;
    }

    /**
     * Kind 3. The no-argument Handler binds to the calling thread's Looper, so this constructor
     * must run on a thread with a Looper or it throws. tertiary stays null until the first
     * postRunnable.
     */
    public SwitchHolder(androidx.lifecycle.v_2 owner) {
        this.kind = 3;
        this.primary = new LifecycleRegistry(owner);
        this.secondary = new Handler();
    }

    /**
     * Kind 0. The insertion adapter and delete query are built over the same database instance
     * kept in primary.
     */
    public SwitchHolder(ZenbebexDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new ZenbebexInsertionAdapter(database, 0);
        this.tertiary = new ZenbebexDeleteQuery(database, 0);
    }

    /**
     * Adds a form-data part named name with text value to the part list from the multipart
     * constructor. Calling it on a holder without that list fails the cast.
     */
    public void addHeader(String name, String value) {
        MultipartBody.Part part = MultipartBody.Part.createFormData(name, value);
        ((ArrayList) this.tertiary).add(part);
    }

    /** datatransport WorkScheduler role (the upload scheduler the WorkInitializer is given): not forced. */
    @Override
    public void schedule(TransportContext transportContext, int attemptNumber) {
        // The unforced form, so a pending job with an equal or higher attempt is left alone.
        scheduleUpload(transportContext, attemptNumber, false);
    }

    /** datatransport WorkScheduler role: same as {@link #scheduleUpload}. */
    @Override
    public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        scheduleUpload(transportContext, attemptNumber, force);
    }

    /**
     * A new JobInfoScheduler is built on every call. The slots must hold a Context, an EventStore
     * and a SchedulerConfig, which only the generic four-argument constructors can set here.
     */
    public void scheduleUpload(TransportContext transportContext, int attemptNumber, boolean force) {
        // datatransport's JobInfoScheduler: the job id is a checksum of package, backend, priority
        // and extras; unless forced, a pending job with an attempt at least as high is kept.
        new JobInfoScheduler((Context) this.primary, (EventStore) this.secondary, (SchedulerConfig) this.tertiary)
                .schedule(transportContext, attemptNumber, force);
    }

    /**
     * Builds and also sends a feedback request for kind 14. Email and text are trimmed, device
     * data comes from the configuration's generalData, then tags, custom properties, non-blank
     * extra fields and images are appended. The finished request goes to the service holder.
     */
    public void buildFeedbackRequest(Feedback feedback, FeedbackConfiguration feedbackConfiguration) {
        String email = feedback.email;
        String trimmedEmail = StringUtils.trim(email).toString();
        String feedbackText = feedback.feedback;
        String trimmedText = StringUtils.trim(feedbackText).toString();
        FeedbackDraft feedbackDraft = feedbackConfiguration.generalData;
        FeedbackRequest request = new FeedbackRequest(
                trimmedEmail, trimmedText, feedbackDraft.email, feedbackDraft.message, feedbackDraft.osVersion,
                feedbackDraft.deviceName, feedbackDraft.authenticated
        );
        request.userLogin = feedbackConfiguration.userLogin;
        request.userId = feedbackConfiguration.userId;
        Collection<String> tags = (Collection) feedbackConfiguration.tags;
        if (request.tags == null) {
            request.tags = new ArrayList<>();
        }
        request.tags.addAll(tags);
        List<NamedValue> customProperties = feedbackConfiguration.customProperties;
        // customProperties is called without a null check, so the configuration must supply a
        // list, even an empty one.
        if (!customProperties.isEmpty()) {
            Collection<NamedValue> properties = (Collection) feedbackConfiguration.customProperties;
            if (request.customParams == null) {
                request.customParams = new ArrayList<>();
            }
            request.customParams.addAll(properties);
        }
        Map<String, CustomField> map = feedback.additionalData;
        if (!map.isEmpty()) {
            // Only non-blank values are kept, with trimmed data. A field whose value is " 42 "
            // becomes NamedValue(name, "42"), and one whose value is "   " is dropped.
            for (CustomField customField : feedback.additionalData.values()) {
                String data = customField.value;
                if (!StringUtils.isBlank(data)) {
                    String fieldName = customField.name;
                    String fieldData = customField.value;
                    String trimmedData = StringUtils.trim(fieldData).toString();
                    NamedValue namedValue = new NamedValue(fieldName, trimmedData);
                    if (request.customParams == null) {
                        request.customParams = new ArrayList<>();
                    }
                    request.customParams.add(namedValue);
                }
            }
        }

        List<Uri> list = feedback.imageAddresses;
        // A null or empty image list adds nothing, and request.images keeps whatever it had.
        if (list != null && !list.isEmpty()) {
            Collection<Uri> images = (Collection) feedback.imageAddresses;
            if (request.images == null) {
                request.images = new ArrayList<>();
            }
            request.images.addAll(images);
        }
        int questionId = feedbackConfiguration.questionId;
        // Non-positive ids mean none: 0 or -1 become null, while 37 becomes "37".
        request.questionId = questionId <= 0 ? null : String.valueOf(questionId);
        request.city = String.valueOf(feedbackConfiguration.city);
        request.region = String.valueOf(feedbackConfiguration.region);
        ServiceHolder holder = (ServiceHolder) this.primary;
        ProxyHolder proxy = (ProxyHolder) this.tertiary;
        HttpClient httpClient = (HttpClient) this.secondary;
        // The request travels inside a UserRequestTask with the proxy and HTTP client, and the
        // service holder executes it.
        holder.execute(new UserRequestTask(proxy, request, httpClient));
    }

    /**
     * Kind 23 creates its dialog once, records it in the activity stack's dialogs, and shows the
     * same dialog on every call. The default branch replaces any shown dialog with a new one. Each
     * new handle goes first to the layout's persistent listener, then once to every pending
     * listener.
     */
    public void show() {
        switch (this.kind) {
            case 23:
                if ((Dialog) this.tertiary == null) {
                    // The created dialog is stored before it is added to the set, so later calls
                    // skip creation and reuse it.
                    Dialog dialog = (Dialog) (this.tertiary = ((DialogProvider) this.secondary).createDialog());
                    ((HashSet) ((ComponentActivityStack) this.primary).dialogs).add(dialog);
                }
                ((Dialog) this.tertiary).show();
                return;
            default: {
                WidgetDialogFactory factory = (WidgetDialogFactory) this.secondary;
                HashSet shownDialogs = (HashSet) ((ComponentActivityStack) this.primary).dialogs;
                WidgetLayout layout = (WidgetLayout) this.tertiary;
                ShownDialog current = layout.shown;
                // Dismissing and unregistering the previous dialog first keeps at most one dialog
                // from this layout open and in the stack's set.
                if (current != null) {
                    Dialog previous = current.dialog;
                    previous.dismiss();
                    shownDialogs.remove(previous);
                }
                Dialog dialog = factory.createDialog(this);
                shownDialogs.add(dialog);
                dialog.show();
                DialogHandle handle = factory.createHandle(dialog, this);
                ShownDialog shown = new ShownDialog(handle, dialog);
                LinkedHashSet pending = layout.pendingListeners;
                // shown is updated before the listeners run, so a listener that calls toggleDialog
                // sees the new dialog as open.
                layout.shown = shown;
                DialogHandleListener listener = layout.listener;
                if (listener != null) {
                    listener.onHandle(handle);
                }
                Iterator iterator = pending.iterator();
                while (iterator.hasNext()) {
                    ((DialogHandleListener) iterator.next()).onHandle(handle);
                }
                // Pending listeners get the handle only once, whereas the persistent listener gets
                // every handle from later show calls.
                pending.clear();
                return;
            }
        }
    }

    /**
     * Kind 15's dialog. Back and outside touches cannot cancel it, so the user must pick continue
     * (listener mode 0) or cancel (mode 1). Both listeners get this holder.
     */
    @Override
    public Dialog createDialog() {
        CalriBexSolvingActivity activity = (CalriBexSolvingActivity) this.primary;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(R.string.continue_dialog_title);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(R.string.continue_dialog_continue, new ButtonCallbackListener(this, 0));
        dialogBuilder.setNegativeButton(R.string.continue_dialog_cancel, new ButtonCallbackListener(this, 1));
        return dialogBuilder.create();
    }

    /**
     * Forwards the deeplink to the navigator in primary.
     */
    @Override
    public void openLink(String deeplink) {
        ((FavoriteResultNavigator) this.primary).open(deeplink);
    }

    /**
     * Kind 12. The adapter is emptied first, so a null list leaves it empty. Each school is added
     * with a click listener that carries the item, and one change notice goes out after all rows
     * are added.
     */
    public void processItems(ArrayList list) {
        ImageAttachmentAdapter adapter = (ImageAttachmentAdapter) this.primary;
        adapter.clear();
        if (list != null) {
            for (School item : (ArrayList<School>) list) {
                adapter.addItem(item, (BindingViewHolderCreator) this.secondary,
                        new PaperListBinder(new ActionClickListener2(this, 5, item)));
            }
        }

        adapter.notifyChanged();
    }

    /**
     * Streams the payload into the file in secondary, overwriting it, through a
     * Sentry-instrumented stream and a byte counter. The stream is closed in the finally block
     * even when the payload stream is null or the copy throws. Only after that does the file's
     * length on disk have to match the count.
     */
    public void writeToFile(ActionHandler actionHandler) throws IOException {
        File file = (File) this.secondary;

        FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);

        long totalBytesWritten;
        try {
            CountingOutputStream fosWrapper = new CountingOutputStream(fos);
            Payload payload = (Payload) actionHandler.payload;
            WriteContext writeContext = (WriteContext) actionHandler.context;
            InputStream contentStream = payload.openStream();
            if (contentStream == null) {
                throw new IllegalStateException("Required value was null.");
            }
            writeContext.copier.copy(contentStream, fosWrapper);
            fosWrapper.flush();
            // The count is read after flush, so it includes bytes still buffered in the wrapper.
            totalBytesWritten = fosWrapper.getCount();
        } finally {
            fos.close();
        }
        // For example, 1024 bytes counted but 512 found on disk throws IncompleteFileException
        // with "Expected: 1024, found: 512".
        if (file.length() != totalBytesWritten) {
            String message = "File was not written completely. Expected: " + totalBytesWritten + ", found: " + file.length();
            throw new IncompleteFileException(message);
        }
    }

    /**
     * Fetch callback. The completion time is recorded first. A null body or a non-success status
     * is reported through handleException. A success passes the body stream to the callback.
     * Exceptions inside go to handleException, and other throwables close the body and are
     * rethrown.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        com.facebook.imagepipeline.producers.NetworkFetcher.Callback callback = (com.facebook.imagepipeline.producers.NetworkFetcher.Callback) this.tertiary;
        NetworkFetcher self = (NetworkFetcher) this.secondary;
        FetchState state = (FetchState) this.primary;
        state.fetchCompleteTime = SystemClock.elapsedRealtime();
        ResponseBody body = response.body();

        if (body != null) {
            try {
                try {
                    if (!response.isSuccessful()) {
                        String msg = "Unexpected HTTP code " + response;
                        NetworkFetcher.handleException(self, call,
                                new IOException(msg, new OkHttpNetworkFetcherException(0)), callback);
                    } else {
                        String contentRange = response.headers().get("Content-Range");
                        BytesRange range = HeaderParser.parseContentRange(contentRange);
                        // A range that parses to 0 through Integer.MAX_VALUE counts as the whole
                        // resource and is not recorded. A missing header or any other bounds
                        // either leaves the state unchanged or stores the range with flags 8.
                        if (range != null && (range.getFrom() != 0 || range.getTo() != Integer.MAX_VALUE)) {
                            state.responseBytesRange = range;
                            state.onNewResultStatusFlags = 8;
                        }
                        // OkHttp reports -1 when the length is unknown, and that is passed on as
                        // 0.
                        int length = body.contentLength() < 0L ? 0 : (int) body.contentLength();
                        callback.onResponse(body.source().inputStream(), length);
                    }
                } catch (Exception error) {
                    NetworkFetcher.handleException(self, call, error, callback);
                }
            } catch (Throwable t) {
                // the body is closed with the failure attached before it is rethrown
                kotlin.io.CloseableKt.closeFinally(body, t);
                throw t;
            }
            // The body is closed as soon as callback.onResponse returns, so the callback must read
            // the stream before returning.
            body.close();
            return;
        }
        String message = "Response body null: " + response;
        NetworkFetcher.handleException(self, call, new IOException(message, new OkHttpNetworkFetcherException(0)), callback);
    }

    /**
     * Forwards the URL to the same navigator as openLink.
     */
    @Override
    public void openScreen(String url) {
        ((FavoriteResultNavigator) this.primary).open(url);
    }

    /**
     * Kind 7. The directory is resolved once through the kind 8 provider and cached in its
     * tertiary. Each call creates a new empty IMG_<yyyyMMdd_HHmmss_SSS>_<counter>.jpg there, and
     * returns the file with a FileProvider URI for the authority in tertiary.
     */
    public FileRef createImageFile() throws IOException {
        SwitchHolder directoryProvider = (SwitchHolder) this.primary;
        TaggedHolder dirHolder = (TaggedHolder) directoryProvider.tertiary;
        if (dirHolder == null) {
            Context appContext = (Context) directoryProvider.primary;
            String externalStorageState = Environment.getExternalStorageState();
            File cacheDir;
            // External cache is used unless the state is known and does not start with "mounted".
            // A null state picks external, and so does "mounted_ro", because it starts with
            // "mounted".
            if (externalStorageState != null && !externalStorageState.startsWith("mounted")) {
                cacheDir = appContext.getCacheDir();
                if (cacheDir == null) {
                    throw new FileNotFoundException("TempPhotoDirectoryProvider. context.getCacheDir() returns null");
                }
            } else {
                cacheDir = appContext.getExternalCacheDir();
                if (cacheDir == null) {
                    throw new FileNotFoundException("TempPhotoDirectoryProvider. context.getExternalCacheDir() returns null");
                }
            }
            String dirName = (String) directoryProvider.secondary;
            dirHolder = new TaggedHolder(4, new File(cacheDir, dirName));
            directoryProvider.tertiary = dirHolder;
        }
        java.io.File dir = (File) dirHolder.value;
        // mkdirs runs on every call and its result is ignored, so an existing directory is fine.
        dir.mkdirs();
        String ts = new java.text.SimpleDateFormat("yyyyMMdd_HHmmss_SSS", java.util.Locale.US).format(new java.util.Date());
        String name = "IMG_" + ts + "_";
        name += photoCounter++;
        name += ".jpg";
        java.io.File image = new java.io.File(dir, name);
        // The boolean from createNewFile is ignored. The name's timestamp and counter make clashes
        // unlikely.
        image.createNewFile();

        android.content.Context context = (android.content.Context) this.secondary;
        String authority = (String) this.tertiary;
        android.net.Uri uri;
        // The manufacturer check ignores case. Other devices take the plain FileProvider call in
        // the else branch.
        if ("Huawei".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            try {
                uri = FileProvider.getUriForFile(context, authority, image);
            } catch (IllegalArgumentException e) {
                // fall back to a copy under the app cache
                java.io.OutputStream output = null;
                java.io.FileInputStream input = null;
                try {
                    java.io.File cacheDir = context.getCacheDir();
                    java.io.File tmpDir = new java.io.File(cacheDir, "Huawei");
                    java.io.File tmpFile = new java.io.File(tmpDir, image.getName());
                    java.io.FileInputStream fis = SentryFileInputStream.Factory.create(new java.io.FileInputStream(image), image);
                    input = fis;
                    output = SentryFileOutputStream.Factory.create(new java.io.FileOutputStream(tmpFile), tmpFile);
                    // The copy loop runs until read returns -1, writing only the bytes read each
                    // time.
                    byte[] buf = new byte[4096];
                    int len;
                    while (-1 != (len = input.read(buf))) {
                        output.write(buf, 0, len);
                    }
                    // The FileRef built below pairs the original image file with this URI of the
                    // copy.
                    uri = FileProvider.getUriForFile(context, authority, tmpFile);
                } catch (java.io.IOException ioe) {
                    // A failed copy surfaces as IllegalArgumentException with the IOException as
                    // its cause.
                    throw new IllegalArgumentException("Huawei devices are unsupported for Android N", ioe);
                } finally {
                    // Each stream is closed on its own and close errors are ignored, so a failure
                    // on one does not skip closing the other.
                    if (input != null) {
                        try {
                            input.close();
                        } catch (java.io.IOException ignored) {
                        }
                    }
                    if (output != null) {
                        try {
                            output.close();
                        } catch (java.io.IOException ignored) {
                        }
                    }
                }
            }
        } else {
            uri = FileProvider.getUriForFile(context, authority, image);
        }

        return new FileRef(image, uri);
    }

    /**
     * Kind 23 only hides the dialog: it stays in tertiary and in the stack's set, so show can show
     * it again. The default branch dismisses it, removes it from the set, and always clears shown,
     * even when nothing was open.
     */
    public void hideDialog() {
        switch (this.kind) {
            case 23: {
                Dialog dialog = (Dialog) this.tertiary;
                if (dialog != null) {
                    dialog.hide();
                }
                return;
            }
            default: {
                WidgetLayout dialogState = (WidgetLayout) this.tertiary;
                ShownDialog ds = dialogState.shown;
                if (ds != null) {
                    Dialog dialog = ds.dialog;
                    dialog.dismiss();
                    ((HashSet) ((ComponentActivityStack) this.primary).dialogs).remove(dialog);
                }
                dialogState.shown = null;
                return;
            }
        }
    }

    /**
     * Opens the dialog when none is showing and closes it when one is (the callers open a sheet with
     * it, and close a progress dialog with it once the task ends).
     */
    public void toggleDialog() {
        boolean showing;
        // Kind 23 asks the dialog itself, because hideDialog leaves the hidden dialog in tertiary.
        // The default branch goes by whether shown is set.
        if (this.kind == 23) {
            showing = this.tertiary != null && ((Dialog) this.tertiary).isShowing();
        } else {
            showing = ((WidgetLayout) this.tertiary).shown != null;
        }
        if (showing) {
            hideDialog();
        } else {
            show();
        }
    }

    /**
     * The width must be present, non-zero and not in units 9, 2 or 3. A height given in those
     * units or equal to zero also fails. With no height, the viewBox ratio supplies it: width 200
     * with a 100×50 viewBox gives 200×50/100 = 100. With neither height nor viewBox, the box is
     * square.
     */
    public Box computeViewport() {
        SvgDocument document = (SvgDocument) this.primary;
        SvgLength width = document.width;
        SvgLength height = document.height;
        // (-1, -1, -1, -1) marks a size that cannot be determined
        if (width != null && !width.isZero()) {
            int widthUnit = width.unit;
            if (widthUnit != 9 && widthUnit != 2 && widthUnit != 3) {
                float widthValue = width.floatValue();
                float heightValue;
                if (height != null) {
                    int heightUnit;
                    if (height.isZero() || (heightUnit = height.unit) == 9 || heightUnit == 2 || heightUnit == 3) {
                        return new Box(-1.0F, -1.0F, -1.0F, -1.0F);
                    }
                    heightValue = height.floatValue();
                } else {
                    Box box = ((SvgDocument) this.primary).viewBox;
                    heightValue = box != null ? box.height * widthValue / box.width : widthValue;
                }
                return new Box(0.0F, 0.0F, widthValue, heightValue);
            }
        }
        return new Box(-1.0F, -1.0F, -1.0F, -1.0F);
    }

    /**
     * Strips matching outer quotes and their escaped forms, drops backslash-newline line
     * continuations, and turns the CSS escape \A into a newline. The rest must be "#" plus at
     * least one character. For example, '#a\'b' becomes #a'b and looks up id a'b.
     */
    public SvgElement findReferencedElement(String reference) {
        SvgElement referencedObj = null;
        if (reference != null) {
            if (reference.startsWith("\"") && reference.endsWith("\"")) {
                String unquoted = reference.substring(1, reference.length() - 1);
                String escapedQuote = "\\\"";
                reference = unquoted.replace(escapedQuote, "\"");
            } else if (reference.startsWith("'") && reference.endsWith("'")) {
                String unquoted = reference.substring(1, reference.length() - 1);
                String escapedApostrophe = "\\'";
                reference = unquoted.replace(escapedApostrophe, "'");
            }
            String withoutBreaks = reference.replace("\\\n", "");
            String newlineEscape = "\\A";
            String newline = "\n";
            String cleaned = withoutBreaks.replace(newlineEscape, newline);
            String hash = "#";
            if (cleaned.length() > 1 && cleaned.startsWith(hash)) {
                String id = cleaned.substring(1);
                HashMap<String, SvgElement> map = (HashMap) this.tertiary;
                if (id != null && id.length() != 0) {
                    // The document's own id is checked before the cache and never stored there.
                    if (id.equals(((SvgDocument) this.primary).id)) {
                        return (SvgDocument) this.primary;
                    }
                    // Does the refs cache have what we need?
                    if (map.containsKey(id)) {
                        return (SvgElement) map.get(id);
                    }
                    referencedObj = findNamedElement((SvgDocument) this.primary, id);
                    // Put null in the cache if the element wasn't found
                    map.put(id, referencedObj);
                }
            }
        }
        return referencedObj;
    }

    /**
     * Depth-first search in document order, starting with the container itself. Each element
     * child's id is checked, then container children are searched. The first match wins,
     * non-element nodes are skipped, and null means no match.
     */
    public static SvgElement findNamedElement(SvgContainer svgContainer, String id) {
        SvgElement element = (SvgElement) svgContainer;
        if (id.equals(element.id)) {
            return element;
        }
        for (SvgNode next : (List<SvgNode>) svgContainer.getChildren()) {
            if (!(next instanceof SvgElement)) {
                continue;
            }
            SvgElement element2 = (SvgElement) next;
            if (id.equals(element2.id)) {
                return element2;
            }
            if (next instanceof SvgContainer) {
                SvgElement found = findNamedElement((SvgContainer) next, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Peeks at two bytes to detect gzip and wraps the stream in a decompressor when they match. It
     * then parses and always closes the stream, and returns the builder's document, which is null
     * if nothing was built. Non-markable streams are buffered first so mark and reset can rewind
     * after the peek.
     */
    public static SwitchHolder parseStream(InputStream inputStream) throws SVGParseException {
        SvgBuilder builder = new SvgBuilder();
        builder.document = null;
        builder.currentElement = null;
        builder.ignoring = false;
        builder.inMetadata = false;
        builder.metadataTag = null;
        builder.metadataContents = null;
        builder.inStyle = false;
        builder.styleContents = null;
        InputStream bufferedStream = inputStream;
        if (!inputStream.markSupported()) {
            bufferedStream = new BufferedInputStream(inputStream);
        }
        try {
            bufferedStream.mark(3);
            // The first byte is low and the second high. Gzip's 0x1F then 0x8B gives 31 + 139×256
            // = 35615. At end of stream, read returns -1, so the sum cannot match.
            int magic = bufferedStream.read() + (bufferedStream.read() << 8);
            bufferedStream.reset();
            // gzip magic number
            if (magic == 35615) {
                bufferedStream = new BufferedInputStream((InputStream) new GZIPInputStream(bufferedStream));
            }
        } catch (IOException ioException) {}
        try {
            // This lets the parser reset to the start as long as it has read no more than 4096
            // bytes since.
            bufferedStream.mark(4096);
            builder.parse(bufferedStream);
        } finally {
            try {
                bufferedStream.close();
            } catch (IOException ex) {
                // A close failure is only logged. The parsed document is still returned.
                g0_2.c("SVGParser", "Exception thrown closing input stream");
            }
        }
        return builder.document;
    }

    /**
     * Returns tertiary cast to BufferedSink. For kind 16, that is the value derived from the
     * pair's output.
     */
    @Override
    public okio.BufferedSink getSource() {
        return (okio.BufferedSink) this.tertiary;
    }

    /**
     * Unlike onResponse, this records no completion time and just passes the error to the
     * fetcher's handler.
     */
    @Override
    public void onFailure(Call call, IOException ioexception) {
        NetworkFetcher.handleException((NetworkFetcher) this.secondary, call, ioexception, (com.facebook.imagepipeline.producers.NetworkFetcher.Callback) this.tertiary);
    }

    /**
     * Kind 21 task. The user is read from the auth cache at the moment of the call, and the return
     * value is always null.
     */
    @Override
    public Object execute() {
        UserInfo user = (UserInfo) ((app.queue.ConnectivityChecker) this.tertiary).user;
        ErrorTracker tracker = (ErrorTracker) this.primary;
        // The trackers are initialised before the user is set; a signed-out user leaves only the
        // device id.
        tracker.init();
        String userId = null;
        String login = null;
        String userEmail = null;

        if (user != null) {
            userId = user.userId;
            login = user.login;
            userEmail = user.email;
        }

        tracker.setUser(userId, login, userEmail, ((IdentifierProvider) this.secondary).getDeviceId());
        return null;
    }

    /**
     * Builds the "tickets" tracking URL with the builder in tertiary and opens it through the
     * router in secondary.
     */
    @Override
    public void close() {
        ((MarketRouter) this.secondary).openUrl(
                ((PddArticleUrlBuilder) this.tertiary).buildTrackingUrl("tickets"));
    }

    /**
     * Forces the three lazy values in a fixed order: tertiary, primary, then secondary.
     */
    public void awaitAll() {
        ((LazyValue) this.tertiary).get();
        ((LazyValue) this.primary).get();
        ((LazyValue) this.secondary).get();
    }

    /**
     * Returns secondary cast to BufferedSource. For kind 16, that is the value derived from the
     * pair's input.
     */
    @Override
    public okio.BufferedSource getSession() {
        return (okio.BufferedSource) this.secondary;
    }

    /**
     * Moves the temp file in secondary to the storage's content file for the key in primary and
     * returns a FileKey for it. A rename failure is rethrown unchanged. The time is taken before
     * the rename, and lastModified is set only when the destination exists afterwards.
     */
    public FileKey renameTempFile() throws FileUtils.RenameException {
        DiskStorage storage = (DiskStorage) this.tertiary;
        long currentTime = System.currentTimeMillis();
        File destinationFile = storage.getContentFileFor((String) this.primary);
        try {
            FileUtils.rename((File) this.secondary, destinationFile);
        } catch (FileUtils.RenameException renameException) {
            renameException.getCause();
            throw renameException;
        }
        if (destinationFile.exists()) {
            destinationFile.setLastModified(currentTime);
        }
        return new FileKey(destinationFile);
    }
}
