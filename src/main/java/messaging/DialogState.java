/*
 * Bundles several unrelated helpers into one class. Its four Object fields (state, flag, owner,
 * dialog) hold different things depending on which constructor built the instance. Methods cast
 * those fields to the types their own role expects, so a method must only be called on an instance
 * built for that role. The roles are cancelling a fragment animation, loading a rules section by
 * url, building typed preference delegates, persisting and re-showing an exit-confirmation dialog,
 * topologically sorting a dependency graph, caching rule lists, and caching two permission checks
 * on the getInstance singleton.
 */
package messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import school.data.School;
import app.auth.ActionHandler;
import app.training.screen.TaggedDispatcher;
import app.rules.CallbackEndHandler;
import app.rules.RuleByIdTask;
import app.rules.RulesCallback;
import androidx.room.util.DBUtil;
import app.database.work.SwitchLambda;
import di.DialogBuilder;
import app.paper.DismissCallbackListener;
import f6.BackDispatcher;
import profile.model.Profile;
import app.dispatch2.Analytics;
import alert.DialogParams;
import app.dialog.DialogProvider;
import app.dialog.DismissHandler;
import app.rules2.LoadingAction;
import kotlin.collections.CollectionsKt;
import app.support.ServiceHolder;
import app.adapters.CompositeTagHandler;
import app.adapters.HtmlFormatter;
import app.interop.EffectInfo;
import app.interop.EffectOperation;
import app.interop.SessionStore;
import androidx.core.os.CancellationSignal.OnCancelListener;
import subscriptions.TaskSubscription;
import ui.widget.Widget;
import app.chatbot.ui.ActionDispatcher;
import app.prefs.EnumPreference;
import app.prefs.PreferenceStorage;
import app.prefs.PrimitivePreference;
import jalmero.Rule;
import androidx.core.util.Pools;
import androidx.collection.SimpleArrayMap;
import u2.g0_2;
import kotlin.jvm.JvmClassMappingKt;
import db.holder.QuestionHolder;
import savedstate2.BooleanPreference;
import savedstate2.StateRegistry;
import app.db.rules.DBRule;
import app.text.TextBuffer;
import kotlin.reflect.KClass;
import xq.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.base.DelegateAdapter;
import sections.RuleItem;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.paid.solving.ui.CalriBexSolvingActivity;

public final class DialogState extends dialog.DialogState implements RulesCallback, DialogProvider, Widget, OnCancelListener {
    /**
     * Created lazily by getInstance with kind 0, which leaves flag and state null so the
     * permission checks can fill them in on first use.
     */
    public static DialogState instance;
    public Object state;
    public Object flag;
    public Object owner;
    public Object dialog;

    /**
     * Animation-cancel role: onCancel reads the view, its container, the effect to complete and
     * the operation named in its log message.
     */
    public DialogState(View view, ViewGroup viewGroup, Object animationInfo, Object operation) {
        this.owner = view;
        this.state = viewGroup;
        this.flag = animationInfo;
        this.dialog = operation;
    }

    /**
     * Rules url-loader role (RulesFragment, for a section opened by its url): onLoaded loads the
     * section at {@code url} through the screen's error handler; onCleared posts the cached lookup
     * to the rules repository. {@code storage} (the rules screen's DelegateAdapter) reports errors.
     */
    public DialogState(ServiceHolder errorHandler, app.rules.data.DialogState repository, app.base.DelegateAdapter storage, String url) {
        // owner holds the url used for the subscription and the post, flag holds the repository
        // handed to RuleByIdTask, and dialog holds the adapter that notifyRuleNotFound reports to.
        this.state = errorHandler;
        this.flag = repository;
        this.owner = url;
        this.dialog = storage;
    }

    public DialogState(KClass type, String str, Object obj, SharedPreferences sharedPreferences) {
        Intrinsics.e(sharedPreferences, "prefs");
        // Preference-factory role: createPreference picks the delegate kind from type, uses str as
        // the key and uses obj as the default value.
        this.state = type;
        this.owner = str;
        this.flag = obj;
        this.dialog = sharedPreferences;
    }

    public DialogState(StateRegistry registry, BackDispatcher tracker, DialogProvider provider) {
        this.flag = tracker;
        this.owner = provider;
        BooleanPreference booleanPreference = new BooleanPreference("isDialogShowing", (Boolean) null, 6);
        this.state = booleanPreference;
        BooleanPreference booleanPreference2 = new BooleanPreference("needAnimation", (Boolean) null, 6);
        registry.registerProvider(booleanPreference2);
        registry.registerProvider(booleanPreference);
        booleanPreference2.value = (booleanPreference2.get(booleanPreference2.defaultValue) == null);
        // If the dialog was marked as showing, it is shown again at once; dialog is still null
        // here, so showDialog skips the dismiss and builds a fresh dialog through owner.
        if (((Boolean) booleanPreference.get(Boolean.FALSE)).booleanValue()) {
            showDialog();
        }
    }

