/*
 * Bundles many unrelated roles into one type: each constructor picks a role by setting kind and
 * fills the two general slots, first and second, with that role's collaborators. Every method then
 * casts those slots to the types its own role expects. The roles include an annotation-driven HTTP
 * request converter, a bitmap pool and a Fresco decoder, a cross-process file lock, a persisted
 * timer, paged feed loading, theme solving sessions, question statistics and a survey sync check.
 * Some roles need calls in order: tryAcquireLock before releaseLock, and updateSession or
 * saveTimerStart before refreshTheme starts a fresh session.
 */
package app.sync;

import com.facebook.imagepipeline.memory.BucketMap;
import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.e0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.background.BackgroundSync;
import measurement.ConverterRegistry;
import app.core.AppServices;
import app.core.ProxyHolder;
import dbwork.QueryFunction;
import app.database.work.SwitchLambda;
import app.db.calribex.CalriBexDaoHolder;
import app.db.calribex.DBCalriBexSession;
import db.insertion.EntityInserters;
import app.db.result.SessionQueryTask;
import app.db.result.StatsQuery;
import app.db.session.SessionAnswer;
import app.db.session.SessionQuestion;
import app.db.session.SessionQuestionWithAnswer;
import app.dispatch2.Analytics;
import app.feed.FeedData;
import app.feed.FeedSource;
import app.image.AppImageDecoder;
import app.images.MultiRoleAdapter;
import app.loader.LoaderHolder;
import app.util.Loader;
import app.metrics.TaskTimeMeasurer;
import app.calroto.CalroTo;
import app.calroto.CalroToAnswer;
import app.calroto.CalroToImage;
import app.calroto.CalriBex;
import app.calribex.CalriBexQuestionAnswerInfo;
import app.calribex.CalriBexQuestionWithAnswer;
import app.calribex.CalriBexSessionQuestion;
import app.prefs.PreferenceStorage;
import app.prefs.PrimitivePreference;
import net.brasalor.QueryBuilder;
import question.model.QuestionItem;
import question.model.QuestionMode;
import question.data.Question2;
import app.repository.SyncRepository;
import app.holder.Interceptor;
import app.request.MultipartItem;
import app.request.RequestBuilder;
import app.result.screen.DeviceStatsCollector;
import app.results.QuestionsBundle;
import app.screen.ScreenUtils;
import app.session.CurrentSession;
import app.session.QuestionState;
import app.settings.SettingsModule;
import app.support.ServiceHolder;
import app.themes.SpanProvider;
import app.timing.TimeOffsets;
import vehicle.VehicleType;
import survey.network.NpsSyncCoroutine;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.pool.KryoCallback;
import com.norlavia.android.httpbox.annotation.AppendToForm;
import com.norlavia.android.httpbox.annotation.AppendToQuery;
import com.norlavia.android.httpbox.annotation.Body;
import com.norlavia.android.httpbox.annotation.CompressionSpecs;
import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.ImageSpecs;
import com.norlavia.android.httpbox.annotation.Merge;
import com.norlavia.android.httpbox.annotation.MultipartFile;
import com.norlavia.android.httpbox.annotation.Name;
import com.norlavia.android.httpbox.annotation.Path;
import com.norlavia.android.httpbox.annotation.Query;
import com.norlavia.android.httpbox.annotation.RotationSpecs;
import com.norlavia.android.httpbox.annotation.Url;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import io.sentry.android.core.g0_2;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import ir.y_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import jq.l_2;
import kotlin.collections.EmptyList;
import jq.u_2;

import kotlin.NoWhenBranchMatchedException;

import androidx.fragment.app.FragmentManager;
import androidx.room.util.DBUtil;


import ll.b1;
import ll.c1_2;
import ll.p0_2;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;
import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;

/**
 * Every interface method is reachable on any instance, but each one only works for the kind whose
 * constructor filled first and second with the types it casts to.
 */
