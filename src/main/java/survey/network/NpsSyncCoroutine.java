/*
 * One coroutine class holds five short bodies chosen by kind, and each body works on the object
 * stored in other. invoke makes a fresh copy through create and runs it at once. No body suspends,
 * so each one returns its value or throws directly. Kind 0 installs a new cookie manager, kind 1
 * returns its record, and kind 2 downloads four NPS surveys and stores them in shared preferences.
 * Kind 3 cancels all work on a component holder, and any other kind rethrows a stored exception
 * wrapped in a RuntimeException.
 */
package survey.network;

import android.content.SharedPreferences;

import app.holder.ComponentHolder;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.norlavia.android.survey.api.SurveyFetchMethod;
import com.norlavia.android.survey.api.model.ApiNpsModel;
import com.norlavia.android.survey.data.nps.NpsModel;

import app.referrer.AppController;

import kotlin.coroutines.Continuation;

import injection.DependencyProvider;

import app.images.MultiRoleAdapter;

import internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

import core.SyncJob;

import questions.QuestionOrderRecord;

import com.google.gson.reflect.TypeToken;

import app.images2.HttpResponse;

import results.ResultUtils;

import app.result.screen.DeviceStatsCollector;

import app.support.ServiceHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.sync.SharedTaskHolder;

import tokens.NpsListToken;

