/*
 * Runs one of several unrelated deferred actions, picked by variant inside execute(), over three
 * Object slots whose meaning depends on that variant. Variant 0 forwards a theme click, 1 switches
 * the camera lens, 2 builds rates, and 3 stores questions and answers in the database. Variants 4
 * and the default build repository or search objects, 5 forwards list updates to a RecyclerView
 * adapter, and 6 unregisters a network callback. Callers must put values of the types the chosen
 * case casts to in the right slots, or execute() throws ClassCastException. The four-argument
 * constructor takes the variant last; the three-argument one fixes variant 3 and stores its
 * arguments in the order case 3 reads them.
 */
package app.dorneno;

import android.net.ConnectivityManager;
import android.util.LruCache;

import androidx.work.Logger;

import app.adapters.CategoryInteractor;
import app.analytics6.ErrorTracker;
import app.base.DelegateAdapter;
import io.fotoapparat.Fotoapparat;
import io.fotoapparat.hardware.Device;
import app.common.Operations;
import app.content.HtmlContentRepository;
import app.core.ProxyHolder;
import app.database.work.SwitchLambda;
import db.insertion.EntityInserters;
import db.paid.DbCalroTo;
import db.paid.DbCalroToAnswer;
import db.paid.DbCalroToImage;
import app.di16.Store;
import app.images2.AppDatabase;
import app.dashboard.MultiActionFunction;
import app.listupdates.Changed;
import app.listupdates.Inserted;
import app.listupdates.ListUpdate;
import app.listupdates.Moved;
import app.listupdates.RangeUpdate;
import app.listupdates.Reload;
import app.listupdates.Removed;
import app.modules.CookieStore;
import themes2.LocalContentSource;
import app.calroto.CalroTo;
import app.calroto.CalroToAnswer;
import app.calroto.CalroToImage;
import app.calroto.CalriBex;
import app.questions.PagerHolder;
import app.rates.RatesConfig;
import app.rates.RatesPresenter;
import app.rates.ThanksState;
import app.recycler.RecyclerAdapter;
import app.recycler.items.ItemsAdapter;
import app.search2.SearchTextPreparer;
import app.signin2.Callback;
import androidx.room.RoomDatabase;
import database.DbCalls;
import app.sync.DelegatingAdapter;
import app.text.TextBuffer;

import com.google.android.gms.internal.measurement.f3_2;

import io.fotoapparat.exception.camera.CameraException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import ru.mibevia.pdd.db.main.MainDatabase;