public class SharedTaskHolder implements
        com.google.android.gms.tasks.OnSuccessListener,
        androidx.core.os.CancellationSignal.OnCancelListener,
        javax.inject.Provider,
        com.facebook.imagepipeline.decoder.ImageDecoder,
        BackgroundSync,
        Loader,
        KryoCallback,
        FeedSource,
        helpers.RequestConverter {
    // Selects which of the merged roles this instance plays.
    public final int kind;

    /**
     * Typed per kind and never checked against it, so a method called on an instance built for
     * another kind fails with ClassCastException, or with NullPointerException where its
     * constructor left a slot null.
     */
    public Object first;
    public Object second;

    // Listener sets of the image gallery role, each made on first add.
    public Object touchCallbacks;
    public Object gestureCallbacks;
    public Object dragListeners;
    public Object syncListeners;

    // The paid theme session store of the solving repository role (kind 18), the same object as second.
    public Object themeStore;

    // The same paid theme store (kind 18) as the solving tasks read it: its session DAO, and the
    // session result and question result DAOs over the databases of second's holders.
    public Object dataSource;

    /**
     * Stores both slots as given. tryAcquireLock uses it for kind 12, with the channel and its
     * lock, and toJsonArray for kind 28, with the names and their encoded options.
     */
    public SharedTaskHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The context is not kept; construction is the same as the two-argument form.
     */
    public SharedTaskHolder(Context context, Object logger, Interceptor[] interceptors) {
        this(logger, interceptors);
    }

    /**
     * Kind 8, the request converter: addField hands each value to the ConverterRegistry in second.
     * When the logger in first is non-null, fillRequestFromAnnotations logs a warning for
     * duplicate headers.
     */
    public SharedTaskHolder(Object logger, Interceptor[] interceptors) {
        kind = 8;
        first = logger;
        second = new ConverterRegistry(Arrays.asList(interceptors));
    }

    public SharedTaskHolder(RecyclerView loc1) {
        kind = 15;
        this.first = loc1;
        this.second = new on.a_2();
    }

    public SharedTaskHolder(QuestionMode questionsMode, kotlin.jvm.functions.Function0 callback) {
        kind = 4;
        this.first = questionsMode;
        this.second = callback;
        mf.b_2 resolved = mf.d_2.f(zv.a_2.class);
        zv.a_2 analytics = (zv.a_2) resolved;
    }

    /**
     * NPS survey sync role (app.trace.AppLifecycleCallbacks collects it while an activity lives;
     * {@link #syncIfDue} and survey.network.NpsSyncCoroutine kind 2 read it): the surveys'
     * repository (its client, Gson and request state) and their storage (the last sync time).
     */
    public SharedTaskHolder(DeviceStatsCollector npsRepository, ServiceHolder npsStorage) {
        kind = 30;
        this.first = npsRepository;
        this.second = npsStorage;
    }

    /**
     * The result screen's session pair (app.provider.MelveVoFragment's async bag holds it beside the
     * bound task chain): the session provider and the result router, kept as given.
     */
    public SharedTaskHolder(injection.DependencyProvider sessionProvider, app.base.DelegateAdapter resultRouter) {
        kind = 31;
        this.first = sessionProvider;
        this.second = resultRouter;
    }

    /**
     * Kind 14 keeps only the context; second stays null.
     */
    public SharedTaskHolder(Context context) {
        kind = 14;
        this.first = context;
        this.second = null;
    }

    public SharedTaskHolder(SharedPreferences sharedPreferences, kotlinx.serialization.json.Json jsonConverter) {
        kind = 27;
        SettingsModule settings = SettingsModule.INSTANCE;
        this.first = sharedPreferences;
        this.second = jsonConverter;
    }

    /**
     * Kind 5 sets only second; first stays null.
     */
    public SharedTaskHolder(AppServices appServices) {
        kind = 5;
        second = appServices;
    }

    public SharedTaskHolder(Context context, app.interop.HttpClient a2Var, BackgroundTaskHelper v_2Var) {
        kind = 13;
        first = context;
        second = a2Var;
    }

    /**
     * Kind 7: decode detects the format and then hands off to the AppImageDecoder in second, which
     * is built with this holder. decodeSampledBitmap decodes through the platform decoder kept in
     * first.
     */
    public SharedTaskHolder(com.facebook.imagepipeline.platform.PlatformDecoder opener) {
        kind = 7;
        second = new AppImageDecoder(this);
        first = opener;
    }

    public SharedTaskHolder(FeedbackActivity activity, app.analytics5.Analytic analytics) {
        kind = 19;
        this.first = activity;
        this.second = analytics;
    }

    public SharedTaskHolder(File fileStore) {
        kind = 20;
        first = fileStore;
        second = new SpanProvider(9);
    }

    public SharedTaskHolder(LearningToolbarWidget viewHolder, Analytics introductionRepository,
            app.di3.AnalyticsContainerDelegate analytics, remoteconfig.RemoteConfigHolder featureEnabledProvider) {
        kind = 0;
        this.first = introductionRepository;
        this.second = analytics;

        // The feed selector is set up only when this flag is on; otherwise the view in
        // viewHolder.first is hidden (8 is View.GONE) and no listener is attached. The settings
        // screen (the one builder) passes its feed card and radio group, the preferences store
        // and the screen's remote-config holder, whose flag is read here.
        if (featureEnabledProvider.getBoolean("preferred_recommendation_feed_enabled")) {
            // Only a single introduced vehicle type preselects a feed. Vehicle ordinal 0 maps to
            // MOTO, ordinal 1 to CAR, and any other ordinal preselects nothing. An empty list or a
            // list of two or more also preselects nothing.
            List list = introductionRepository.getIntroductions();
            if (list.size() == 1) {
                int ordinal = ((VehicleType) jq.j.g0(list)).ordinal();
                FeedType feed = ordinal != 0 ? ordinal != 1 ? null : FeedType.CAR : FeedType.MOTO;
                if (feed != null) {
                    RadioGroup radioGroup = (RadioGroup) viewHolder.second;
                    int ordinal1 = feed.ordinal();
                    int buttonId;
                    // The feed's ordinal picks the radio button: 0 checks the car button and 1
                    // checks the moto button. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    if (ordinal1 != 0) {
                        if (ordinal1 != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        buttonId = R.id.moto_recommendation_feed;
                    } else {
                        buttonId = R.id.car_recommendation_feed;
                    }
                    radioGroup.check(buttonId);
                }
            }
            // Set whenever the flag is on, including when no button was preselected above.
            viewHolder.third = new SwitchLambda(20, this);
        } else {
            ((View) viewHolder.first).setVisibility(8);
        }
    }

    /**
     * Kind 29, the paged feed: first is the measurer that times fetchPage and refresh. Second is a
     * DeviceStatsCollector over the wrapped config source, a new mapper, a loader holder around
     * dataLoader and a new task helper. toFeedData, isLast, observe and invalidate all go to that
     * collector.
     */
    public SharedTaskHolder(Object configSource, AppServices appServices, LearningToolbarWidget dataLoader, Object logger,
            TaskTimeMeasurer taskTimeMeasurer) {
        kind = 29;
        first = taskTimeMeasurer;
        uu.l_2 source = new uu.l_2(configSource);
        ri.f_2 mapper = new ri.f_2();
        LoaderHolder loaderHolder = new LoaderHolder();
        loaderHolder.loader = dataLoader;
        BackgroundTaskHelper taskHelper = new BackgroundTaskHelper();
        second = new DeviceStatsCollector(source, mapper, loaderHolder, taskHelper, 10);
    }

    /**
     * Kind 21: first collects name=value strings from addParam, and toString prints them under the
     * simple class name of owner.
     */
    public SharedTaskHolder(Object owner) {
        kind = 21;
        second = owner;
        first = new ArrayList<>();
    }

    /**
     * Kind 2, the persisted timer. Both preferences default to 0. first holds the start time of a
     * running segment and reads 0 while stopped. second holds the accumulated total that
     * getTimerValue returns.
     */
    public SharedTaskHolder(PreferenceStorage storage) {
        kind = 2;
        Long defaultValue = Long.valueOf(0L);
        first = new PrimitivePreference("timer_last_start_time", defaultValue, storage, 6);
        second = new PrimitivePreference("timer_time", defaultValue, storage, 6);
    }

    public SharedTaskHolder(vj.a_2 themeDaoProvider, y5.b_2 subthemesEnabledProvider) {
        kind = 9;
        first = themeDaoProvider;
        second = subthemesEnabledProvider;
    }

    /**
     * The size pair exists only when neither dimension is -1. For example, (640, 480) stores
     * Pair(640, 480), while (640, -1) stores null.
     */
    public SharedTaskHolder(int width, int height, ColorSpace colorSpace) {
        kind = 25;
        first = colorSpace;
        second = width != -1 && height != -1 ? new kotlin.Pair(Integer.valueOf(width), Integer.valueOf(height)) : null;
    }

    /**
     * Kind 10 serves loadQuestionsWithStatus: first finds questions by id, and second runs the
     * session statistics queries.
     */
    public SharedTaskHolder(ProxyHolder questionDao, MainDatabase mainDatabase) {
        kind = 10;
        first = questionDao;
        second = mainDatabase;
    }

    public SharedTaskHolder(SyncRepository repository, ServiceHolder storage) {
        kind = 23;
        first = repository;
        second = storage;
    }

    public SharedTaskHolder(DelegatingAdapter dorneNoStorage, ServiceHolder storage) {
        kind = 18;
        first = dorneNoStorage;
        second = storage;
        themeStore = storage;
        // The casts need storage.primary to be a CalriBexDaoHolder, secondary a
        // CalriBexSessionHolder and tertiary a CalriBexResultStore; any other type fails here,
        // during construction.
        dataSource = new app.calribex.local.CalriBexLocalDataSource((CalriBexDaoHolder) storage.primary,
                new app.db.sessionresult.SessionResultDao(((app.calribex.session.CalriBexSessionHolder) storage.secondary).database),
                new app.db.questionresult.QuestionResultDao(((calribex.CalriBexResultStore) storage.tertiary).database));
    }

    /**
     * Kind 26 leaves both slots null. Every other kind gets the bitmap pool pair: a HashSet in
     * first, which takeFromPool and getReusableBitmap remove taken values from, and the BucketMap
     * pool in second.
     */
    public SharedTaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                return;
            default:
                first = new HashSet<>();
                second = new BucketMap();
                return;
        }
    }

    /**
     * Copies the question id, text and hint. The image name is null when the entity has no image.
     * The answers are reduced to their texts in their original order, and the correct answer id is
     * kept as an index into that list.
     */
    public static Question2 mapThemeEntity(CalroTo themeEntity) {
        String str = themeEntity.questionId;
        String str2 = themeEntity.text;
        CalroToImage calroToImage = themeEntity.image;
        String str3 = calroToImage != null ? calroToImage.name : null;
        String hint = themeEntity.hint;
        Iterable list = themeEntity.answers;
        ArrayList arrayList = new ArrayList<>(l_2.b0(list, 10));
        for (CalroToAnswer calroToAnswer : (Iterable<CalroToAnswer>) list) {
            arrayList.add(calroToAnswer.text);
        }
        int correctAnswerId = themeEntity.correctAnswerId;
        return new Question2(str, str2, str3, arrayList, correctAnswerId, hint);
    }

    /**
     * Re-wraps the request's payload together with the request's page number and last-page flag. A
     * yo.d_2 keeps its error. A yo.e_2 carries no error. Any other yo.f_2 subtype throws
     * NoWhenBranchMatchedException, and a payload that is not a yo.f_2 fails the cast.
     */
    public static final yo.f_2 mapRequestResult(SharedTaskHolder holder, FeedData loadRequest) {
        Object data = loadRequest.data;
        boolean lastPage = loadRequest.isLastPage;
        int nextPage = loadRequest.page;

        yo.f_2 responseState = (yo.f_2) data;

        if (responseState instanceof yo.d_2) {
            yo.d_2 success = (yo.d_2) responseState;
            yo.a_2 error = success.error;
            return new yo.d_2(new FeedData(success.data, nextPage, lastPage), error);
        } else if (responseState instanceof yo.e_2) {
            FeedData feedData = new FeedData(((yo.e_2) responseState).data, nextPage, lastPage);
            return new yo.e_2(feedData);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Opens or creates generatefid.lock in the app's files directory and blocks in
     * FileChannel.lock until this process holds the exclusive lock. On success it returns a kind
     * 12 holder that the caller must later pass through releaseLock. On IOException, an Error, or
     * an OverlappingFileLockException (this JVM already holds an overlapping lock), it logs and
     * returns null.
     */
    public static SharedTaskHolder tryAcquireLock(Context context) {
        FileChannel channel = null;
        Object err = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock = channel.lock();
            return new SharedTaskHolder(channel, 12, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            err = e;
            g0_2.d("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", (Throwable) err);
            // Undoes whatever was acquired before the failure. Errors during cleanup are swallowed
            // so they cannot replace the original failure, and null is the caller's only signal.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e2) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e3) {
                }
            }
            return null;
        }
    }

    /**
     * Pairs the rows with the mapped questions by position, so arrayList2 needs at least as many
     * elements as arrayList or get throws IndexOutOfBoundsException. For example, rows (order 3,
     * variant 1, correct true) and (order 4, no answer) with questions [q1, q2] give
     * QuestionState(3, q1, 1, true) and QuestionState(4, q2, null, null).
     */
    public static ArrayList combineRankings(ArrayList arrayList, ArrayList arrayList2) {
        ArrayList result = new ArrayList<>(l_2.b0(arrayList, 10));
        Iterator iterator = arrayList.iterator();
        int iteration = 0;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int next = iteration + 1;
            Boolean correct = null;
            // The index only turns negative after int overflow, which is reported through
            // throwIndexOverflow.
            if (iteration < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CalriBexQuestionWithAnswer item = (CalriBexQuestionWithAnswer) obj;
            CalriBexSessionQuestion question = item.question;
            CalriBexQuestionAnswerInfo answer = item.answer;
            int order = question.order;
            Question2 mapped = (Question2) arrayList2.get(iteration);
            Integer variant = answer != null ? Integer.valueOf(answer.variant) : null;
            if (answer != null) {
                correct = answer.correct;
            }
            result.add(new QuestionState(order, mapped, variant, correct));
            iteration = next;
        }
        return result;
    }

    /**
     * Folds a running segment into the total. The start is subtracted from
     * SystemClock.elapsedRealtime, so it must have been stored from that clock. For example, start
     * 10000, now 25000 and stored total 4000 give a total of 19000, and the start is reset to 0. A
     * start of 0 means stopped, so a second call does nothing.
     */
    public void updateElapsedTime() {
        PrimitivePreference session = (PrimitivePreference) this.first;
        if (((Number) session.get(session.defaultValue)).longValue() > 0L) {
            long timerValue = this.getTimerValue();
            long j2 = SystemClock.elapsedRealtime();
            Object obj = session.get(session.defaultValue);
            long j = j2 - ((Number) obj).longValue() + timerValue;
            ((PrimitivePreference) this.second).set(Long.valueOf(j));
            session.set(Long.valueOf(0L));
        }
    }

    /**
     * An explicit name wins. Without one, the Name annotation is used, then gson's SerializedName,
     * then the Java field name.
     */
    public static String resolveFieldName(String fieldName, Field field) {
        if (ScreenUtils.isNullOrEmpty(fieldName)) {
            Name nameAnn = field.getAnnotation(Name.class);
            if (nameAnn != null) {
                return nameAnn.value();
            }
            com.google.gson.annotations.SerializedName aliasAnn = field.getAnnotation(com.google.gson.annotations.SerializedName.class);
            if (aliasAnn != null) {
                return aliasAnn.value();
            }
            fieldName = field.getName();
        }
        return fieldName;
    }

    /**
     * Flattens an arbitrary object into params. It collects the declared fields of the object's
     * class and then of each superclass, skips transient ones, and adds every remaining value
     * through addField. Names come from the Name or SerializedName annotation, else the field
     * name. Fields with the same name in a subclass and a superclass are both added.
     */
    public void appendFields(QueryBuilder querysss, Object getObj) throws IllegalAccessException {
        Class c_2_3 = getObj.getClass();
        ArrayList arrayList = new ArrayList();
        do {
            arrayList.addAll(Arrays.asList(c_2_3.getDeclaredFields()));
            c_2_3 = c_2_3.getSuperclass();
        } while (c_2_3 != null);

        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Field field = (Field) iterator.next();
            if (!Modifier.isTransient(field.getModifiers())) {
                // Needed to read private fields; without it, field.get throws
                // IllegalAccessException.
                field.setAccessible(true);
                addField(querysss, resolveFieldName(null, field), field.get(getObj));
            }
        }
    }

    public void addParam(Object value, String name) {
        ((ArrayList) this.first).add(name + "=" + String.valueOf(value));
    }

    public void createMarkerFile() {
        String str = (String) this.first;
        try {
            // Crashlytics' FileStore is not served: the marker role keeps its own common-files
            // directory (what FileStore.getCommonFile resolves names against).
            File fileStore = (File) this.second;
            // createNewFile returns false and leaves the file as it is when the marker already
            // exists; only an IOException is logged, never thrown.
            new File(fileStore, str).createNewFile();
        } catch (IOException e) {
            g0_2.d("FirebaseCrashlytics", "Error creating marker: ".concat(str), e);
        }
    }

    /**
     * Returns null when the pool is empty; the tracking set is then left untouched.
     */
    public Object takeFromPool() {
        BucketMap pool = (BucketMap) this.second;
        // Under the pool's lock: the tail bucket's last value; a bucket left empty is unlinked
        // and dropped from the size index.
        Object obj = pool.removeFromEnd();
        if (obj != null) {
            // The holder's own monitor guards the HashSet, because that set has no locking of its
            // own. Any value taken from the pool is dropped from the set, so the set never lists a
            // value that has been handed out.
            synchronized (this) {
                ((HashSet) this.first).remove(obj);
            }
            return obj;
        }
        return obj;
    }

    /**
     * Decodes with the bitmap config from the options and wraps the result at full quality. The
     * wrapper receives the image's rotation angle and EXIF orientation, each read after
     * parseMetaData. The local reference is closed on both paths: through closeSafely before
     * rethrowing when building fails, and directly once the result exists.
     */
    public com.facebook.imagepipeline.image.CloseableStaticBitmap decodeSampledBitmap(com.facebook.imagepipeline.image.EncodedImage encodedImage, com.facebook.imagepipeline.common.ImageDecodeOptions options) {
        com.facebook.common.references.CloseableReference de_Handle = ((com.facebook.imagepipeline.platform.PlatformDecoder) this.first).decodeFromEncodedImage(encodedImage, options.bitmapConfig, null);
        com.facebook.imagepipeline.image.CloseableStaticBitmap result;
        try {
            com.facebook.imagepipeline.image.QualityInfo qualityInfo = com.facebook.imagepipeline.image.ImmutableQualityInfo.FULL_QUALITY;
            encodedImage.parseMetaData();
            int width = encodedImage.getRotationAngle();
            encodedImage.parseMetaData();
            int height = encodedImage.getExifOrientation();
            result = new com.facebook.imagepipeline.image.CloseableStaticBitmap(de_Handle, qualityInfo, width, height);
            Boolean rounded = Boolean.FALSE;
            // The rounded flag is written only when that key is allowed in the shared key set
            // (setImageExtra checks it); otherwise the extras map is left without it.
            result.setImageExtra("is_rounded", rounded);
        } catch (Throwable e) {
            com.facebook.common.references.CloseableReference.closeSafely(de_Handle);
            throw e;
        }
        de_Handle.close();
        return result;
    }

    /**
     * Fills in the image format before delegating, because the delegate chooses its path by that
     * format. A null or UNKNOWN format is sniffed from the stream; if there is no stream, the
     * format stays as it was. Length, quality and options pass through unchanged.
     */
    @Override
    public com.facebook.imagepipeline.image.CloseableImage decode(com.facebook.imagepipeline.image.EncodedImage encodedImage, int length, com.facebook.imagepipeline.image.QualityInfo qualityInfo, com.facebook.imagepipeline.common.ImageDecodeOptions decodeOptions) {
        encodedImage.parseMetaData();
        com.facebook.imageformat.ImageFormat status = encodedImage.getImageFormat();
        if (status == null || status == com.facebook.imageformat.ImageFormat.UNKNOWN) {
            InputStream openStream = encodedImage.getInputStream();
            if (openStream != null) {
                Object formatLock = com.facebook.imageformat.ImageFormatChecker.getInstance();
                com.facebook.imageformat.ImageFormat detected;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    detected = com.facebook.imageformat.ImageFormatChecker.getImageFormat(openStream);
                } catch (IOException e) {
                    // Propagated unchecked, as Fresco's Throwables.propagate does.
                    throw new RuntimeException(e);
                }
                encodedImage.setImageFormat(detected);
            }
        }
        return ((AppImageDecoder) this.second).e(encodedImage, length, qualityInfo, decodeOptions);
    }

    /**
     * Returns null on a miss and when the pooled value is recycled or immutable. Such a rejected
     * bitmap has already been taken out of both the pool and the set, so it is not offered again.
     */
    public Bitmap getReusableBitmap(int size) {
        BucketMap pool = (BucketMap) this.second;
        // Under the pool's lock: the first value of the bucket for exactly this size; the hit
        // bucket moves to the head of the recently used list.
        Object obj = pool.acquire(size);
        if (obj != null) {
            synchronized (this) {
                ((HashSet) this.first).remove(obj);
            }
        }
        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null && isReusable(bitmap)) {
            // Clears the reused bitmap to fully transparent so the caller never sees its previous
            // pixels.
            bitmap.eraseColor(0);
            return bitmap;
        }
        return null;
    }

    /**
     * A null bitmap is rejected silently; a recycled or immutable one is rejected with a log line,
     * because neither can be drawn into again.
     */
    public static boolean isReusable(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        if (bitmap.isRecycled()) {
            com.facebook.common.logging.FLog.e("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap);
            return false;
        }
        if (!bitmap.isMutable()) {
            com.facebook.common.logging.FLog.e("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap);
            return false;
        }
        return true;
    }

    /**
     * The http box's request converter role: reads the request model's annotated fields into the
     * request parts (see {@link #fillRequestFromAnnotations}).
     */
    @Override
    public String fillRequest(Object requestModel, boolean multipart, QueryBuilder queryParams, QueryBuilder formParams,
            HashMap pathParams, HashMap headers, ArrayList parts, Object requestBuilder) {
        return fillRequestFromAnnotations(requestModel, multipart, queryParams, formParams, headers, pathParams, parts,
                (RequestBuilder) requestBuilder);
    }

    /**
     * Walks the fields of the request's class and then of each superclass, skipping transient
     * ones, and dispatches on each field's declared annotations in order. It returns the value of
     * the last Url field seen, or null if there is none. Any throwable, checked or not, leaves
     * through sneakyThrow unchanged.
     */
    public String fillRequestFromAnnotations(
            Object requestObj, boolean isMultipart, QueryBuilder queryBuilder, QueryBuilder formBuilder,
            HashMap<String, List<String>> headers,
            HashMap<String, String> pathParamsList,
            ArrayList<MultipartItem> multipartItemsList,
            RequestBuilder requestBuilder
    ) {
        try {
            Object getObjCls = requestObj.getClass();
            ArrayList allFields = new ArrayList();
            do {
                allFields.addAll(Arrays.asList(((Class) getObjCls).getDeclaredFields()));
                getObjCls = ((Class) getObjCls).getSuperclass();
            } while (getObjCls != null);

            String simpleName = null;
            Iterator fieldsIterator = allFields.iterator();

            while (fieldsIterator.hasNext()) {
                Field currentField = (Field) fieldsIterator.next();
                String fieldName;

                if (!Modifier.isTransient(currentField.getModifiers())) {
                    currentField.setAccessible(true);

                    for (Annotation annotation : currentField.getDeclaredAnnotations()) {
                        // For Query and FormParam, the value goes through addField, so a null
                        // value adds nothing.
                        if (annotation instanceof Query) {
                            fieldName = resolveFieldName(((Query) annotation).value(), currentField);
                            addField(queryBuilder, fieldName, currentField.get(requestObj));
                        } else if (annotation instanceof FormParam) {
                            fieldName = resolveFieldName(((FormParam) annotation).value(), currentField);
                            addField(formBuilder, fieldName, currentField.get(requestObj));
                        } else if (annotation instanceof Header) {
                            // The first definition of a header name wins: a name already in the
                            // map, whether passed in or set by an earlier field, is never
                            // extended. A null value adds no entry. A collection or array gives
                            // one value per element, and a null element throws
                            // NullPointerException. For example, an int[] {1, 2} gives ["1", "2"].
                            fieldName = resolveFieldName(((Header) annotation).value(), currentField);
                            if (!headers.containsKey(fieldName)) {
                                Object fieldValue = currentField.get(requestObj);
                                if (fieldValue != null) {
                                    List headerValues = headers.get(fieldName);
                                    if (headerValues == null) {
                                        headerValues = new ArrayList();
                                        headers.put(fieldName, headerValues);
                                    }
                                    if (fieldValue instanceof Collection) {
                                        Iterator valueIterator = ((Collection) fieldValue).iterator();
                                        while (valueIterator.hasNext()) {
                                            headerValues.add(valueIterator.next().toString());
                                        }
                                    } else if (fieldValue.getClass().isArray()) {
                                        for (int i2 = 0; i2 < Array.getLength(fieldValue); i2++) {
                                            headerValues.add(Array.get(fieldValue, i2).toString());
                                        }
                                    } else {
                                        headerValues.add(fieldValue.toString());
                                    }
                                }
                            } else if (this.first != null) {
                                g0_2.p("HttpBox", "WARNING: attempt to duplicate header with name \"" + fieldName + "\". This header already defined in request");
                            }
                        } else if (annotation instanceof Path) {
                            // Unlike query and form fields, a null path value is still stored, as
                            // a null mapping.
                            fieldName = resolveFieldName(((Path) annotation).value(), currentField);
                            Object fieldValue = currentField.get(requestObj);
                            pathParamsList.put(fieldName, fieldValue == null ? null : fieldValue.toString());
                        } else if (annotation instanceof Merge) {
                            // Recurses with the same builders and maps. The nested call's Url
                            // result is discarded, and a null nested object throws
                            // NullPointerException at getClass.
                            fillRequestFromAnnotations(
                                    currentField.get(requestObj), isMultipart, queryBuilder,
                                    formBuilder, headers, pathParamsList,
                                    multipartItemsList, requestBuilder
                            );
                        } else if (annotation instanceof AppendToQuery) {
                            Object valueObj = currentField.get(requestObj);
                            if (valueObj != null) {
                                // A QueryBuilder value is copied param by param. Any other object
                                // goes through appendFields, which uses name annotations but
                                // ignores annotation kinds.
                                if (valueObj instanceof QueryBuilder) {
                                    queryBuilder.params.addAll(Arrays.asList(((QueryBuilder) valueObj).toArray()));
                                } else {
                                    appendFields(queryBuilder, valueObj);
                                }
                            }
                        } else if (annotation instanceof AppendToForm) {
                            Object valueObj = currentField.get(requestObj);
                            if (valueObj != null) {
                                if (valueObj instanceof QueryBuilder) {
                                    formBuilder.params.addAll(Arrays.asList(((QueryBuilder) valueObj).toArray()));
                                } else {
                                    appendFields(formBuilder, valueObj);
                                }
                            }
                        } else if (annotation instanceof Body) {
                            // A body cannot coexist with a multipart request. String.valueOf turns
                            // a null field into the body "null", and a later Body field overwrites
                            // an earlier one.
                            if (isMultipart) {
                                throw new IllegalArgumentException(
                                        "You cannot use annotation @Multipart with @Body, because MultipartBody generates in http-client. Please use @FormParam instead of @Body or remove @Multipart annotation"
                                );
                            }
                            requestBuilder.body = String.valueOf(currentField.get(requestObj));
                        } else if (annotation instanceof MultipartFile) {
                            if (!isMultipart) {
                                throw new IllegalArgumentException("Method class hasn't @Multipart annotation.");
                            }
                            MultipartFile multipartAnnotation = (MultipartFile) annotation;
                            Object fieldValue = currentField.get(requestObj);
                            // A URI file must carry ImageSpecs. The part's name comes from the
                            // annotation's name, else from the field's name annotations or its
                            // Java name.
                            if ((fieldValue instanceof URI) && !currentField.isAnnotationPresent(ImageSpecs.class)) {
                                throw new IllegalArgumentException("You should specify width and height through @ImageSpecs annotation.");
                            }
                            multipartItemsList.add(new MultipartItem(
                                    resolveFieldName(multipartAnnotation.name(), currentField), multipartAnnotation.fileName(),
                                    fieldValue, multipartAnnotation.type(), (ImageSpecs) currentField.getAnnotation(ImageSpecs.class),
                                    (CompressionSpecs) currentField.getAnnotation(CompressionSpecs.class),
                                    (RotationSpecs) currentField.getAnnotation(RotationSpecs.class)
                            ));
                        } else if (annotation instanceof Url) {
                            // Last Url field wins; a null value yields the string "null".
                            simpleName = String.valueOf(currentField.get(requestObj));
                        } else if (annotation instanceof ImageSpecs) {
                            // ImageSpecs, RotationSpecs and CompressionSpecs only validate here;
                            // their values reach the part through the MultipartFile branch of the
                            // same field.
                            if (!isMultipart) {
                                throw new IllegalArgumentException("Method class hasn't @Multipart annotation.");
                            }
                            if (!currentField.isAnnotationPresent(MultipartFile.class)) {
                                throw new IllegalArgumentException(a0.i.j("Field ", currentField.getName(), " hasn't @MultipartFile annotation."));
                            }
                        } else if (annotation instanceof RotationSpecs) {
                            if (!isMultipart) {
                                throw new IllegalArgumentException("Method class hasn't @Multipart annotation.");
                            }
                            if (!currentField.isAnnotationPresent(MultipartFile.class)) {
                                throw new IllegalArgumentException(a0.i.j("Field ", currentField.getName(), " hasn't @MultipartFile annotation."));
                            }
                        } else if (annotation instanceof CompressionSpecs) {
                            if (!isMultipart) {
                                throw new IllegalArgumentException("Method class hasn't @Multipart annotation.");
                            }
                            if (!currentField.isAnnotationPresent(MultipartFile.class)) {
                                throw new IllegalArgumentException(a0.i.j("Field ", currentField.getName(), " hasn't @MultipartFile annotation."));
                            }
                            Object fieldValue = currentField.get(requestObj);
                            // Besides needing MultipartFile, compression on a URI, File or
                            // ByteBuffer value also needs ImageSpecs.
                            if ((((fieldValue instanceof URI) || (fieldValue instanceof File)) || (fieldValue instanceof ByteBuffer))
                                    && !currentField.isAnnotationPresent(ImageSpecs.class)) {
                                throw new IllegalArgumentException("You should specify width and height through @ImageSpecs annotation.");
                            }
                        }
                    }
                }
            }
            return simpleName;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null values are dropped. The converter is chosen by the value's runtime class and returns an
     * array, so one field can add any number of params.
     */
    public void addField(QueryBuilder queryBuilder, String name, Object value) {
        ConverterRegistry converterRegistry = (ConverterRegistry) this.second;
        if (value == null) {
            return;
        }
        queryBuilder.params.addAll(Arrays.asList(converterRegistry.findConverter(value.getClass()).convert(converterRegistry, name, value)));
    }

    @Override
    public void onCancel() {
        ((Animator) this.first).end();
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + this.second + " has been canceled.");
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Token-listener role of FirebaseInstanceId's token request: first is the instance, second
        // its stored token (the library's Store.Token, package-private, read through InstanceIdShim).
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.first;
        Object cachedToken = this.second;
        String token = ((com.google.firebase.iid.InstanceIdResult) result).getToken();
        // Listeners run only when no token was stored or the fresh token differs from it; an
        // unchanged token notifies nobody.
        if (cachedToken == null || !token.equals(com.google.firebase.iid.InstanceIdShim.tokenOf(cachedToken))) {
            for (com.google.firebase.iid.internal.FirebaseInstanceIdInternal.NewTokenListener listener
                    : com.google.firebase.iid.InstanceIdShim.tokenListeners(instanceId)) {
                // FirebaseMessaging's listener: its token-refresh step.
                listener.onNewToken(token);
            }
        }
    }

    @Override
    public Object execute(Kryo kryo) {
        // Serializes second with Kryo into the Output held in first; the callback has no result of
        // its own, so it returns null.
        kryo.writeObject((Output) this.first, this.second);
        return null;
    }

    @Override
    public void invalidate() {
        ((DeviceStatsCollector) this.second).invalidate();
    }

    /**
     * Releases the lock before closing its channel, both in one try. An IOException is only
     * logged, so the caller gets no signal, and a failed release also skips the close.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e2) {
            g0_2.d("CrossProcessLock", "encountered error while releasing, ignoring", e2);
        }
    }

    /**
     * Deletes the stored session through SessionQueryTask kind 21. Writes in this class pass
     * (false, true) to performBlocking, and reads pass (true, false). It shares the holder's
     * monitor with refreshTheme, so a delete and a new session never interleave.
     */
    public synchronized void updateSession(long sessionId) {
        DBUtil.performBlocking(((CalriBexDaoHolder) ((ServiceHolder) this.second).primary).database, false, true,
                new SessionQueryTask(sessionId, 21));
    }

    /**
     * Drops the stored session (the same delete as {@link #updateSession}); the caller then starts
     * a new one with {@link #refreshTheme}.
     */
    public synchronized void saveTimerStart(long sessionId) {
        updateSession(sessionId);
    }

    @Override
    public FeedData toFeedData(Object request) {
        // Unwraps the yo.f_2 payload into plain data and keeps the page number and last-page flag;
        // a null page from the collector passes through as null.
        FeedData feedData = ((DeviceStatsCollector) this.second).toFeedData(request);
        if (feedData != null) {
            return new FeedData(((yo.f_2) feedData.data).getData(), feedData.page, feedData.isLastPage);
        }
        return null;
    }

    @Override
    public Object fetchPage(int page, Object event, kotlin.coroutines.Continuation continuation) {
        // Each page load is timed under "publications_more", and refresh under
        // "publications_init", through the measurer in first.
        return ((TaskTimeMeasurer) this.first).measure("publications_more", new e0_2(page, 12, this, event), (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
    }

    @Override
    public Object syncIfDue(kotlin.coroutines.Continuation continuation) {
        // The NPS storage's "last_fetch_nps_date" preference (ServiceHolder kind 14).
        prefs.PreferenceDelegate lastFetchDate = (prefs.TypedPreference) ((ServiceHolder) this.second).tertiary;
        // Skips the network while the last fetch plus the delay is still in the future. For a last
        // fetch at T, a call at T + DELAY - 1 returns false, while a call at exactly T + DELAY
        // syncs.
        if (((Number) lastFetchDate.read(lastFetchDate.key)).longValue() + TimeOffsets.DELAY > System.currentTimeMillis()) {
            return Boolean.FALSE;
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The surveys are fetched with a blocking network call: on the IO dispatcher.
        return y_2.A(Dispatchers.getIO(), new NpsSyncCoroutine(2, this, null), continuation);
    }

    @Override
    public Unit observe(collector.Collector collector) {
        ((DeviceStatsCollector) this.second).observe(collector);
        return Unit.INSTANCE;
    }

    @Override
    public Object get() {
        // Asks both providers on every call and pairs their products in a new p0_2.
        b1 deviceExtras = (b1) ((javax.inject.Provider) this.first).get();
        c1_2 fingerprint = (c1_2) ((javax.inject.Provider) this.second).get();
        return new p0_2(deviceExtras, fingerprint);
    }

    @Override
    public boolean isLast(FeedData feedData) {
        DeviceStatsCollector collector = (DeviceStatsCollector) this.second;
        // Decided from feedData alone, through a() on its data.
        yo.f_2 page = new yo.e_2(feedData.data);
        Object cache = collector.cache;
        return ((ym.a_2) page.getData()).a();
    }

    @Override
    public Object refresh(Object key, boolean force, kotlin.coroutines.Continuation continuation) {
        return ((TaskTimeMeasurer) this.first).measure("publications_init", new mf.d_2(this, key, force), (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
    }

    /**
     * Builds the status list for one group and subgroup from the latest session only. Answers
     * marked hidden are left out, while rows without an answer are kept. Each row becomes a
     * QuestionItem with the row's order, the question looked up by id (null if the lookup misses
     * it), the chosen variant or null, and false. The total comes from a second query and counts
     * as 0 when it returns null.
     */
    public QuestionsBundle loadQuestionsWithStatus(int groupId, int subgroupId) {
        MainDatabase mainDatabase = (MainDatabase) this.second;
        List list = (List) DBUtil.performBlocking(
                mainDatabase.calriBexSessionDao().database, true, false, new StatsQuery(groupId, subgroupId, 12));
        // The last row decides which session counts as latest. With no rows, rows stays empty, but
        // the total is still queried.
        SessionQuestionWithAnswer lastRow = (SessionQuestionWithAnswer) jq.j.o0(list);
        Object rows = EmptyList.INSTANCE;
        if (lastRow != null) {
            long sessionId = lastRow.question.sessionId;
            // Keeps only the trailing rows that belong to the latest session.
            lastSession:
            {
                if (!list.isEmpty()) {
                    ListIterator listIterator = list.listIterator(list.size());
                    // Walks backward while rows match the latest session, then steps forward once
                    // and copies from there to the end. For example, session ids [4, 4, 7, 7, 7]
                    // stop at index 1, step to index 2, and copy the three rows at indexes 2 to 4.
                    // When every row matches, the loop ends without a break.
                    while (listIterator.hasPrevious()) {
                        if (((SessionQuestionWithAnswer) listIterator.previous()).question.sessionId == sessionId) {
                            continue;
                        }
                        listIterator.next();
                        int count = list.size() - listIterator.nextIndex();
                        if (count == 0) {
                            break lastSession;
                        }
                        ArrayList arrayList = new ArrayList<>(count);
                        rows = arrayList;
                        while (listIterator.hasNext()) {
                            arrayList.add(listIterator.next());
                        }
                        break lastSession;
                    }
                    rows = jq.j.z0((Iterable) list);
                }
            }
            rows = jq.j.z0((Iterable) rows);
        }
        Iterable iterable = (Iterable) rows;
        ArrayList arrayList2 = new ArrayList<>();
        for (Object obj : iterable) {
            SessionAnswer answer = ((SessionQuestionWithAnswer) obj).answer;
            if (answer != null && answer.hidden) {
                continue;
            }
            arrayList2.add(obj);
        }
        ArrayList arrayList3 = new ArrayList<>(l_2.b0(arrayList2, 10));
        for (SessionQuestionWithAnswer row : (ArrayList<SessionQuestionWithAnswer>) arrayList2) {
            arrayList3.add(Long.valueOf(row.question.questionId));
        }
        // All questions are fetched in one batch and indexed by id, so each row's lookup is a map
        // read instead of a query.
        ArrayList findQuestionsByIdList = ((ProxyHolder) this.first).findQuestionsByIdList(arrayList3);
        int capacity = u_2.T(l_2.b0(findQuestionsByIdList, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object next : findQuestionsByIdList) {
            linkedHashMap.put(((Question) next).getId(), next);
        }
        ArrayList arrayList5 = new ArrayList<>();
        for (Object obj2 : iterable) {
            SessionAnswer answer = ((SessionQuestionWithAnswer) obj2).answer;
            if (answer != null && answer.hidden) {
                continue;
            }
            arrayList5.add(obj2);
        }
        ArrayList arrayList6 = new ArrayList<>(l_2.b0(arrayList5, 10));
        for (SessionQuestionWithAnswer row : (ArrayList<SessionQuestionWithAnswer>) arrayList5) {
            SessionQuestion question;
            SessionAnswer answer;
            arrayList6.add(new QuestionItem((question = row.question).order,
                    (Question) linkedHashMap.get(Long.valueOf(question.questionId)),
                    (answer = row.answer) != null ? Integer.valueOf(answer.variant) : null, Boolean.FALSE));
        }
        Long total = (Long) DBUtil.performBlocking(mainDatabase.calriBexSessionDao().database, true, false,
                new StatsQuery(groupId, subgroupId, 13));
        return new QuestionsBundle((QuestionItem[]) arrayList6.toArray(new QuestionItem[0]),
                total != null ? total.longValue() : 0L);
    }

    /**
     * Starts a fresh solving session for a theme. It loads the theme's questions, inserts a
     * session row stamped with the current time, and stores one session question per question with
     * its position as the order. It returns the session with every state unanswered. The questions
     * are found by the loaded theme's id, while the session row records the themeId that was
     * passed in.
     */
    public synchronized CurrentSession refreshTheme(String themeId) {
        CalriBex theme = ((DelegatingAdapter) this.first).getCalriBex(themeId);
        DelegatingAdapter storage = (DelegatingAdapter) this.first;
        String id = theme.id;
        EntityInserters questionDao = (EntityInserters) storage.target;
        androidx.room.RoomDatabase database = questionDao.database;
        QueryFunction query = new QueryFunction(id, 21);
        int i7 = 0;
        ArrayList questions = storage.mapQuestions((List) DBUtil.performBlocking(database, true, false, query));
        ArrayList arrayList = new ArrayList<>(l_2.b0(questions, 10));
        for (CalroTo question : (ArrayList<CalroTo>) questions) {
            arrayList.add(mapThemeEntity(question));
        }

        ServiceHolder serviceHolder = (ServiceHolder) this.second;
        long currentTimeMillis = System.currentTimeMillis();
        CalriBexDaoHolder dao = (CalriBexDaoHolder) serviceHolder.primary;
        DBCalriBexSession calriBexSessionRow = new DBCalriBexSession(0L, themeId, 0, currentTimeMillis);
        // The id returned by the insert, not the 0 in the row, is the one the session questions
        // and the returned session use.
        long sessionId = ((Number) DBUtil.performBlocking(dao.database, false, true,
                new app.dashboard.MultiActionFunction(dao, 28, calriBexSessionRow))).longValue();
        ArrayList sessionQuestions = new ArrayList<>(l_2.b0(arrayList, 10));
        int i2 = 0;
        for (Object obj2 : arrayList) {
            int i4 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Question2 mapped = (Question2) obj2;
            // Position becomes order. For example, three questions get orders 0, 1 and 2, each
            // saved with false and 0.
            sessionQuestions.add(new CalriBexSessionQuestion(sessionId, mapped.id, i2, false, 0L));
            i2 = i4;
        }
        ((ServiceHolder) this.second).saveThemeSessions(sessionQuestions);
        ArrayList questionStates = new ArrayList<>(l_2.b0(arrayList, 10));
        for (Object obj3 : arrayList) {
            int i8 = i7 + 1;
            if (i7 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Question2 mapped = (Question2) obj3;
            questionStates.add(new QuestionState(i7, mapped, null, null));
            i7 = i8;
        }

        return new CurrentSession(sessionId, questionStates, 0, 0L);
    }

    /**
     * Returns only the folded total; a running segment is counted after updateElapsedTime has
     * moved it in.
     */
    public long getTimerValue() {
        PrimitivePreference session = (PrimitivePreference) this.second;
        Object obj = session.get(session.defaultValue);
        long longValue = ((Number) obj).longValue();

        return longValue;
    }

    // Encodes each string as a quoted JSON string and keeps its bytes without the leading quote.
    public static SharedTaskHolder toJsonArray(String... jsonStrList) {
        try {
            if (false) {
                throw (IOException) null;
            }
            okio.ByteString[] encoded = new okio.ByteString[jsonStrList.length];
            okio.Buffer buffer = new okio.Buffer();
            for (int i = 0; i < jsonStrList.length; i++) {
                String value = jsonStrList[i];
                // The table is indexed by char for chars below 0x80, and a null entry means the
                // char is copied unescaped. U+2028 and U+2029 are always escaped, and other chars
                // at 0x80 or above pass through.
                String[] replacements = v3.b_2.REPLACEMENTS;
                buffer.writeByte(34);
                int length = value.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char ch = value.charAt(j);
                    String replacement;
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Unescaped runs are copied in one write each, from the end of the previous
                    // escape up to the char being replaced.
                    if (last < j) {
                        buffer.writeUtf8(value, last, j);
                    }
                    buffer.writeUtf8(replacement);
                    last = j + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(value, last, length);
                }
                buffer.writeByte(34);
                buffer.readByte();
                // Reading the whole size drains the buffer, so the next string starts from an
                // empty buffer.
                encoded[i] = buffer.readByteString(buffer.size());
            }
            // The cloned array keeps the stored names apart from later changes to the caller's
            // array; second holds the okio Options of the encodings.
            return new SharedTaskHolder((String[]) jsonStrList.clone(), 28, okio.Options.of(encoded));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // Kind 21 prints the owner's simple class name and its params. For example, "Owner{id=5,
        // tag=null}" comes from two addParam calls. Every other kind uses Object's default text.
        switch (kind) {
            case 21:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                ArrayList arrayList = (ArrayList) this.first;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    sb.append((String) arrayList.get(i2));
                    if (i2 < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