    public synchronized static DialogState getInstance() {
        DialogState instance2;
        if (instance == null) {
            instance = new DialogState(0);
        }
        instance2 = instance;
        return instance2;
    }

    public PreferenceStorage createPreference() {
        Object obj = this.flag;
        SharedPreferences sharedPreferences = (SharedPreferences) this.dialog;
        String str = (String) this.owner;
        KClass type = (KClass) this.state;
        Object obj2 = null;
        // Kind codes 0 to 4 go to PrimitivePreference for boolean, float, int, long and String, in
        // that order. A default of the wrong type becomes null: type Int with obj 5 gives (prefs,
        // key, 5, 2), but obj "5" gives (prefs, key, null, 2).
        if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            if (obj instanceof Boolean) {
               obj2 = (Boolean) obj;
            }
            return new PrimitivePreference(sharedPreferences, str, obj2, 0);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            Object value2 = null;
            if (obj instanceof Float) {
                value2 = (Float) obj;
            }
            return new PrimitivePreference(sharedPreferences, str, value2, 1);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            Object value3 = null;
            if (obj instanceof Integer) {
                value3 = (Integer) obj;
            }
            return new PrimitivePreference(sharedPreferences, str, value3, 2);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            Object value4 = null;
            if (obj instanceof Long) {
                value4 = (Long) obj;
            }
            return new PrimitivePreference(sharedPreferences, str, value4, 3);
        } else if (type.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            Object value5 = null;
            if (obj instanceof String) {
                value5 = (String) obj;
            }
            return new PrimitivePreference(sharedPreferences, str, value5, 4);
        } else {
            // Any other non-enum type is rejected; an enum gets an EnumPreference built from its
            // Java class, with obj as the default only when obj is an Enum.
            if (!JvmClassMappingKt.getJavaClass(type).isEnum()) {
                throw new IllegalArgumentException("PrefsParameter(" + str + ") Error: misuse delegate for unsupported " + type.getQualifiedName() + ", consider using delegate for json prefs parameter.");
            }
            Class enumClass = JvmClassMappingKt.getJavaClass(type);
            Enum<?> enumValue = null;
            Enum<?> value6 = null;
            if (obj instanceof Enum) {
                enumValue = (Enum) obj;
                value6 = enumValue;
            }
            return new EnumPreference(sharedPreferences, str, enumClass, value6);
        }
    }

    @Override
    public void onLoaded(kotlin.jvm.functions.Function1 switchLambda, kotlin.jvm.functions.Function0 loadingAction, kotlin.jvm.functions.Function0 loadingAction2) {
        // The same subscription as the by-id loader's (app.result.screen.DeviceStatsCollector): the
        // end, value and start handlers of the url's task.
        TaskSubscription request = new TaskSubscription((ServiceHolder) this.state, (String) this.owner);
        // loadingAction is given to both the value handler and the start handler, while
        // loadingAction2 goes only to the end handler.
        request.endHandler = new CallbackEndHandler(loadingAction2, 1);
        request.valueHandler = new TaggedDispatcher(this, loadingAction, switchLambda, 2);
        request.startHandler = new ActionHandler(this, 4, loadingAction);
        request.subscribe();
    }

    /**
     * Posts a RuleByIdTask for the url and the repository to the handler in state, and passes the
     * url again as postToOwner's last argument.
     */
    @Override
    public void onCleared() {
        ((ServiceHolder) this.state).postToOwner(new RuleByIdTask((String) this.owner, (app.rules.data.DialogState) this.flag), (String) this.owner);
    }

    /**
     * Depth-first topological sort. arrayList collects finished nodes with each node's
     * dependencies placed before it, hashSet holds the nodes on the current path, and state maps
     * each node to its list of dependencies. For example, a→[b] with b→[c] gives [c, b, a]. With
     * a→[b] and b→[a], the sort reaches a again while a is still in hashSet, so it throws.
     */
    public void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList arrayList2 = (ArrayList) ((SimpleArrayMap) this.state).get(obj);
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                visit(arrayList2.get(i), arrayList, hashSet);
            }
        }
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    /**
     * Maps the analytics profile into the reviews model: no profile gives null, and a profile
     * without a school keeps its cityId with a null school.
     */
    public app.reviews.Profile getNotificationInfo() {
        Profile profile = ((Analytics) this.state).getProfile();
        app.reviews.School school = null;
        if (profile != null) {
            Integer cityId = profile.cityId;
            School school2 = profile.school;
            if (school2 != null) {
                school = new app.reviews.School(school2.id, school2.cityId, school2.name);
            }
            return new app.reviews.Profile(cityId, school);
        }
        return null;
    }

    public List getCachedList(Integer num) {
        LruCache lruCache = (LruCache) this.flag;
        // A null id uses key -1, so null and -1 share one cache slot.
        List list = (List) lruCache.get(num != null ? num.intValue() : -1);
        if (list == null) {
            TextBuffer textBuffer = (TextBuffer) this.owner;
            // On a miss, the rows are read with a blocking database call, turned into RuleItem by
            // the text buffer and then into Rule by toNotificationItem. The result is cached even
            // when it is an empty list, so the next call with the same key skips the query.
            List rows = (List) DBUtil.performBlocking(((QuestionHolder) textBuffer.text).source, true, false, new ActionDispatcher(19, num));
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                arrayList.add(textBuffer.convert((DBRule) it.next()));
            }
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                list.add(toNotificationItem((RuleItem) it2.next()));
            }
            lruCache.put(num != null ? num.intValue() : -1, list);
        }
        return list;
    }

    public boolean checkNetworkPermission(Context context) {
        if (this.flag == null) {
            // The check runs once per instance; 0 is PackageManager.PERMISSION_GRANTED, and the
            // Boolean stays in flag for later calls.
            this.flag = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        if (!((Boolean) this.flag).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.flag).booleanValue();
    }

    public boolean checkWakeLockPermission(Context context) {
        if (this.state == null) {
            this.state = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!((Boolean) this.state).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.state).booleanValue();
    }

    public boolean isEnabled() {
        // Dialog role: reports whether the exit dialog is marked as showing, and false when the
        // value is unset.
        return ((Boolean) ((BooleanPreference) this.state).get(Boolean.FALSE)).booleanValue();
    }

    /**
     * Url-loader role: reports an IllegalStateException naming the url in owner to the adapter in
     * dialog.
     */
    public void notifyRuleNotFound() {
        ((DelegateAdapter) this.dialog).reportError(new IllegalStateException(g0_2.i(new StringBuilder("Rule with url "), (String) this.owner, " not found!"))
        );
    }

    public void showDialog() {
        // Any dialog already held is dismissed first, so only one is tracked and shown at a time.
        // The new dialog is added to the back dispatcher's dialog set, and the showing flag is set
        // only after show.
        Dialog dialog2 = (Dialog) this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        Dialog createDialog = ((DialogProvider) this.owner).createDialog();
        this.dialog = createDialog;
        createDialog.setOnDismissListener(new DismissHandler(this));
        ((HashSet) ((BackDispatcher) this.flag).dialogs).add(((Dialog) this.dialog));
        ((Dialog) this.dialog).show();
        ((BooleanPreference) this.state).value = Boolean.TRUE;
    }

    @Override // app.dialog.DialogProvider
    public Dialog createDialog() {
        // owner is the solving activity here. The dialog cannot be cancelled, so only its two
        // buttons close it, and each button has a DismissCallbackListener with its own code.
        DialogBuilder builder = new DialogBuilder(0, (CalriBexSolvingActivity) this.owner);
        builder.setTitle(R.string.exit_dialog_title);
        builder.setMessage(R.string.exit_dialog_text);
       ((DialogParams) builder.params).cancelable = false;
        builder.setPositiveButton(R.string.exit_dialog_exit, new DismissCallbackListener(0, this));
        builder.setNegativeButton(R.string.exit_dialog_cancel, new DismissCallbackListener(1, this));
        return builder.create();
    }

    public Rule toNotificationItem(RuleItem item) {
        ArrayList arrayList = item.children;
        // Null or empty html yields a null body; otherwise the html is parsed in legacy mode (0),
        // with no image getter and with the formatter's tag handler.
        String str = item.html;
        return new Rule(item.id, item.categoryId, item.title, (str == null || str.length() == 0) ? null : Html.fromHtml(str, 0, null, (CompositeTagHandler) ((HtmlFormatter) this.state).tagHandler), item.link, item.order, arrayList);
    }

    @Override
    public void onCancel() {
        // Clears the view's animation, ends its pending transition in the container, then
        // completes the effect; the verbose log is written only when SessionStore allows level 2.
        View view = (View) this.owner;
        view.clearAnimation();
        ((ViewGroup) this.state).endViewTransition(view);
        ((EffectInfo) this.flag).complete();
        if (SessionStore.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animation from operation " + ((EffectOperation) this.dialog) + " has been cancelled.");
        }
    }

    public void dismissDialog() {
        Dialog dialog2 = (Dialog) this.dialog;
        // Does nothing when no dialog is held; otherwise it undoes showDialog, and clearing dialog
        // makes a second call do nothing.
        if (dialog2 != null) {
            dialog2.dismiss();
            ((HashSet) ((BackDispatcher) this.flag).dialogs).remove((Dialog) this.dialog);
            ((BooleanPreference) this.state).value = Boolean.FALSE;
            this.dialog = null;
        }
    }

    public DialogState(int kind) {
        // Kind 2 fills all four fields for the graph sorter, with state as its dependency map. Any
        // other kind, including the 0 used by getInstance, leaves state, owner and flag null and
        // puts an empty ArrayDeque in dialog.
        switch (kind) {
            case 2:
                // state for dependency graph traversal
                this.owner = new Pools.SimplePool(10);
                this.state = new SimpleArrayMap(0);
                this.flag = new ArrayList<>();
                this.dialog = new HashSet<>();
                return;
            default:
                this.owner = null;
                this.state = null;
                this.flag = null;
                this.dialog = new ArrayDeque<>();
                return;
        }
    }

    public DialogState() {}

}
