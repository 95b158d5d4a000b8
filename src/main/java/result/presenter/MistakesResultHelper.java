package result.presenter;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.analytics5.Analytic;

import app.analytics2.AnalyticsEvent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import app.di5.AppModule;

import kotlin.Pair;


import checks.Checks;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import database.DbCalls;

import dialog.AppAlertDialog;
import dialog.CheckedItemAdapter;
import dialog.DialogController;
import alert.DialogParams;
import dialog.ListItemClickListener;

import analytics.event.ScreenEvent;

import fulltheme.FullThemeRepository;
import fulltheme.FullThemeSession;

import db.theme2.DBFullThemeQuestionWithAnswer;

import fullthemes.FullThemeSessionRepository;

import com.google.android.gms.common.internal.Preconditions;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import app.di8.ScreenWidthProvider;

import app.search.LifecycleListener;

import lists.ListUtils;

import navigation.Navigator;

import com.facebook.common.memory.ByteArrayPool;

import app.db.result.SessionQueryTask;
import app.db.result.StatsQuery;


import question.model.QuestionBlock;
import question.model.QuestionItem;

import resultrouting.ResultRouter;

import routing.ActivityRouter;
import routing.Router;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.mistakes.result.infra.ui.MistakesCorrectionResultActivity;

import runtime.Intrinsics;

import scheduling.RangeCallback;

import app.screen.ScreenUtils;

import app.support.ServiceHolder;

import okio.Source;

import text.HashUtils;

import app.db.theme2.ThemeDaoHolder;

import db.theme.ThemeQueryHolder;
import db.theme.ThemeSessionRow;

import app.db.theme.ThemeQuestionWithAnswer;

import themes.ThemeRepository;

import app.recommender.core.ValueHolder;

/**
 * Shared implementation behind several small helpers; {@code kind} selects which one an instance serves.
 */
public class MistakesResultHelper implements LifecycleListener, ResultRouter, AccessibilityViewCommand {
    public int kind;
    public Object target;
    public int value;

    public MistakesResultHelper(char unused, int kind) {
        this.kind = kind;
    }

    /**
     * This resolves the theme session to show. It uses the given id, or otherwise the last one the
     * query returns, and falls back to a new session when neither exists, the session is finished,
     * or it has no rows.
     */
    private final QuestionBlock resolveThemePage(Integer sessionId, int option) {
        int noPosition = 0;
        if (sessionId == null) {
            ThemeRepository repository = (ThemeRepository) this.target;
            int id = this.value;
            Long lastId;
            synchronized (repository) {
                // The repository is locked around each database call, so other users of the same
                // repository do not interleave with these reads.
                lastId = (Long) DbCalls.perform(repository.database.themeQueryHolder().database, true, false, new StatsQuery(id, option, 3));
            }
            if (lastId != null) {
                sessionId = lastId.intValue();
            } else {
                sessionId = null;
            }
        }
        if (sessionId != null) {
            ThemeRepository repository = (ThemeRepository) this.target;
            boolean finished;
            synchronized (repository) {
                ThemeDaoHolder daoHolder = repository.database.themeDaoHolder();
                long id = sessionId.intValue();
                finished = (Boolean) DbCalls.perform(daoHolder.database, true, false, new SessionQueryTask(id, 10));
            }
            if (!finished) {
                ThemeRepository checkRepository = (ThemeRepository) this.target;
                boolean hasRows;
                synchronized (checkRepository) {
                    ThemeQueryHolder queryHolder = checkRepository.database.themeQueryHolder();
                    long id = sessionId.intValue();
                    hasRows = (Boolean) DbCalls.perform(queryHolder.database, true, false, new SessionQueryTask(id, 7));
                }
                // A session that is not finished but has no rows is cleared first, so no empty
                // session is left behind before a new one is created.
                if (!hasRows) {
                    ((ThemeRepository) this.target).clearSession(sessionId);
                    return ((ThemeRepository) this.target).createSession(this.value, option);
                }
                ThemeRepository loadRepository = (ThemeRepository) this.target;
                QuestionBlock block;
                synchronized (loadRepository) {
                    ThemeQueryHolder queryHolder = loadRepository.database.themeQueryHolder();
                    long id = sessionId.intValue();
                    List list = (List) DbCalls.perform(queryHolder.database, true, false, new SessionQueryTask(id, 6));
                    // The question ids are collected in row order. sortByIds then puts the fetched
                    // questions back into that order, since findByIds is not relied on to keep it.
                    Long[] themeIds = new Long[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        themeIds[i] = ((ThemeQuestionWithAnswer) list.get(i)).question.questionId;
                    }
                    // The total time is the sum over all rows. An empty list gives 0.
                    long timeSpent = 0L;
                    for (ThemeQuestionWithAnswer row : (List<ThemeQuestionWithAnswer>) list) {
                        timeSpent += row.question.timeSpent;
                    }
                    ArrayList questions = loadRepository.network.findByIds(themeIds);
                    ListUtils.sortByIds(questions, themeIds);
                    QuestionItem[] items = ThemeRepository.toQuestionItems(list, questions);
                    ThemeQueryHolder sessionHolder = loadRepository.database.themeQueryHolder();
                    long sessionKey = sessionId.intValue();
                    ThemeSessionRow sessionRow = (ThemeSessionRow) DbCalls.perform(sessionHolder.database, true, false, new SessionQueryTask(sessionKey, 8));
                    // A session without a stored row starts at position 0.
                    block = new QuestionBlock(sessionId, items, sessionRow != null ? sessionRow.currentPosition : noPosition, timeSpent);
                }
                return block;
            }
        }
        return ((ThemeRepository) this.target).createSession(this.value, option);
    }