/** Deferred action chosen by {@code variant}, run over three captured values. */
public final class ThemeTask implements Callback {
    /**
     * Any value other than 0 to 6 falls to the default branch in execute().
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ThemeTask(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object execute() {
        // Each case returns Unit.INSTANCE unless it builds an object (cases 2, 4 and default),
        // which it returns to the caller.
        switch (this.variant) {
            case 0: {
                pager.PagerHolder pagerHolder = (pager.PagerHolder) this.first;
                CalriBex theme = (CalriBex) this.second;
                ArrayList questions = (ArrayList) this.third;
                // If the pager has no tabs presenter, the click does nothing.
                // The theme-click listener (theme, all themes) the themes list holds.
                kotlin.jvm.functions.Function2 rangeCallback = (kotlin.jvm.functions.Function2) pagerHolder.onThemeClick;
                if (rangeCallback != null) {
                    rangeCallback.invoke(theme, questions);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // fotoapparat's switch-camera routine (library not served): pointed at the stand-in's
                // session (stubs/io/fotoapparat), whose Device selects the lens, opens it and starts the preview.
                Fotoapparat cameraController = (Fotoapparat) this.first;
                Function1 lensPositionSelector = (Function1) this.second;
                // The stand-in's Device keeps the configuration as it is handed over (updateConfiguration(Object)).
                Object newConfiguration = this.third;
                // The device's lens is only changed when the new selector differs from the current
                // one; with an equal selector, nothing changes and newConfiguration is not
                // applied.
                Device device = cameraController.device;
                Function1 mainThreadErrorCallback = cameraController.cameraErrorCallback;
                Intrinsics.checkNotNullParameter(device, "<this>");
                Intrinsics.checkNotNullParameter(newConfiguration, "newConfiguration");
                Intrinsics.checkNotNullParameter(mainThreadErrorCallback, "mainThreadErrorCallback");
                android.hardware.Camera selectedCamera = null;
                try {
                    // An IllegalStateException from getSelectedCamera is treated as no camera
                    // being selected.
                    selectedCamera = device.getSelectedCamera();
                } catch (IllegalStateException e) {
                    // no camera is selected yet
                }
                // With no camera selected, the selector and configuration are stored without
                // stopping or starting, so they take effect when the device is next started.
                if (selectedCamera == null) {
                    device.updateLensPositionSelector(lensPositionSelector);
                    device.updateConfiguration(newConfiguration);
                } else if (!Intrinsics.areEqual(device.lensPositionSelector, lensPositionSelector)) {
                    device.updateLensPositionSelector(lensPositionSelector);
                    device.updateConfiguration(newConfiguration);
                    // The device is stopped before being started again so the new lens is opened;
                    // a CameraException from start is passed to the error callback instead of
                    // being thrown.
                    device.stop();
                    try {
                        device.start();
                    } catch (CameraException e) {
                        mainThreadErrorCallback.invoke(e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RatesPresenter ratesPresenter = (RatesPresenter) this.first;
                RatesConfig ratesConfig = (RatesConfig) this.second;
                ThanksState thanksState = (ThanksState) this.third;
                Operations operations = ratesPresenter.operations;
                // ratesPresenter.operations must be set before this runs, or checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(operations);
                List rates = ratesConfig.getRates();
                // The rates list comes from the config and the current rate value from the thanks
                // state.
                return operations.buildRates(thanksState.rateInfo.value, rates);
            }
            case 3: {
                Iterable ratedQuestions = (ArrayList) this.third;
                DelegatingAdapter delegatingAdapter = (DelegatingAdapter) this.first;
                String themeId = (String) this.second;
                // Each question becomes one question row, one row per answer, and an image row
                // when it has an image; each write goes through its own DbCalls.perform call, in
                // that order.
                for (CalroTo question : (Iterable<CalroTo>) ratedQuestions) {
                    EntityInserters entityInserters = (EntityInserters) delegatingAdapter.target;
                    String id = question.questionId;
                    String questionText = question.text;
                    String hint = question.hint;
                    // Site links are swapped for "[path][text]" markers so they survive stripping the HTML,
                    // then put back as relative links.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    Iterable links = Jsoup.parse(hint).getElementsByTag("a");
                    Intrinsics.checkNotNullExpressionValue(links, "getElementsByTag(...)");
                    for (Element element : (Iterable<Element>) links) {
                        String href = element.attributes().get("href");
                        Intrinsics.checkNotNullExpressionValue(href, "get(...)");
                        // Group 1 is "pdd/" plus the following lowercase letters, digits and
                        // underscores after the site prefix. For a link ending in "pdd/signs/3_1"
                        // with text "Signs", group 1 is "pdd/signs", which becomes "pdd/signs/",
                        // and the marker is "[pdd/signs/][Signs]". Links that do not match are
                        // left alone and end up as plain text.
                        Pattern compile = Pattern.compile("(?:https://www\\.autosite\\.example/pdd/)(pdd/([a-z0-9_](?!.pdd/))*)(.*)");
                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                        Matcher matcher = compile.matcher(href);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        if (matcher.matches()) {
                            // The anchor's HTML is captured before the target and href are
                            // changed, so it still matches the text in the hint it is replaced in.
                            String html = element.toString();
                            Intrinsics.checkNotNullExpressionValue(html, "toString(...)");
                            element.removeAttr("target");
                            String group = matcher.group(1);
                            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                            if (!StringsKt.endsWith(group, "/", false)) {
                                group = group.concat("/");
                            }
                            element.attr("href", group);
                            String linkText = "[" + element.text() + "]";
                            String marker = "[" + group + "]" + linkText;
                            // The map keeps the marker together with the rewritten anchor HTML,
                            // which carries the relative href and has no target attribute.
                            linkedHashMap.put(marker, element.toString());
                            hint = StringsKt.replace(hint, html, marker, false);
                        }
                    }
                    // Jsoup text() strips all remaining tags; markers survive as plain text and
                    // are then swapped back for the rewritten anchors.
                    String text = Jsoup.parse(hint).text();
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        text = StringsKt.replace(text, (String) entry.getKey(), (String) entry.getValue(), false);
                    }
                    int correctAnswer = question.correctAnswerId;
                    int number = question.questionNumber;
                    DbCalroTo dbCalroTo = new DbCalroTo(id, themeId, questionText, text, correctAnswer, number);
                    entityInserters.getClass();
                    RoomDatabase database = entityInserters.database;
                    DbCalls.perform(database, false, true, new MultiActionFunction(entityInserters, 22, dbCalroTo));
                    Iterable answers = question.answers;
                    // Answers get positions from 1 in list order, so three answers are stored as
                    // 1, 2 and 3; the negative-index check only fires if the counter overflows.
                    ArrayList answerRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
                    int index = 0;
                    for (Object answer : answers) {
                        int position = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        answerRows.add(new DbCalroToAnswer(id, position, ((CalroToAnswer) answer).text));
                        index = position;
                    }
                    DbCalls.perform(database, false, true, new MultiActionFunction(entityInserters, 24, answerRows));
                    CalroToImage calroToImage = question.image;
                    // Questions without an image store no image row.
                    if (calroToImage != null) {
                        DbCalroToImage dbCalroToImage = new DbCalroToImage(id, calroToImage.name, calroToImage.url);
                        DbCalls.perform(database, false, true, new MultiActionFunction(entityInserters, 21, dbCalroToImage));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ProxyHolder appHtmlSource = (ProxyHolder) this.first;
                MainDatabase database = (MainDatabase) this.second;
                ErrorTracker logger = (ErrorTracker) this.third;
                // Builds a new repository from the three captured values on each run, so repeated
                // calls return different instances.
                return new HtmlContentRepository(appHtmlSource, database, logger);
            }
            case 5: {
                ListUpdate event = (ListUpdate) this.first;
                // The render target that dispatched the update (app.di15.ProxyHolder over the list's store).
                app.di15.ProxyHolder listUpdatesHolder = (app.di15.ProxyHolder) this.second;
                CookieStore adapterUpdatesNotifier = (CookieStore) this.third;
                // Range events go to the adapter reached through the holder's delegate, while
                // Reload uses the notifier's own adapter.
                if (event instanceof RangeUpdate) {
                    RangeUpdate rangeUpdate = (RangeUpdate) event;
                    RecyclerAdapter adapter = (ItemsAdapter) ((CookieStore) listUpdatesHolder.delegate).adapter;
                    if (rangeUpdate instanceof Inserted) {
                        Inserted inserted = (Inserted) rangeUpdate;
                        int positionStart = inserted.positionStart;
                        int itemCount = inserted.itemCount;
                        adapter.observable.notifyItemRangeInserted(positionStart, itemCount);
                    } else if (rangeUpdate instanceof Removed) {
                        Removed removed = (Removed) rangeUpdate;
                        int positionStart = removed.positionStart;
                        int itemCount = removed.itemCount;
                        adapter.observable.notifyItemRangeRemoved(positionStart, itemCount);
                    } else if (rangeUpdate instanceof Changed) {
                        Changed changed = (Changed) rangeUpdate;
                        int positionStart = changed.positionStart;
                        int itemCount = changed.itemCount;
                        Object payload = changed.payload;
                        adapter.observable.notifyItemRangeChanged(positionStart, payload, itemCount);
                    } else {
                        // Moved is the last range kind handled; any other RangeUpdate subtype or
                        // any non-Reload event throws NoWhenBranchMatchedException before
                        // onUpdatesApplied is called.
                        if (!(rangeUpdate instanceof Moved)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Moved moved = (Moved) rangeUpdate;
                        int fromPosition = moved.fromPosition;
                        int toPosition = moved.toPosition;
                        adapter.observable.notifyItemMoved(fromPosition, toPosition);
                    }
                } else {
                    if (!(event instanceof Reload)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((ItemsAdapter) adapterUpdatesNotifier.adapter).notifyDataSetChanged();
                }
                // The notifier is told the updates were applied only after the adapter has been
                // notified, whichever event kind it was.
                adapterUpdatesNotifier.onUpdatesApplied();
                return Unit.INSTANCE;
            }
            case 6: {
                Ref.BooleanRef state = (Ref.BooleanRef) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                ConnectivityManager.NetworkCallback networkCallback = (ConnectivityManager.NetworkCallback) this.third;
                // The callback is unregistered only while the flag is true, so a run with the flag
                // false leaves registration unchanged.
                if (state.element) {
                    // WorkManager's constraints tracker tag (WorkConstraintsTracker.kt's private TAG has this value).
                    String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
                    Logger.get().debug(tag, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return Unit.INSTANCE;
            }
            default: {
                Store store = (Store) this.first;
                LocalContentSource netClient = (LocalContentSource) this.second;
                TextBuffer preferences = (TextBuffer) this.third;
                Object companion = f3_2.c;
                CategoryInteractor htmlTextConverter = store.categoryInteractor;
                AppDatabase imagesMapper = store.database;
                Intrinsics.checkNotNullParameter(htmlTextConverter, "htmlTextConverter");
                Intrinsics.checkNotNullParameter(imagesMapper, "imagesMapper");
                // The text converter gets the store's category interactor and database through its
                // two fields before being handed to the preparer.
                f3_2 textConverter = new f3_2();
                textConverter.a = htmlTextConverter;
                textConverter.b = imagesMapper;
                ProxyHolder proxyHolder = new ProxyHolder(6);
                DelegateAdapter settings = store.listenerProvider;
                // Each preparer gets its own LruCache holding at most 30 entries.
                LruCache cache = new LruCache<>(30);
                return new SearchTextPreparer(netClient, preferences, proxyHolder, textConverter, settings, cache);
            }
        }
    }

    /**
     * Stores ratedQuestions, delegatingAdapter and themeId in the third, first and second slots,
     * which are the slots case 3 reads them from.
     */
    public ThemeTask(ArrayList ratedQuestions, DelegatingAdapter delegatingAdapter, String themeId) {
        this.variant = 3;
        this.third = ratedQuestions;
        this.first = delegatingAdapter;
        this.second = themeId;
    }
}