// Several coroutine bodies in one class; kind selects which one runs on other.
public final class NpsSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * other is cast back to a type fixed by kind, so kind and the stored object must match or a
     * ClassCastException follows.
     */
    public final Object other;
    public final int kind;

    public NpsSyncCoroutine(int kind, Object other, Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.other = other;
    }

    @Override
    public final Object invoke(Object result, Object p) {
        Continuation cont = (Continuation) p;
        switch (kind) {
            case 0:
                return ((NpsSyncCoroutine) create(result, cont)).invokeSuspend(SyncJob.INSTANCE);
            case 1:
                return ((NpsSyncCoroutine) create(result, cont)).invokeSuspend(SyncJob.INSTANCE);
            case 2:
                return ((NpsSyncCoroutine) create(result, cont)).invokeSuspend(SyncJob.INSTANCE);
            case 3:
                return ((NpsSyncCoroutine) create(result, cont)).invokeSuspend(SyncJob.INSTANCE);
            default:
                return ((NpsSyncCoroutine) create(result, cont)).invokeSuspend(SyncJob.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object result, Continuation cont) {
        // The copy keeps kind and other. create ignores the result argument, so every run starts
        // from the stored object alone. Kind 4 and any higher kind all become kind 4.
        switch (kind) {
            case 0:
                return new NpsSyncCoroutine(0, (MultiRoleAdapter) other, cont);
            case 1:
                return new NpsSyncCoroutine(1, (QuestionOrderRecord) other, cont);
            case 2:
                return new NpsSyncCoroutine(2, (SharedTaskHolder) other, cont);
            case 3:
                return new NpsSyncCoroutine(3, (AppController) other, cont);
            default:
                return new NpsSyncCoroutine(4, (Exception) other, cont);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the resumed result carries a failure; the same guard
                // opens every body.
                ResultUtils.throwOnFailure(result);

                MultiRoleAdapter multiRoleAdapter = (MultiRoleAdapter) other;
                // The adapter's secondary slot gets a freshly created cookie manager, and the
                // previous value in that field is dropped.
                multiRoleAdapter.secondary = multiRoleAdapter.createCookieManager();
                return SyncJob.INSTANCE;
            }

            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // Returns the stored record unchanged.
                return (QuestionOrderRecord) other;
            }

            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);

                SharedTaskHolder taskHolder = (SharedTaskHolder) other;
                // The first slot supplies the HTTP client and the Gson used for parsing. The
                // second slot supplies the preferences and the Gson used for storage.
                DeviceStatsCollector collector = (DeviceStatsCollector) taskHolder.first;
                Object nextRequest = collector.ref;
                // The four survey slugs are fixed here, so the request always asks for the same
                // set.
                List<String> surveySlugs = CollectionUtils.listOf(new String[]{"pdd_nps", "pdd_avtotest", "pdd_content", "pdd_streaks"});
                Object npsModels;

                if (surveySlugs.isEmpty()) {
                    npsModels = EmptyList.INSTANCE;
                } else {
                    ComponentHolder client = (ComponentHolder) collector.host;
                    ((DependencyProvider) collector.state).getClass();
                    // execute runs inside this body, and any exception it throws propagates before
                    // the preferences are touched.
                    HttpResponse response = client.execute(new SurveyFetchMethod(surveySlugs));
                    Intrinsics.checkNotNullExpressionValue(response, "execute(...)");
                    Gson mapper = (Gson) collector.holder;
                    String body = response.body;
                    // NpsListToken supplies the full generic type of the list, which erasure would
                    // otherwise lose, so Gson can build typed elements.
                    TypeToken typeToken = new NpsListToken();
                    mapper.getClass();
                    Type type = typeToken.getType();
                    Object parsed = mapper.fromJson(body, type);
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    Iterable iterable = (Iterable) (List) parsed;
                    // Preallocates room for the parsed list's size, or 10 if the list is not a
                    // Collection.
                    int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList converted = new ArrayList<>(capacity);
                    for (ApiNpsModel model : (Iterable<ApiNpsModel>) iterable) {
                        String slug = model.getSlug();
                        String title = model.getTitle();
                        String negativeVoteText = model.getNegativeVoteText();
                        String positiveVoteText = model.getPositiveVoteText();
                        String reviewNeutralText = model.getReviewNeutralText();
                        // Missing review texts get fallbacks. A missing neutral text becomes
                        // empty, and a missing negative or positive text falls back to the neutral
                        // text, then to empty. Example: negative null with neutral "Thanks" gives
                        // negative "Thanks", and both null gives "".
                        String neutralText = reviewNeutralText == null ? "" : reviewNeutralText;
                        String reviewNegativeText = model.getReviewNegativeText();
                        if (reviewNegativeText == null) {
                            reviewNegativeText = model.getReviewNeutralText();
                            if (reviewNegativeText == null) {
                                reviewNegativeText = "";
                            }
                        }
                        String reviewPositiveText = model.getReviewPositiveText();
                        if (reviewPositiveText == null) {
                            reviewPositiveText = model.getReviewNeutralText();
                            if (reviewPositiveText == null) {
                                reviewPositiveText = "";
                            }
                        }
                        // NpsModel takes the review texts in the order negative, neutral,
                        // positive, which differs from the order they are read above.
                        converted.add(new NpsModel(slug, title, negativeVoteText, positiveVoteText, reviewNegativeText,
                                neutralText, reviewPositiveText));
                    }
                    npsModels = converted;
                }

                ServiceHolder serviceHolder = (ServiceHolder) taskHolder.second;
                serviceHolder.getClass();

                // Each survey is stored as JSON under its own slug, so a repeated slug keeps only
                // the last one written. Keys for slugs the server did not return are left as they
                // are.
                SharedPreferences.Editor editor = ((SharedPreferences) serviceHolder.primary).edit();
                for (NpsModel survey : (Iterable<NpsModel>) npsModels) {
                    editor.putString(survey.getSlug(), ((Gson) serviceHolder.secondary).toJson(survey));
                }
                // The fetch time is stored in epoch milliseconds alongside the surveys. apply
                // commits the batch in memory at once and writes it to disk asynchronously.
                editor.putLong("last_fetch_nps_date", System.currentTimeMillis());
                editor.apply();
                // TRUE comes back only after the preferences are written; any failure throws
                // instead of returning false.
                return Boolean.TRUE;
            }

            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                ((ComponentHolder) ((AppController) other).owner).cancelAll();
                return SyncJob.INSTANCE;
            }

            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // This branch always throws. The stored exception becomes the cause of a
                // RuntimeException with a fixed message, so callers still see the original stack
                // trace.
                throw new RuntimeException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043a\u043e\u043d\u0442\u0435\u043d\u0442!",
                        (Exception) other);
            }
        }
    }
}
