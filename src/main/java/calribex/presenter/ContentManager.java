/*
 * ContentManager is one class whose instances each play a single role, chosen by kind and fixed at
 * construction, with three untyped slots whose meaning depends on that role. The roles shown
 * include window setup and screen size, a startup action, content-file storage paths, resource-key
 * decryption, an HTTPS GET client, constraint-layout measuring, a numbered theme list, a mistakes
 * list with elapsed time, and a transport-context builder. Each method casts the slots to the
 * types its own role's constructor stored. Call a method only on an instance built for that role;
 * otherwise the casts throw or read another role's data.
 */
package calribex.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import actions.Action;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer;
import androidx.lifecycle.LifecycleRegistry;
import app.adapters.CategoryInteractor;
import app.chatbot.ui.ActionDispatcher;
import app.core.ProxyHolder;
import app.core2.TypedWrapper;
import app.dashboard.geobanner.FeatureCacheHolder;
import app.dashboard.geobanner.GeoBannerStorage;
import app.db.result.DbQueryTask;
import app.db.theme2.DbThemeSessionResult;
import app.delegates2.Component;
import app.delegates2.ScopeRegistry;
import app.interop.SessionStore;
import app.migration.data.QuestionResult;
import app.migration.data.QuestionResultDao;
import app.migration.data.ResultPair;
import app.calroto.CalriBex;
import app.prefs.LongPreference;
import app.prefs.PreferenceStorage;
import app.pushsync.SyncTaskListener;
import app.regionsearch.RegionSearchObserver;
import app.result.ui.PaperResultPresenter;
import app.shared.SlotHolder;
import app.tasks.AppServices;
import provider.ValueProvider;
import chatbot.ChatBotStorage;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.MapUtils;
import com.google.android.gms.internal.measurement.f3_2;
import components.ComponentProvider;
import config.ResourceStrings;
import coroutines.Launcher;
import keys.KeyMaterial;
import database.DbCalls;
import com.google.android.datatransport.Priority;
import dictation.data.DictationResult;
import dictation.model.DictationStatus;
import dictation.model.TopInfoResult;
import fileutil.Dirs;
import kotlin.io.FilesKt;
import gallerydialog.GalleryDialogProvider;
import http.HttpResult;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import kotlinx.serialization.json.Json;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import com.norlavia.android.core.errors.ErrorReporter;
import marathon.SumPointsTask;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure;
import mistakes.MistakesData;
import navigation.NavigationController;
import dradezo.WebViewRef;
import entity.QuestionEntity;
import parcel.ParcelItem;
import prefs2.DictationModule;
import question.model.QuestionItem;
import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;
import runtime.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import settings2.StateProvider;
import text.StringSearch;
import text.StringUtils;
import themes2.CategoryStorage;
import themes2.Theme2;
import themes2.ThemePrefixData;
import threads.ThreadGuard;
import com.google.android.datatransport.runtime.TransportContext;
import kotlin.Pair;
import ui.widget.Widget;
import ui.window.WindowFlags;
import util.Strings;

public final class ContentManager implements ComponentProvider, Widget, Action {
    // selects which role this instance plays and how the three slots below are used
    public final int kind;
    /**
     * The slots are public and mutable. decrypt fills the third slot on first use, and
     * setBackendName replaces the first, so a slot can differ from what the constructor stored.
     */
    public Object first;
    public Object second;
    public Object third;

    public ContentManager(Window window, WindowFlags windowThemeParams) {
        // Window role: first is the window, second its resources, and third a new empty list.
        // getScreenSize reads the first slot.
        this.kind = 4;
        this.first = window;
        this.second = window.getContext().getResources();
        this.third = new LinkedList();
        Intrinsics.e(windowThemeParams, "windowThemeParams");
        View decorView = window.getDecorView();
        CategoryInteractor callbacks = new CategoryInteractor(decorView);
        // The library controller picks its implementation by API level (35 and up, 30 to 34, below 30).
        androidx.core.view.WindowInsetsControllerCompat controller = new androidx.core.view.WindowInsetsControllerCompat(window, decorView);
        // Behaviour 2 is the library's show-transient-bars-by-swipe mode. It is applied only for
        // fullscreen windows that also ask for translucent navigation.
        if (windowThemeParams.windowFullscreen) {
            boolean translucentNavigation = windowThemeParams.windowTranslucentNavigation;
            if (translucentNavigation && translucentNavigation) {
                controller.setSystemBarsBehavior(2);
            }
        }
    }