    public void copy(InputStream from, OutputStream to) throws IOException {
        ByteArrayPool pool = (ByteArrayPool) this.target;
        int bufferSize = this.value;
        // The buffer comes from the pool, and the finally block always hands it back, even when a
        // read or write throws.
        byte[] buffer = (byte[]) pool.get(bufferSize);
        try {
            while (true) {
                // At most value bytes are read each time. That is 16384 when the pool constructor
                // is used. A short read writes only the bytes actually read.
                int read = from.read(buffer, 0, bufferSize);
                if (read == -1) {
                    return;
                }
                to.write(buffer, 0, read);
            }
        } finally {
            pool.release(buffer);
        }
    }

    @Override
    public void onStart() {
        ((Analytic) this.target).track(new ScreenEvent(this.value, null, 126));
    }

    /** Same as {@link #create}. */
    public AppAlertDialog buildDialog() {
        return create();
    }

    public AppAlertDialog create() {
        DialogParams params = (DialogParams) this.target;
        AppAlertDialog alertDialog = new AppAlertDialog(params.context, this.value);
        View customTitleView = params.customTitleView;
        DialogController controller = alertDialog.controller;
        // A custom title view replaces both the title text and the icon, which are then ignored.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                // The views may not exist yet. The controller fields are set either way, so the
                // values still apply once the views are created.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                controller.icon = icon;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    iconView.setVisibility(0);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            controller.message = message;
            TextView messageView = controller.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        CharSequence positiveText = params.positiveButtonText;
        if (positiveText != null) {
            // -1, -2 and -3 are the positive, negative and neutral button ids from
            // DialogInterface.
            controller.setButton(-1, positiveText, params.positiveButtonListener);
        }
        CharSequence negativeText = params.negativeButtonText;
        if (negativeText != null) {
            controller.setButton(-2, negativeText, params.negativeButtonListener);
        }
        CharSequence neutralText = params.neutralButtonText;
        if (neutralText != null) {
            controller.setButton(-3, neutralText, params.neutralButtonListener);
        }
        if (params.adapter != null) {
            ListView listView = (ListView) params.inflater.inflate(controller.listLayout, null);
            int itemLayout = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter adapter = params.adapter;
            // The adapter is always non-null inside this branch, so the adapter passed in is the
            // one used.
            controller.adapter = adapter == null ? new CheckedItemAdapter(params.context, itemLayout, android.R.id.text1, null) : adapter;
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ListItemClickListener(params, controller));
            }
            if (params.isSingleChoice) {
                // Mode 1 is single choice, matching the single-choice item layout chosen above.
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        View view = params.view;
        if (view != null) {
            controller.view = view;
            // A given view takes precedence over a layout resource, so the layout id is cleared.
            controller.viewLayoutResId = 0;
            controller.viewSpacingSpecified = false;
        } else {
            int viewLayoutResId = params.viewLayoutResId;
            if (viewLayoutResId != 0) {
                controller.view = null;
                controller.viewLayoutResId = viewLayoutResId;
                controller.viewSpacingSpecified = false;
            }
        }
        alertDialog.setCancelable(params.cancelable);
        if (params.cancelable) {
            // Touches outside close the dialog only when it can be canceled at all.
            alertDialog.setCanceledOnTouchOutside(true);
        }
        alertDialog.setOnCancelListener(params.onCancelListener);
        // Any previous dismiss listener is cleared. Only the cancel and key listeners are taken
        // from the params.
        alertDialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener);
        }
        return alertDialog;
    }

    @Override
    public void onStop() {
        ((Analytic) this.target).track(new AnalyticsEvent(Integer.valueOf((int) R.string.training_result_screen_component_category), Integer.valueOf((int) R.string.training_result_screen_component_close_action), null, null, null, null, null, null, null, null, 4092));
    }

    @Override
    public void dismiss() {
        ((Router) this.target).close();
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((BottomSheetBehavior) this.target).setState(this.value);
        return true;
    }

    /** Grows the char buffer so that {@code additional} more chars fit after {@code size}. */
    public void ensureCapacity(int size, int additional) {
        // A buffer exactly as long as the required size also grows, so there is always at least
        // one spare slot.
        int required = additional + size;
        char[] buffer = (char[]) this.target;
        if (buffer.length <= required) {
            // The new length is the larger of the required size and double the current size. With
            // a size of 10 and 3 more chars it becomes 20, and with a size of 10 and 30 more chars
            // it becomes 40. A size of 0 means the required size always wins.
            int doubled = size * 2;
            char[] copy = Arrays.copyOf(buffer, required < doubled ? doubled : required);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            // The field is replaced with the larger copy, so any char array read from the field
            // earlier no longer sees later appends.
            this.target = copy;
        }
    }

    /**
     * Kind 3 is served by the theme repository. Every other kind uses the same steps against the
     * full-theme repository.
     */
    /** Same as {@link #resolvePage}, under the name the question screens use. */
    public QuestionBlock resolvePageData(Integer sessionId, int option) {
        return resolvePage(sessionId, option);
    }

    public QuestionBlock resolvePage(Integer sessionId, int option) {
        switch (kind) {
            case 3:
                return resolveThemePage(sessionId, option);
            default:
                {
                    int noPosition = 0;
                    if (sessionId == null) {
                        FullThemeSessionRepository repository = (FullThemeSessionRepository) this.target;
                        int id = this.value;
                        Long lastId;
                        synchronized (repository) {
                            lastId = (Long) DbCalls.perform(repository.db.fullThemeQueryHolder().database, true, false, new StatsQuery(id, option, 8));
                        }
                        if (lastId != null) {
                            sessionId = lastId.intValue();
                        } else {
                            sessionId = null;
                        }
                    }
                    if (sessionId != null) {
                        FullThemeSessionRepository repository = (FullThemeSessionRepository) this.target;
                        int id = sessionId;
                        boolean finished;
                        synchronized (repository) {
                            finished = (Boolean) DbCalls.perform(repository.db.fullThemeDaoHolder().database, true, false, new SessionQueryTask(id, 20));
                        }
                        if (!finished) {
                            FullThemeSessionRepository checkRepository = (FullThemeSessionRepository) this.target;
                            boolean hasRows;
                            synchronized (checkRepository) {
                                FullThemeRepository queryHolder = checkRepository.db.fullThemeQueryHolder();
                                long key = sessionId.intValue();
                                hasRows = (Boolean) DbCalls.perform(queryHolder.database, true, false, new SessionQueryTask(key, 18));
                            }
                            if (!hasRows) {
                                ((FullThemeSessionRepository) this.target).clearSession(sessionId);
                                return ((FullThemeSessionRepository) this.target).createSession(this.value, option);
                            }
                            FullThemeSessionRepository loadRepository = (FullThemeSessionRepository) this.target;
                            synchronized (loadRepository) {
                                FullThemeRepository queryHolder = loadRepository.db.fullThemeQueryHolder();
                                long key = sessionId.intValue();
                                List list = (List) DbCalls.perform(queryHolder.database, true, false, new SessionQueryTask(key, 15));
                                Long[] themeIds = new Long[list.size()];
                                for (int i = 0; i < list.size(); i++) {
                                    themeIds[i] = ((DBFullThemeQuestionWithAnswer) list.get(i)).question.questionId;
                                }
                                long timeSpent = 0L;
                                for (DBFullThemeQuestionWithAnswer row : (List<DBFullThemeQuestionWithAnswer>) list) {
                                    timeSpent += row.question.timeSpent;
                                }
                                ArrayList questions = loadRepository.questionStore.findByIds(themeIds);
                                ListUtils.sortByIds(questions, themeIds);
                                QuestionItem[] items = FullThemeSessionRepository.toQuestionItems(list, questions);
                                FullThemeRepository sessionHolder = loadRepository.db.fullThemeQueryHolder();
                                long sessionKey = sessionId.intValue();
                                FullThemeSession sessionRow = (FullThemeSession) DbCalls.perform(sessionHolder.database, true, false, new SessionQueryTask(sessionKey, 16));
                                return new QuestionBlock(sessionId, items, sessionRow != null ? sessionRow.currentPosition : noPosition, timeSpent);
                            }
                        }
                    }
                    return ((FullThemeSessionRepository) this.target).createSession(this.value, option);
                }
        }
    }

    public boolean hasValue() {
        return (ValueHolder) this.target != null;
    }

    /** Moves {@code item} up the min-heap from {@code index} until its parent is not later. */
    public void siftUp(int index, RangeCallback item) {
        while (true) {
            // The heap is 1-based: the root sits at index 1, so a parent index of 0 means the item
            // has reached the top and the loop stops. For index 5 the parent is 2, and for index 3
            // it is 1.
            int parentIndex = index >> 1;
            if (parentIndex == 0) {
                break;
            }
            RangeCallback parent = ((RangeCallback[]) this.target)[parentIndex];
            Intrinsics.checkNotNull(parent);
            long parentTime = parent.time;
            // Times are compared by their difference so that overflow is tolerated.
            if (Intrinsics.compare(0L, item.time - parentTime) <= 0) {
                break;
            }
            // The parent moves down into the hole first, and its stored index is updated so that a
            // later remove can find it without searching.
            parent.index = index;
            ((RangeCallback[]) this.target)[index] = parent;
            index = parentIndex;
        }
        ((RangeCallback[]) this.target)[index] = item;
        item.index = index;
    }

    public HashMap serializeMap(Map map, ILogger iLogger) {
        HashMap hashMap = new HashMap();
        for (Object obj : map.keySet()) {
            Object obj2 = map.get(obj);
            // Null values are kept as null entries, so the keys still appear. Every key is turned
            // into a string with toString.
            if (obj2 != null) {
                hashMap.put(obj.toString(), serializeValue(iLogger, obj2));
            } else {
                hashMap.put(obj.toString(), null);
            }
        }
        return hashMap;
    }

    /** Returns the char buffer to the shared pool if the pool has room for it. */
    public void releaseBuffer() {
        kotlinx.serialization.json.internal.CharArrayPool.INSTANCE.release((char[]) this.target);
    }

    /** Removes {@code item} from the min-heap, filling its slot with the last element. */
    public void remove(RangeCallback item) {
        // An index of -1 marks an item that is not in the heap. This check stops a second remove
        // of the same item from corrupting the array.
        int index = item.index;
        if (index == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The value field holds the heap size, and with 1-based slots the last element sits at
        // index size. For a size of 4 the last element is slot 4, and slot 0 is never used.
        int size = this.value;
        RangeCallback last = ((RangeCallback[]) this.target)[size];
        Intrinsics.checkNotNull(last);
        // The item is marked as removed and the last slot is cleared before the refill, so the
        // array never holds two references to the same element.
        item.index = -1;
        ((RangeCallback[]) this.target)[size] = null;
        this.value = size - 1;
        // If the removed item was the last element, shrinking the heap is all that is needed.
        if (item == last) {
            return;
        }
        long itemTime = item.time;
        // The filler's time decides the direction. An equal time keeps heap order in place, an
        // earlier time must sift up, and a later time must sift down.
        int order = Intrinsics.compare(0L, last.time - itemTime);
        if (order == 0) {
            ((RangeCallback[]) this.target)[index] = last;
            last.index = index;
            return;
        }
        if (order < 0) {
            while (true) {
                // Children of slot i are at 2i and 2i+1. For slot 3 they are slots 6 and 7.
                int leftIndex = index << 1;
                int rightIndex = leftIndex + 1;
                int currentSize = this.value;
                RangeCallback child;
                if (rightIndex <= currentSize) {
                    child = ((RangeCallback[]) this.target)[leftIndex];
                    Intrinsics.checkNotNull(child);
                    RangeCallback right = ((RangeCallback[]) this.target)[rightIndex];
                    Intrinsics.checkNotNull(right);
                    long leftTime = child.time;
                    // On equal times the right child is chosen. Either child keeps the heap valid.
                    if (Intrinsics.compare(0L, right.time - leftTime) >= 0) {
                        child = right;
                    }
                } else {
                    if (leftIndex > currentSize) {
                        break;
                    }
                    child = ((RangeCallback[]) this.target)[leftIndex];
                    Intrinsics.checkNotNull(child);
                }
                long lastTime = last.time;
                // Sifting down stops once the smaller child is not earlier than the filler.
                if (Intrinsics.compare(0L, child.time - lastTime) <= 0) {
                    break;
                }
                int childIndex = child.index;
                child.index = index;
                ((RangeCallback[]) this.target)[index] = child;
                index = childIndex;
            }
            ((RangeCallback[]) this.target)[index] = last;
            last.index = index;
            return;
        }
        // The filler is earlier than the removed item, so it may be earlier than that item's
        // ancestors and has to move up instead.
        siftUp(index, last);
    }

    /** Opens the result screen; the name the mistakes correction presenter calls it by. */
    public void openResultScreen(int errorCount, int questionCount, boolean passed) {
        openResult(errorCount, questionCount, passed);
    }

    /** Closes the screen of the router this helper was made with (the kind 1 helper). */
    public void finish() {
        ((ActivityRouter) this.target).finish();
    }

    @Override
    public void openResult(int errorCount, int questionCount, boolean passed) {
        // The kind 1 helper is built over the screen's ActivityRouter (finish() reads it the same way).
        ActivityRouter navigator = (ActivityRouter) this.target;
        Context context = navigator.getContext();
        Pair[] extras = new Pair[4];
        int paperId = this.value;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MistakesCorrectionResultActivity.class);
        extras[0] = new Pair("ERROR_COUNT", Integer.valueOf(errorCount));
        extras[1] = new Pair("QUESTION_COUNT", Integer.valueOf(questionCount));
        extras[2] = new Pair("PASSED", Boolean.valueOf(passed));
        // The paper id comes from the value field set when this helper was created.
        extras[3] = new Pair("PAPER_ID", Integer.valueOf(paperId));
        intent.putExtras(androidx.core.os.BundleKt.bundleOf(extras));
        // The start time is put on the intent before launch, so the result screen can read it.
        ScreenUtils.putStartTimeExtra(intent);
        navigator.startActivity(intent);
    }

    public Object serializeValue(ILogger iLogger, Object obj) {
        // The set holds the objects currently being serialized on this path. It serves both as a
        // cycle check and, through its size, as a depth limit.
        HashSet set = (HashSet) this.target;
        if (obj == null) {
            return null;
        }
        // Scalar and value-like types are returned directly or as strings. They never enter the
        // set and cannot form cycles.
        if (obj instanceof Character) {
            return obj.toString();
        }
        if (obj instanceof Number) {
            return obj;
        }
        if (obj instanceof Boolean) {
            return obj;
        }
        if (obj instanceof String) {
            return obj;
        }
        if (obj instanceof Locale) {
            return obj.toString();
        }
        if (obj instanceof AtomicIntegerArray) {
            AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) obj;
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            ArrayList arrayList = new ArrayList(atomicIntegerArray.length());
            for (int i = 0; i < atomicIntegerArray.length(); i++) {
                arrayList.add(Integer.valueOf(atomicIntegerArray.get(i)));
            }
            return arrayList;
        } else if (obj instanceof AtomicBoolean) {
            return Boolean.valueOf(((AtomicBoolean) obj).get());
        } else {
            if (obj instanceof URI) {
                return obj.toString();
            }
            if (obj instanceof InetAddress) {
                return obj.toString();
            }
            if (obj instanceof UUID) {
                return obj.toString();
            }
            if (obj instanceof Currency) {
                return obj.toString();
            }
            if (obj instanceof Calendar) {
                return io.sentry.util.JsonSerializationUtils.calendarToMap((Calendar) obj);
            }
            if (obj.getClass().isEnum()) {
                return obj.toString();
            }
            // An object already on the current path means a cycle, so its toString is used instead
            // of recursing forever.
            if (set.contains(obj)) {
                iLogger.log(SentryLevel.INFO, "Cyclic reference detected. Calling toString() on object.");
                return obj.toString();
            }
            set.add(obj);
            // The set size equals the nesting depth. When adding this object goes past the
            // maximum, it is taken out again and flattened with toString.
            if (set.size() > this.value) {
                set.remove(obj);
                iLogger.log(SentryLevel.INFO, "Max depth exceeded. Calling toString() on object.");
                return obj.toString();
            }
            try {
                if (obj.getClass().isArray()) {
                    // Only object arrays get here. A primitive array such as int[] would fail this
                    // cast and reach the catch, which returns null.
                    Object[] objArr = (Object[]) obj;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : objArr) {
                        arrayList2.add(serializeValue(iLogger, obj2));
                    }
                    return arrayList2;
                } else if (obj instanceof Collection) {
                    Collection collection = (Collection) obj;
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        arrayList3.add(serializeValue(iLogger, it.next()));
                    }
                    return arrayList3;
                } else if (obj instanceof Map) {
                    return serializeMap((Map) obj, iLogger);
                } else {
                    HashMap serializeFields = serializeFields(iLogger, obj);
                    // An object with no serializable fields falls back to its toString, so the
                    // output is not an empty map.
                    if (serializeFields.isEmpty()) {
                        return obj.toString();
                    }
                    return serializeFields;
                }
            } catch (Exception e) {
                iLogger.log(SentryLevel.INFO, "Not serializing object due to throwing sub-path.", e);
                return null;
            } finally {
                // Removing in finally keeps the set equal to the current path. Without it, an
                // object reached twice through separate branches would look like a cycle.
                set.remove(obj);
            }
        }
    }

    public HashMap serializeFields(ILogger iLogger, Object obj) {
        Field[] declaredFields = obj.getClass().getDeclaredFields();
        HashMap hashMap = new HashMap();
        for (Field field : declaredFields) {
            // Transient and static fields are skipped, so only per-instance state is included.
            if (!Modifier.isTransient(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                String name = field.getName();
                try {
                    field.setAccessible(true);
                    hashMap.put(name, serializeValue(iLogger, field.get(obj)));
                    // Accessibility is reset after the read. If get throws, the field stays
                    // accessible and only this field is skipped.
                    field.setAccessible(false);
                } catch (Exception unused) {
                    iLogger.log(SentryLevel.INFO, HashUtils.concat("Cannot access field ", name, "."));
                }
            }
        }
        return hashMap;
    }

    public void append(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        int length = str.length();
        // An empty string returns early and leaves both the buffer and the length untouched.
        if (length == 0) {
            return;
        }
        // Capacity is ensured before the array is read from the field, because ensureCapacity may
        // replace it.
        ensureCapacity(this.value, length);
        char[] buffer = (char[]) this.target;
        int offset = this.value;
        str.getChars(0, str.length(), buffer, offset);
        // The length advances only after the copy, so toString never exposes chars that have not
        // been written.
        this.value += length;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 17:
                // Only the first value chars are live. The rest of the array is spare capacity.
                return new String((char[]) this.target, 0, this.value);
            default:
                return super.toString();
        }
    }

    public MistakesResultHelper(int value, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public MistakesResultHelper(Source source, int value) {
        this.kind = 8;
        Preconditions.checkNotNull(source);
        this.target = source;
        this.value = value;
    }

    public MistakesResultHelper(int value, Map map) {
        this.kind = 13;
        Intrinsics.checkNotNullParameter(map, "offsetMap");
        this.target = map;
        this.value = value;
    }

    public MistakesResultHelper(ActivityRouter activityRouter, int value, AppModule launchArgs) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
        this.target = activityRouter;
        this.value = value;
    }

    public MistakesResultHelper(Analytic analytics, int value) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.target = analytics;
        this.value = value;
    }

    public MistakesResultHelper(Resources resources, ScreenWidthProvider screenWidthProvider) {
        this.kind = 11;
        this.target = screenWidthProvider;
        // The value is the combined side margin for both sides, in pixels: twice a single margin.
        this.value = resources.getDimensionPixelSize(R.dimen.result_screen_content_side_margin) * 2;
    }

    public MistakesResultHelper(ServiceHolder serviceHolder) {
        this.kind = 10;
        this.target = serviceHolder;
    }

    public MistakesResultHelper(int value, String str) {
        this.kind = 15;
        this.value = value;
        this.target = str;
    }

    public MistakesResultHelper(ByteArrayPool pool) {
        this.kind = 5;
        Checks.checkArgument(true);
        // The default copy buffer size is 16384 bytes.
        this.value = 16384;
        this.target = pool;
    }

    public MistakesResultHelper(int maxDepth) {
        this.kind = 4;
        this.target = new HashSet();
        // The maximum depth is how many nested objects serializeValue expands before falling back
        // to toString.
        this.value = maxDepth;
    }

    public MistakesResultHelper(Context context) {
        // Theme 0 is first resolved against the context, and the result is then passed on as the
        // explicit theme.
        this(AppAlertDialog.resolveTheme(0, context), context);
    }

    public MistakesResultHelper(int themeResId, Context context) {
        this.kind = 2;
        this.target = new DialogParams(new ContextThemeWrapper(context, AppAlertDialog.resolveTheme(themeResId, context)));
        this.value = themeResId;
    }

    public MistakesResultHelper(int kind, byte unused) {
        this.kind = kind;
        switch (kind) {
            case 14:
                // Kind 14 starts with a value of 255 and no target. Every other kind gets a value
                // of 1 and a list holding one null element.
                this.value = 255;
                this.target = null;
                return;
            default:
                this.value = 1;
                this.target = Collections.singletonList(null);
                return;
        }
    }

    public MistakesResultHelper(ArrayList arrayList) {
        this.kind = 7;
        this.value = 0;
        this.target = arrayList;
    }
}