    public ContentManager(f3_2 eventLogger, TypedWrapper reportOncePreference, SlotHolder asyncBag) {
        // Startup-action role: the three slots are exactly what the default branch of run() casts.
        this.kind = 7;
        Intrinsics.e(asyncBag, "asyncBag");
        this.first = eventLogger;
        this.second = reportOncePreference;
        this.third = asyncBag;
    }

    public ContentManager(SessionStore eventTracker, StateProvider planConfig, Bundle bundle) {
        this.kind = 6;
        Intrinsics.e(bundle, "bundle");
        this.first = eventTracker;
        this.second = planConfig;
        this.third = bundle;
    }

    public ContentManager(NavigationController profileApi, CalriBex theme, List allThemes, PaperResultPresenter navData) {
        // Theme-navigation role: navData is accepted by this constructor but not stored in any
        // slot.
        this.kind = 0;
        Intrinsics.e(theme, "theme");
        Intrinsics.e(allThemes, "allThemes");
        this.first = profileApi;
        this.second = theme;
        this.third = allThemes;
    }

    public ContentManager(Context context, String prefix, String fileName) {
        // Content-storage role: second is the name prefix and third the file name that
        // getContentPath appends inside each content directory.
        this.kind = 12;
        Intrinsics.e(context, "context");
        this.first = context;
        this.second = prefix;
        this.third = fileName;
    }

    /**
     * Content storage role (kind 12): the database file name of one content version of this
     * storage, "&lt;prefix&gt;_&lt;version&gt;.db" - the name the auto-update downloader and updater give
     * the file (app.autoupdate.ContentUpdater.databaseName).
     */
    public String databaseName(long version) {
        // Example: prefix "c" and version 7 give "c_7.db". The content directories join prefix and
        // id with no underscore, so they are named "c7".
        return (String) this.second + "_" + version + ".db";
    }

    @Override
    public void run() {
        // Kind 1 is set only by the four-argument constructor, so its three provider slots come
        // from that caller.
        switch (this.kind) {
            case 1:
                // With no output URI, the navigation controller from the second slot is closed and
                // the third slot is not touched. Otherwise only the third slot's get() runs.
                if (((GalleryDialogProvider) this.first).component.getOutputUri() == null) {
                    ((NavigationController) ((GalleryDialogProvider) this.second).get()).close();
                    return;
                }
                ((GalleryDialogProvider) this.third).get();
                return;
            default:
                // Only kind 7 fills the slots this branch casts, so any other kind reaching it
                // fails. The first-seen time is written once, when nothing is stored yet. It is in
                // whole seconds, truncated: 90,500 ms becomes 90.
                // The config store's first-init time (nordevex.Session: TypedWrapper over its preferences).
                PreferenceStorage preferenceStorage = (PreferenceStorage) ((TypedWrapper) this.second).target;
                if (((Long) preferenceStorage.readOrDefault(preferenceStorage.cache)) == null) {
                    preferenceStorage.store(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
                }
                // The feature-cache work wraps the first slot and runs in the scope held by the
                // third slot. It is launched after the first-seen check, whether or not a time was
                // stored.
                Launcher.launch((CoroutineScope) ((SlotHolder) this.third).scope, new FeatureCacheHolder((f3_2) this.first), null, 6);
                return;
        }
    }

    public ContentManager(CategoryStorage categoryStorage, MainDatabase mainDatabase) {
        // Numbering role for buildItems: first supplies themes, second the database, and third the
        // ids that keep their plain names.
        this.kind = 11;
        Intrinsics.e(mainDatabase, "mainDatabase");
        this.first = categoryStorage;
        this.second = mainDatabase;
        // ids of themes that get no number prefix
        this.third = ArrayUtils.listOf(new Integer[]{29, 100});
    }

    public ContentManager(ProxyHolder questionsService, MainDatabase mainDatabase) {
        // Mistakes role for loadMistakes: third is the dictation module taken from the scope
        // registry at construction time.
        this.kind = 17;
        Intrinsics.e(mainDatabase, "mainDatabase");
        this.first = questionsService;
        this.second = mainDatabase;
        Component component = ScopeRegistry.get(DictationModule.class);
        Intrinsics.d(component, "get(...)");
        this.third = (DictationModule) component;
    }

    public ContentManager(Context context, String configName) {
        // Decrypt role: the third slot stays null so that decrypt builds the key material on its
        // first call.
        this.kind = 15;
        Log.d("AGC_FixedDecrypt", "init");
        this.first = context;
        this.second = configName;
    }

    /**
     * Joins entries as key=value pairs with "&", in HashMap iteration order, not insertion order.
     * Values are UTF-8 URL-encoded and null values become empty; keys are appended as given.
     * Example: base "/p" and {a="x y", b=null} give "/p?a=x+y&b=" (b may come first).
     */
    public static String buildUrl(String url, HashMap map) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        Map.Entry entry = (Map.Entry) it.next();
        builder.append((String) entry.getKey());
        builder.append("=");
        builder.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) it.next();
            builder.append("&");
            builder.append((String) nextEntry.getKey());
            builder.append("=");
            builder.append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
        }
        String query = builder.toString();
        if (query.isEmpty()) {
            return url;
        }
        // A base that already has a query gets "&" in front of the new pairs, unless it already
        // ends with "&". So "/p?x=1" becomes "/p?x=1&a=…".
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                query = "&".concat(query);
            }
            return Strings.concat(url, query);
        }
        return Strings.concatThree(url, "?", query);
    }

    /**
     * HTTP-client role: first is the base URL, second the query map, third the headers map filled
     * by putHeader.
     */
    public HttpResult execute() throws IOException {
        ThreadGuard.checkBackground();
        String body = null;
        InputStream stream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            String url = buildUrl((String) this.first, (HashMap) this.second);
            String message = "GET Request URL: " + url;
            // The full URL, query values included, is logged only when verbose logging is enabled
            // for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast needs an https URL, because an http URL opens a plain HttpURLConnection and
            // the cast throws.
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Connect and read each time out after 10,000 ms. On a timeout, execute throws the
            // IOException instead of returning a result.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry header : (Set<Map.Entry>) ((HashMap) this.third).entrySet()) {
                connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // For error statuses (400 and up), HttpURLConnection's getInputStream throws, so those
            // responses surface as IOException rather than as an HttpResult.
            stream = connection.getInputStream();
            if (stream != null) {
                // The body is always decoded as UTF-8, whatever charset the response declares, and
                // read in 8,192-char chunks until the end of the stream.
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
        } finally {
            // The stream is closed and the connection released on every exit, including when
            // connect or read throws.
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return new HttpResult(responseCode, body);
    }

    /**
     * Deletes every entry in the content directory whose name starts with the prefix but does not
     * contain the id's digits. With prefix "c" and id 12, "c11" is removed, while "c12", "c120"
     * and "c_12.db" are kept, since the check is a substring match.
     */
    public void deleteOldContent(long id) {
        File[] listFiles = getContentDir().listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                String name = file.getName();
                Intrinsics.d(name, "getName(...)");
                if (StringUtils.startsWith(name, (String) this.second, false) && !StringSearch.contains(name, String.valueOf(id), false)) {
                    try {
                        FilesKt.deleteRecursively(file);
                    } catch (Throwable error) {
                        // A failed delete is reported, and the loop goes on to the remaining
                        // entries.
                        ErrorReporter.report(error);
                    }
                }
            }
        }
    }

    public void createContentDirs(long id) {
        // Example: prefix "c" and id 5 give "<content dir>/c5" and "<content dir>/c5/images". The
        // parent is ensured before the child.
        File file = new File(getContentDir(), ((String) this.second) + id);
        File imagesDir = new File(file, "images");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.d(absolutePath, "getAbsolutePath(...)");
        Dirs.ensureExists(absolutePath);
        String imagesPath = imagesDir.getAbsolutePath();
        Intrinsics.d(imagesPath, "getAbsolutePath(...)");
        Dirs.ensureExists(imagesPath);
    }

    public void collectWrapContent(ConstraintWidgetContainer container) {
        // Layout role: the first slot is reused and cleared on each call, so it holds only this
        // pass's children.
        ArrayList widgets = (ArrayList) this.first;
        widgets.clear();
        int size = container.mChildren.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = container.mChildren.get(i);
            ConstraintWidget.DimensionBehaviour[] behaviors = widget.mListDimensionBehaviors;
            // keep children whose width or height depends on constraints
            if (behaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || behaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                widgets.add(widget);
            }
        }
        // The container's graph is marked invalid after collection, once per call.
        container.invalidateGraph();
    }

    public MistakesData loadMistakes() {
        // Loads result pairs through the paper-result DAO. A pair counts as a mistake when its
        // result is missing or not correct, so unanswered questions are included.
        QuestionResultDao questionResultDao = ((MainDatabase) this.second).paperResultDao();
        List list = (List) DbCalls.perform(questionResultDao.database, true, false, new ActionDispatcher(4, questionResultDao));
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            QuestionResult questionResult = ((ResultPair) obj).result;
            if (!(questionResult == null ? false : questionResult.correct)) {
                arrayList.add(obj);
            }
        }
        ArrayList questionIds = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        for (ResultPair resultPair : (ArrayList<ResultPair>) arrayList) {
            questionIds.add(Long.valueOf(resultPair.question.questionId));
        }
        // All mistaken questions are fetched in one call by id, then indexed by id. A question
        // that this lookup does not return ends up as a null question in its item.
        List<Question> questions = ((ProxyHolder) this.first).findQuestionsByIdList(questionIds);
        // The map capacity is never below 16, even for an empty or short list.
        int capacity = MapUtils.capacity(CollectionUtils.sizeOrDefault(questions, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap questionsById = new LinkedHashMap(capacity);
        for (Question question : questions) {
            questionsById.put(question.getId(), question);
        }
        ArrayList arrayList2 = new ArrayList();
        // The same filter is run again over the same list, so arrayList2 holds the same pairs in
        // the same order as arrayList.
        for (Object obj : list) {
            QuestionResult questionResult = ((ResultPair) obj).result;
            if (!(questionResult == null ? false : questionResult.correct)) {
                arrayList2.add(obj);
            }
        }
        ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(arrayList2, 10));
        Iterator iterator = arrayList2.iterator();
        while (iterator.hasNext()) {
            ResultPair resultPair = (ResultPair) iterator.next();
            // The stored question row: its question id and its order (number) in the paper.
            QuestionEntity questionRef = resultPair.question;
            Question question = (Question) questionsById.get(Long.valueOf(questionRef.questionId));
            QuestionResult questionResult = resultPair.result;
            // The answer is null when there is no stored result. The last flag is always false for
            // items built here.
            items.add(new QuestionItem(questionRef.orderId, question, questionResult == null ? null : Integer.valueOf(questionResult.answer), Boolean.FALSE));
        }
        QuestionItem[] questionItems = (QuestionItem[]) items.toArray(new QuestionItem[0]);
        ChatBotStorage chatBotStorage = ((DictationModule) this.third).dictationStore;
        SharedPreferences preferences = chatBotStorage.prefs;
        Json converter = chatBotStorage.json;
        String resultJson = preferences.getString("dictation_result_tag", null);
        DictationResult dictationResult;
        // Elapsed time comes from the stored dictation result's timeSpent. Without one, it comes
        // from the stored status's result elapsedTime, and otherwise it is 0. Example: no result
        // and a status with elapsedTime 120 give 120.
        if (resultJson != null) {
            dictationResult = (DictationResult) converter.decodeFromString(com.facebook.imagepipeline.nativecode.b_2.q(DictationResult.Companion.serializer()), resultJson);
        } else {
            dictationResult = null;
        }
        long elapsedTime;
        if (dictationResult != null) {
            elapsedTime = dictationResult.timeSpent;
        } else {
            DictationStatus status = null;
            String statusJson = chatBotStorage.prefs.getString("dictation_status_tag", null);
            if (statusJson != null) {
                status = (DictationStatus) converter.decodeFromString(com.facebook.imagepipeline.nativecode.b_2.q(DictationStatus.Companion.serializer()), statusJson);
            }
            if (status != null) {
                TopInfoResult result = status.result;
                elapsedTime = result != null ? result.elapsedTime : 0L;
            } else {
                elapsedTime = 0L;
            }
        }
        return new MistakesData(questionItems, elapsedTime);
    }

    public File getContentDir() {
        // Mode 0 is Context.MODE_PRIVATE. Context.getDir creates the app-private "content"
        // directory when it is missing.
        File dir = ((Context) this.first).getDir("content", 0);
        Intrinsics.d(dir, "getDir(...)");
        return dir;
    }

    /**
     * Example: prefix "c", id 5 and file name "main.db" give "<content dir>/c5/main.db". The
     * directories are created as a side effect, but the file itself is not.
     */
    public String getContentPath(long id) {
        String absolutePath = getContentDir().getAbsolutePath();
        Intrinsics.d(absolutePath, "getAbsolutePath(...)");
        String contentName = ((String) this.second) + id;
        String fileName = (String) this.third;
        createContentDirs(id);
        return absolutePath + "/" + contentName + "/" + fileName;
    }

    public String decrypt(String key) {
        Context context = (Context) this.first;
        String configName = (String) this.second;
        // the key parts are read from resources on first use
        if (((ScopeRegistry) this.third) == null) {
            // Each key part is a resource read under the "agc_" prefix from the config named in
            // the second slot. The four parts and the algorithm settings go into one KeyMaterial,
            // which is cached in the third slot for later calls.
            String part1 = ResourceStrings.readPrefixed(context, configName, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
            String part2 = ResourceStrings.readPrefixed(context, configName, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
            String part3 = ResourceStrings.readPrefixed(context, configName, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
            String part4 = ResourceStrings.readPrefixed(context, configName, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
            this.third = new ScopeRegistry(new KeyMaterial(part1, part2, part3, part4, "PBKDF2WithHmacSHA1", 5000));
        }
        // The requested key is also read as a prefixed resource, and the cached key material
        // decrypts that stored value, not the key name itself.
        return ((ScopeRegistry) this.third).decrypt(ResourceStrings.readPrefixed(context, configName, "agc_", key));
    }

    /**
     * Builds the same images path that createContentDirs ensures. It throws IllegalStateException
     * when Dirs.ensureExists returns null for that path.
     */
    public File getImageDir(long id) {
        String absolutePath = getContentDir().getAbsolutePath();
        Intrinsics.d(absolutePath, "getAbsolutePath(...)");
        String contentName = ((String) this.second) + id;
        String imagesPath = absolutePath + "/" + contentName + "/images";
        createContentDirs(id);
        File imagesDir = Dirs.ensureExists(imagesPath);
        if (imagesDir != null) {
            return imagesDir;
        }
        throw new IllegalStateException("Failed to create image content directory, path: ".concat(imagesPath));
    }

    public ArrayList buildItems(int categoryId) {
        List<Theme2> themes = ((CategoryStorage) this.first).getThemes(categoryId);
        // Each stored session result maps its theme id to passed. A theme with several results
        // keeps the last one in query order.
        List list = (List) DbCalls.perform(((MainDatabase) this.second).uploadedMarathonDao().database, true, false, new DbQueryTask(categoryId, 9));
        int capacity = MapUtils.capacity(CollectionUtils.sizeOrDefault(list, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap passedByTheme = new LinkedHashMap(capacity);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DbThemeSessionResult dbThemeSessionResult = (DbThemeSessionResult) it.next();
            passedByTheme.put(dbThemeSessionResult.themeId, dbThemeSessionResult.passed);
        }
        // The prefix state starts at parent 0 and subtheme 0, with no current parent id. It is
        // replaced after each numbered theme, so numbering relies on getThemes returning each
        // parent followed directly by its subthemes.
        ThemePrefixData themePrefixData = new ThemePrefixData(null, 0, 0);
        ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(themes, 10));
        for (Theme2 theme : themes) {
            int themeId = theme.id;
            Integer parentId = theme.parentId;
            String name = theme.name;
            // Themes in the excluded list keep their plain names and do not advance any counter.
            if (!((List) this.third).contains(themeId)) {
                Integer previousParentId = themePrefixData.parentThemeId;
                int parentNumber = themePrefixData.parentThemeNumber;
                int subthemeNumber = themePrefixData.subthemeNumber;
                Pair prefix;
                // A top-level theme raises the parent number but keeps the previous parent id and
                // subtheme count. A subtheme with the same parent id as the previous one counts
                // up; one with a new parent id restarts at 1. Example: A (top), B and C (parent
                // A), D (top) become "1.", "1.1.", "1.2.", "2.".
                if (parentId == null) {
                    parentNumber++;
                    prefix = new Pair(parentNumber + ".", new ThemePrefixData(previousParentId, parentNumber, subthemeNumber));
                } else {
                    if (Intrinsics.a(previousParentId, parentId)) {
                        subthemeNumber++;
                        parentId = previousParentId;
                    } else {
                        subthemeNumber = 1;
                    }
                    prefix = new Pair(parentNumber + "." + subthemeNumber + ".", new ThemePrefixData(parentId, parentNumber, subthemeNumber));
                }
                String prefixText = (String) prefix.getFirst();
                themePrefixData = (ThemePrefixData) prefix.getSecond();
                name = prefixText + " " + name;
            }
            // A theme with no stored result gets false for both flags. One with a result gets true
            // for the first flag, and true for the second only when passed is TRUE.
            Boolean passed = (Boolean) passedByTheme.get(themeId);
            items.add(new ParcelItem(themeId, name, theme.order, theme.questionIds.size(), passed != null, Intrinsics.a(passed, Boolean.TRUE), theme.parentId));
        }
        return items;
    }

    /**
     * backendName in the first slot and priority in the third are required, while extras may be
     * null. With both missing, the message is "Missing required properties: backendName priority".
     */
    public TransportContext build() {
        String missing = this.first == null ? " backendName" : "";
        if (((Priority) this.third) == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return TransportContext.builder().setBackendName((String) this.first).setExtras((byte[]) this.second).setPriority((Priority) this.third).build();
    }

    public Point getScreenSize() {
        // Reads the default display of the window stored in the first slot, so it needs the window
        // role.
        WindowManager windowManager = (WindowManager) ((Window) this.first).getContext().getSystemService("window");
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point;
    }

    public void putHeader(String name, String value) {
        ((HashMap) this.third).put(name, value);
    }

    public boolean measureWidget(int strategy, Measurer measurer, ConstraintWidget widget) {
        // One Measure object from the second slot is reused for every widget, so its fields are
        // overwritten on each call.
        Measure measure = (Measure) this.second;
        ConstraintWidget.DimensionBehaviour[] behaviors = widget.mListDimensionBehaviors;
        int[] matchDefaults = widget.mResolvedMatchConstraintDefault;
        measure.horizontalBehavior = behaviors[0];
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = strategy;
        boolean horizontalMatch = measure.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = measure.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalRatio = horizontalMatch && widget.mDimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.mDimensionRatio > 0.0f;
        // Resolved default 4 is the library's resolved-ratio match-constraint mode. On that axis
        // the widget is measured as FIXED at its current width or height, instead of as
        // match-constraint.
        if (horizontalRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setHasBaseline(measure.measuredHasBaseline);
        widget.setBaselineDistance(measure.measuredBaseline);
        // The strategy is reset to 0 after measuring. The return value reports whether the
        // measurer asked for a solver pass.
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }

    public void setBackendName(String backendName) {
        // Null is rejected here. build() still checks the first slot, because other constructors
        // may leave it null.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.first = backendName;
    }

    public void setWidgetBounds(ConstraintWidgetContainer container, int pass, int width, int height) {
        int minWidth = container.getMinWidth();
        int minHeight = container.getMinHeight();
        // ConstraintWidget.setWidth and setHeight raise a value below the minimum up to that
        // minimum. Zeroing the minimums first lets the exact width and height be set before the
        // old minimums are restored.
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(width);
        container.setHeight(height);
        // A negative saved minimum is restored as 0; for example, -5 becomes 0.
        if (minWidth < 0) {
            container.setMinWidth(0);
        } else {
            container.setMinWidth(minWidth);
        }
        if (minHeight < 0) {
            container.setMinHeight(0);
        } else {
            container.setMinHeight(minHeight);
        }
        // The root container stored at construction is laid out, not necessarily the container
        // passed in.
        ConstraintWidgetContainer root = (ConstraintWidgetContainer) this.third;
        // The solver pass is set on the root before layout() so this pass uses it.
        root.setPass(pass);
        root.layout();
    }

    public ContentManager(View view) {
        this.kind = 13;
        Intrinsics.e(view, "view");
        // View role: only the first slot is set, and the other two stay null.
        this.first = view;
    }

    public ContentManager(String url, HashMap queryParams) {
        this.kind = 8;
        this.first = url;
        this.second = queryParams;
        // The headers map starts empty and is filled by putHeader before execute.
        this.third = new HashMap();
    }

    public ContentManager(ConstraintWidgetContainer container) {
        // Layout role: the first slot holds the collected-widget list, the second the shared
        // Measure, and the third the root container.
        this.kind = 10;
        this.first = new ArrayList();
        this.second = new Measure();
        this.third = container;
    }

    public ContentManager() {
        this.kind = 2;
    }

    /**
     * The only constructor that lets the caller choose kind. Kind 1 in run() and the
     * transport-context role get their slots from here.
     */
    public ContentManager(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ContentManager(GeoBannerStorage geoBannerStorage, ValueProvider geoBannerProvider) {
        // Geo-banner role: the third slot stays null.
        this.kind = 3;
        Intrinsics.e(geoBannerProvider, "geoBannerProvider");
        this.first = geoBannerStorage;
        this.second = geoBannerProvider;
    }

    public ContentManager(FeatureCacheHolder globalTracingDataStorage, WebViewRef traceStorage) {
        this.kind = 16;
        Intrinsics.e(traceStorage, "traceStorage");
        Intrinsics.e(globalTracingDataStorage, "globalTracingDataStorage");
        // The slot order differs from the parameter order: the trace storage goes into the first
        // slot and the global tracing storage into the second.
        this.first = traceStorage;
        this.second = globalTracingDataStorage;
    }

    public ContentManager(AppServices commonServices, LifecycleRegistry lifecycle) {
        this.kind = 18;
        // The third slot is set first with a listener that receives this instance. The second slot
        // stays null.
        this.third = new SyncTaskListener(3, this);
        this.first = new RegionSearchObserver(commonServices, SumPointsTask.class, lifecycle);
    }
}
