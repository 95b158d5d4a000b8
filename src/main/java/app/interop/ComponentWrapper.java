/*
 * Wraps one delegate object behind a single class, with the integer kind and the constructor used
 * deciding which role the wrapper plays. Each method casts delegate to the type its role needs, so
 * calling a method meant for another role fails with a ClassCastException. The roles include
 * reading notification parameters from a Bundle, Kotlin property delegation over preferences, Gson
 * tree serialization, filling a typed-value map, and driving an image gallery and picker. Other
 * roles launch activities from a fragment, schedule cascading-menu hover callbacks, and combine
 * Google API connection callbacks under their own lock. It also bridges a Task to a coroutine
 * continuation and forwards measurement-session calls into the library's package.
 */
package app.interop;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.MenuItemHoverListener;

import com.facebook.drawee.view.SimpleDraweeView;

import app.activity.IntentExtras;
import app.tasks2.SwitchTask;
import host.DialogHost;
import app.dispatch2.Analytics;
import app.analytics5.Analytic;
import errors.ErrorReporter;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import photopicker.ImageList;
import binding.GalleryBindings;
import app.sync.SharedTaskHolder;
import app.support.ServiceHolder;
import intent.mapping.IntentResultMapper;
import app.core2.s1_2;
import ll.Source;
import ll.SourceAdapter;
import question.ui.GalleryListener;
import question.ui.GalleryObserver;
import ui.gallery.ActionClickListener;
import ui.gallery.OptionsMenuInvalidator;
import ui.gallery.PickerCallbacks;
import ui.gallery.PickerOptions;
import ui.toolbar2.CrossIconToolbar;
import app.prefs.PreferenceStorage;

import org.json.JSONArray;
import org.json.JSONException;

import listwidget.BindableWidget;
import r7.ImageGalleryView;
import binding.ItemBinding;
import imagegallery.GalleryCallback;
import imagegallery.ImageGallery;
import ti.ViewStateListener;
import util.divisible.Divisibility;
import ui.widget.WidgetFactory;
import savedstate2.StateEntry;
import savedstate2.StateRegistry;
import app.base.BaseFragment;
import app.base.BaseActivity;
import savedstate2.SavedStateRegistryImpl;

import ru.mibevia.pdd.android.app.R;

/**
 * Implements one interface per role; only the methods whose role matches the delegate's runtime
 * type work, and the rest throw on the cast.
 */
public class ComponentWrapper implements IntentResultMapper, javax.inject.Provider, MenuItemHoverListener, PickerCallbacks, com.google.android.gms.common.api.internal.ConnectionCallbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener, com.google.android.gms.tasks.OnCompleteListener, ImageGalleryView, Divisibility, BindableWidget {
    /**
     * Set once by every constructor: 9 toolbar, 20 Gson, 29 item binding, 25 saved-state entry, 8
     * image gallery, 21 bundle, or any value passed to the int constructors; reset() branches on
     * it.
     */
    public final int kind;

    /**
     * Not final, so it can be replaced after construction; its runtime type must match whichever
     * method is called next.
     */
    public Object delegate;

    /** Cascading-menu hover role: the menus shown by the popup, outermost first (the app's own copy). */
    public final java.util.ArrayList<androidx.appcompat.view.menu.MenuBuilder> showingMenus = new java.util.ArrayList<>();

    /**
     * Google API connection role (kind of the compound client's callbacks): the client's lock,
     * last connection result, suspension flag and callbacks are private to play-services-base, so
     * the role keeps its own copy of them (set where the role is built).
     */
    public final Lock connectionLock = new java.util.concurrent.locks.ReentrantLock();
    /**
     * Stays null until onConnected or onConnectionFailed stores a result under connectionLock;
     * updateConnection does nothing while it is null.
     */
    public com.google.android.gms.common.ConnectionResult connectionResult;
    /**
     * Flips on every suspension, so odd-numbered suspensions go to connectionCallbacks and
     * even-numbered ones to connectionListener.
     */
    public boolean connectionSuspended;
    /** The other side's callbacks, told of the first suspension. */
    public com.google.android.gms.common.api.internal.ConnectionCallbacks connectionCallbacks;
    /** The client's own listener, told of the combined outcome. */
    public Object connectionListener;

    /**
     * Kinds 14, 16, 17 and 28 get a prebuilt delegate; kind 17 leaves delegate null, and every
     * other kind falls back to a new pending Task.
     */
    public ComponentWrapper(int kind) {
        // The kind is stored before the switch so that it is set even for kind 17, which returns
        // without a delegate.
        this.kind = kind;
        switch (kind) {
            case 14:
                // newSetFromMap over a WeakHashMap gives a set whose elements are held weakly, so
                // they drop out once nothing else references them.
                this.delegate = Collections.newSetFromMap(new WeakHashMap<>());
                return;
            case 16:
                // The framework node provider that hands each request to this instance (as the
                // compat node provider's own wrapper does).
                this.delegate = new android.view.accessibility.AccessibilityNodeProvider() {
                    // Node requests from the framework are passed to getFragmentAt, and the compat
                    // node is unwrapped; a null compat node becomes a null framework node.
                    @Override
                    public android.view.accessibility.AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                        androidx.core.view.accessibility.AccessibilityNodeInfoCompat info = getFragmentAt(virtualViewId);
                        return info == null ? null : info.unwrap();
                    }

                    @Override
                    public android.view.accessibility.AccessibilityNodeInfo findFocus(int focus) {
                        // The focus type, such as input or accessibility focus, is passed
                        // unchanged to getFragmentForType.
                        androidx.core.view.accessibility.AccessibilityNodeInfoCompat info = getFragmentForType(focus);
                        return info == null ? null : info.unwrap();
                    }
                };
                return;
            case 17:
                return;
            case 28:
                this.delegate = new LinkedHashMap<>();
                return;
            default:
                // Only the Task of a new TaskCompletionSource is kept, not the source itself.
                this.delegate = new com.google.android.gms.tasks.TaskCompletionSource().getTask();
                return;
        }
    }

    /**
     * Builds the reflective Type for List<rawType>, for example List<String> from String.class,
     * after the same checks Gson's TypeToken.getParameterized makes.
     */
    public static Type parameterizedType(Class rawType) {
        Type[] typeArr = {rawType};
        TypeVariable<Class<List>>[] typeParameters = List.class.getTypeParameters();
        int length = typeParameters.length;
        // List declares exactly one type parameter, so the single argument passes this check.
        if (1 != length) {
            throw new IllegalArgumentException(List.class.getName() + " requires " + length + " type arguments, but got 1");
        }
        // List is a top-level interface with no declaring class, so no owner type is needed.
        if (!Modifier.isStatic(List.class.getModifiers()) && List.class.getDeclaringClass() != null) {
            throw new IllegalArgumentException("Raw type " + List.class.getName() + " is not supported because it requires specifying an owner type");
        }
        for (int i = 0; i < length; i++) {
            Type argument = typeArr[i];
            Objects.requireNonNull(argument, "Type argument must not be null");
            Type type = (Type) argument;
            Class rawType2 = com.google.gson.internal.$Gson$Types.getRawType(type);
            TypeVariable typeParameter = typeParameters[i];
            Type[] bounds = typeParameter.getBounds();
            // The only bound of List's type parameter is Object, and Object is assignable from
            // every class, so no argument class is rejected here.
            for (Type type2 : bounds) {
                if (!com.google.gson.internal.$Gson$Types.getRawType(type2).isAssignableFrom(rawType2)) {
                    throw new IllegalArgumentException("Type argument " + type + " does not satisfy bounds for type variable " + typeParameter + " declared by " + String.valueOf(List.class));
                }
            }
        }
        // The owner is null because List is top-level; TypeToken.get(...).getType() returns the
        // canonical form of the built type.
        Type result = com.google.gson.reflect.TypeToken.get(com.google.gson.internal.$Gson$Types.newParameterizedTypeWithOwner(null, List.class, typeArr)).getType();
        xq.j.d(result, "getType(...)");
        return result;
    }

    /**
     * True when either "gcm.n.e" or its long form "gcm.notification.e" holds exactly the string
     * "1"; a value of "true" gives false. The bundle must not be null.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Removes the six-character "gcm.n." prefix for log messages, for example "gcm.n.title"
     * becomes "title"; keys in the long "gcm.notification." form come back unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            return key.substring(6);
        }
        return key;
    }

    /**
     * Gallery role, kind 8: the callback is stored as the gallery's hideCallback.
     */
    @Override
    public final void bindState(GalleryCallback callback) {
        ((ImageGallery) this.delegate).hideCallback = callback;
    }

    /**
     * Returns null when the key is absent or empty, and also when its text is not valid JSON,
     * which is logged. For example "[\"a\",1]" gives a two-item array.
     */
    public final JSONArray getJsonArray(String str) {
        String bundleString = getBundleString(str);
        JSONArray jSONArray = null;
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                jSONArray = new JSONArray(bundleString);
            } catch (JSONException e) {
                io.sentry.android.core.g0_2.p("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(str) + ": " + bundleString + ", falling back to default");
            }
        }
        return jSONArray;
    }

    @Override
    public final ItemBinding getBinding() {
        // Item-binding role, kind 29: returns the holder passed to the constructor.
        return (ItemBinding) this.delegate;
    }

    /**
     * Resolves a notification text in priority order: the literal value under str2 first, then the
     * string resource named by str2 + "_loc_key" in package str, formatted with the arguments in
     * str2 + "_loc_args". Returns null when neither key is present, when the resource is missing,
     * or when formatting runs out of arguments.
     */
    public final String getLocalizedString(Resources resources, String str, String str2) {
        String bundleString = getBundleString(str2);
        if (!TextUtils.isEmpty(bundleString)) {
            return bundleString;
        }
        String bundleString2 = getBundleString(str2.concat("_loc_key"));
        if (TextUtils.isEmpty(bundleString2)) {
            return null;
        }
        // getIdentifier returns 0 when no string resource has that name in the package, which is
        // treated as "not found".
        int identifier = resources.getIdentifier(bundleString2, "string", str);
        if (identifier == 0) {
            io.sentry.android.core.g0_2.p("NotificationParams", stripNotificationPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        JSONArray jsonArray = getJsonArray(str2.concat("_loc_args"));
        String[] strArr = null;
        // optString turns non-string items into text, so the arguments [5, "x"] become "5" and
        // "x".
        if (jsonArray != null) {
            int length = jsonArray.length();
            strArr = new String[length];
            for (int i = 0; i < length; i++) {
                strArr[i] = jsonArray.optString(i);
            }
        }
        String str3 = null;
        // Without an arguments array the resource text is returned as is, with no formatting step
        // that could throw.
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            str3 = resources.getString(identifier, (Object[]) strArr);
        } catch (MissingFormatArgumentException e) {
            io.sentry.android.core.g0_2.q("NotificationParams", "Missing format argument for " + stripNotificationPrefix(str2) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
        }
        return str3;
    }

    /**
     * Bundle role, kind 21: reads a string key. When a "gcm.n." key is missing, it falls back to
     * the same key in the long "gcm.notification." form, but only if the bundle holds that key.
     * Example: "gcm.n.title" is absent and "gcm.notification.title" is present, so the latter's
     * value is returned.
     */
    public final String getBundleString(String str) {
        String replace;
        BaseBundle baseBundle = (Bundle) this.delegate;
        if (!baseBundle.containsKey(str) && str.startsWith("gcm.n.")) {
            if (!str.startsWith("gcm.n.")) {
                replace = str;
            } else {
                replace = str.replace("gcm.n.", "gcm.notification.");
            }
            if (baseBundle.containsKey(replace)) {
                str = replace;
            }
        }
        // Bundle.getString returns null both for a missing key and for a value that is not a
        // String.
        return baseBundle.getString(str);
    }

    /**
     * Kotlin read-delegate entry: the two date preference types are checked first, and any other
     * delegate is read as a PreferenceStorage from its own source.
     */
    public final Object getValue(Object obj, kotlin.reflect.KProperty property) {
        xq.j.e(obj, "thisRef");
        xq.j.e(property, "property");
        if (this.delegate instanceof launch.DatePreference) {
            return ((launch.DatePreference) this.delegate).get();
        }
        if (this.delegate instanceof prefs.LastShownDatePreference) {
            return ((prefs.LastShownDatePreference) this.delegate).get();
        }
        PreferenceStorage preferenceStorage = (PreferenceStorage) this.delegate;
        return preferenceStorage.read(preferenceStorage.source);
    }

    /** Stores the value of the delegated property in the preference this wrapper holds. */
    public final void setValue(Object obj, kotlin.reflect.KProperty property, Object value) {
        xq.j.e(obj, "thisRef");
        xq.j.e(property, "property");
        // Uses the same type order as getValue, so a property reads from and writes to the same
        // store. A DatePreference accepts only a LocalDate value, and any other value fails the
        // cast.
        if (this.delegate instanceof launch.DatePreference) {
            ((launch.DatePreference) this.delegate).set((java.time.LocalDate) value);
        } else if (this.delegate instanceof prefs.LastShownDatePreference) {
            ((prefs.LastShownDatePreference) this.delegate).set(value);
        } else {
            ((PreferenceStorage) this.delegate).store(value);
        }
    }

    /**
     * True when the papers ad counter plus one is divisible by 4, for example counts 3, 7 and 11.
     */
    public final boolean isPastLimit() {
        return Divisibility.isDivisible(((ServiceHolder) this.delegate).getPapersCounter() + 1, 4);
    }

    /**
     * FragmentManager.executePendingTransactions must be called on the main thread; the delegate
     * must be a FragmentActivity.
     */
    public final void flushPending() {
        // The host's fragment manager runs its queued transactions now (the chat-bot screen's
        // actions sheet is gone before the next message is shown).
        ((androidx.fragment.app.FragmentActivity) this.delegate).getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Only a view that has a parent is set to GONE (8), but the listener is told state 0 either
     * way.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ViewStateListener) this.delegate).onStateChanged(0);
    }

    /**
     * Bundle role: returns a copy that keeps only the "from" key and the keys starting with
     * "google.c.a.". The loop walks the source's keys while removing from the copy, so the set
     * being iterated is never changed. Example: {from, google.c.a.e, gcm.n.title} gives {from,
     * google.c.a.e}.
     */
    public final Bundle filteredBundleCopy() {
        Bundle source = (Bundle) this.delegate;
        Bundle bundle = new Bundle(source);
        for (String str : source.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * Gson role, kind 20: null becomes JsonNull. An Iterable is written with a List type built
     * from an element's class, and any other value with its runtime class. A Throwable from any
     * branch is handed to u5.c_2.g, and JsonNull is returned.
     */
    public final com.google.gson.JsonElement toJsonTree(Object value) {
        com.google.gson.Gson gson = (com.google.gson.Gson) this.delegate;
        com.google.gson.JsonNull jsonNull = com.google.gson.JsonNull.INSTANCE;
        if (value == null) {
            return jsonNull;
        }
        try {
            if (value instanceof Iterable) {
                Object first = jq.j.h0((Iterable) value);
                if (first == null) {
                    gson.getClass();
                    Class valueClass = value.getClass();
                    // When no element class is available, the collection's own runtime class is
                    // the serialization type.
                    com.google.gson.internal.bind.JsonTreeWriter writer = new com.google.gson.internal.bind.JsonTreeWriter();
                    gson.toJson(value, valueClass, writer);
                    com.google.gson.JsonElement tree = writer.get();
                    xq.j.d(tree, "toJsonTree(...)");
                    return tree;
                }
                // Lists are serialized with the element type of their first item.
                Type type = parameterizedType(first.getClass());
                gson.getClass();
                com.google.gson.internal.bind.JsonTreeWriter writer = new com.google.gson.internal.bind.JsonTreeWriter();
                // The declared type is List of that element's class, so Gson picks the element
                // adapter from it and not from each item's own class.
                gson.toJson(value, type, writer);
                com.google.gson.JsonElement tree = writer.get();
                xq.j.d(tree, "toJsonTree(...)");
                return tree;
            }
            gson.getClass();
            Class valueClass = value.getClass();
            com.google.gson.internal.bind.JsonTreeWriter writer = new com.google.gson.internal.bind.JsonTreeWriter();
            gson.toJson(value, valueClass, writer);
            // JsonTreeWriter builds the tree in memory, and get() returns its root once toJson has
            // finished.
            com.google.gson.JsonElement tree = writer.get();
            xq.j.d(tree, "toJsonTree(...)");
            return tree;
        } catch (Throwable e) {
            u5.c_2.g(e);
            return jsonNull;
        }
    }

    /**
     * Reports every request as not handled.
     */
    public final boolean handleActivityResult(int virtualViewId, int action, Bundle bundle) {
        return false;
    }

    /**
     * Typed-map role, kind 28: copies each entry into the LinkedHashMap delegate. Nulls, boxed
     * primitives, Strings and boxed arrays are kept as they are, and primitive arrays are boxed
     * element by element, so int[]{1, 2} becomes Integer[]{1, 2}. Any other type throws
     * IllegalArgumentException naming the key, after the entries handled before it have already
     * been stored.
     */
    public final void putAllTypedValues(HashMap hashMap) {
        Object boxedArray;
        xq.j.e(hashMap, "values");
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            xq.j.e(str, "key");
            Map map = (LinkedHashMap) this.delegate;
            boolean supported = false;
            if (value == null) {
                boxedArray = null;
            } else {
                kotlin.reflect.KClass valueType = xq.u_2.a(value.getClass());
                if (valueType.equals(xq.u_2.a(Boolean.TYPE)) || valueType.equals(xq.u_2.a(Byte.TYPE)) || valueType.equals(xq.u_2.a(Integer.TYPE)) || valueType.equals(xq.u_2.a(Long.TYPE)) || valueType.equals(xq.u_2.a(Float.TYPE)) || valueType.equals(xq.u_2.a(Double.TYPE)) || valueType.equals(xq.u_2.a(String.class)) || valueType.equals(xq.u_2.a(Boolean[].class)) || valueType.equals(xq.u_2.a(Byte[].class)) || valueType.equals(xq.u_2.a(Integer[].class)) || valueType.equals(xq.u_2.a(Long[].class)) || valueType.equals(xq.u_2.a(Float[].class)) || valueType.equals(xq.u_2.a(Double[].class)) || valueType.equals(xq.u_2.a(String[].class))) {
                    supported = true;
                }
                if (supported) {
                    boxedArray = value;
                } else if (valueType.equals(xq.u_2.a(boolean[].class))) {
                    boolean[] zArr = (boolean[]) value;
                    int length = zArr.length;
                    Boolean[] boolArr = new Boolean[length];
                    for (int i = 0; i < length; i++) {
                        boolArr[i] = Boolean.valueOf(zArr[i]);
                    }
                    boxedArray = boolArr;
                } else if (valueType.equals(xq.u_2.a(byte[].class))) {
                    byte[] bArr = (byte[]) value;
                    int length2 = bArr.length;
                    Byte[] bArr2 = new Byte[length2];
                    for (int i = 0; i < length2; i++) {
                        bArr2[i] = Byte.valueOf(bArr[i]);
                    }
                    boxedArray = bArr2;
                } else if (valueType.equals(xq.u_2.a(int[].class))) {
                    int[] iArr = (int[]) value;
                    int length3 = iArr.length;
                    Integer[] numArr = new Integer[length3];
                    for (int i = 0; i < length3; i++) {
                        numArr[i] = Integer.valueOf(iArr[i]);
                    }
                    boxedArray = numArr;
                } else if (valueType.equals(xq.u_2.a(long[].class))) {
                    long[] jArr = (long[]) value;
                    int length4 = jArr.length;
                    Long[] lArr = new Long[length4];
                    for (int i = 0; i < length4; i++) {
                        lArr[i] = Long.valueOf(jArr[i]);
                    }
                    boxedArray = lArr;
                } else if (valueType.equals(xq.u_2.a(float[].class))) {
                    float[] fArr = (float[]) value;
                    int length5 = fArr.length;
                    Float[] fArr2 = new Float[length5];
                    for (int i = 0; i < length5; i++) {
                        fArr2[i] = Float.valueOf(fArr[i]);
                    }
                    boxedArray = fArr2;
                } else if (valueType.equals(xq.u_2.a(double[].class))) {
                    double[] dArr = (double[]) value;
                    int length6 = dArr.length;
                    Double[] dArr2 = new Double[length6];
                    for (int i = 0; i < length6; i++) {
                        dArr2[i] = Double.valueOf(dArr[i]);
                    }
                    boxedArray = dArr2;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Key ");
                    sb.append(str);
                    sb.append(" has invalid type ");
                    sb.append(valueType);
                    throw new IllegalArgumentException(sb.toString());
                }
            }
            // put replaces an earlier value for the same key, and a LinkedHashMap keeps that key's
            // original insertion position.
            map.put(str, boxedArray);
        }
    }

    /**
     * Write-only delegate: stores the new value in the PreferenceStorage without checking the
     * property.
     */
    public final void setBackgroundFlag(Object obj, kotlin.reflect.KProperty property, Object obj2) {
        xq.j.e(obj, "thisRef");
        xq.j.e(property, "property");
        ((PreferenceStorage) this.delegate).store(obj2);
    }

    public final void checkSessionOnForeground() {
        // The library steps run in its own package (play-services-measurement-impl 22.1.0).
        com.google.android.gms.measurement.internal.MeasurementSessionAccess.checkSessionOnForeground(this.delegate);
    }

    public final void logEventByLevel(int level, String str, List list, boolean fromService, boolean fromClient) {
        // The library steps run in its own package (play-services-measurement-impl 22.1.0).
        com.google.android.gms.measurement.internal.MeasurementSessionAccess.logEventByLevel(this.delegate, level, str, list, fromService, fromClient);
    }

    /**
     * Unlike the other forwards, this one casts the delegate to zzhw before passing it on.
     */
    public final void recordScreenPath(Bundle bundle, String str) {
        // The library steps run in its own package (play-services-measurement-impl 22.1.0).
        com.google.android.gms.measurement.internal.MeasurementSessionAccess.recordScreenPath((com.google.android.gms.measurement.internal.zzhw) this.delegate, bundle, str);
    }

    public final void onActivityResumed(long timeMillis, boolean inBackground) {
        // The library steps run in its own package (play-services-measurement-impl 22.1.0).
        com.google.android.gms.measurement.internal.MeasurementSessionAccess.onActivityResumed(this.delegate, timeMillis, inBackground);
    }

    public final void startSession(long timeMillis, boolean inBackground) {
        // The library steps run in its own package (play-services-measurement-impl 22.1.0).
        com.google.android.gms.measurement.internal.MeasurementSessionAccess.startSession(this.delegate, timeMillis, inBackground);
    }

    public final boolean hasRecordedActivity() {
        // The library steps run in its own package (play-services-measurement-impl 22.1.0).
        return com.google.android.gms.measurement.internal.MeasurementSessionAccess.hasRecordedActivity((com.google.android.gms.measurement.internal.zzhw) this.delegate);
    }

    @Override
    public final boolean isReady() {
        // Gallery role: ready means the gallery is currently shown.
        return ((ImageGallery) this.delegate).isShown();
    }

    public final boolean isSessionExpired() {
        // The library steps run in its own package (play-services-measurement-impl 22.1.0).
        return com.google.android.gms.measurement.internal.MeasurementSessionAccess.isSessionExpired((com.google.android.gms.measurement.internal.zzhw) this.delegate);
    }

    @Override
    public final void startActivityForResult(int requestCode, Intent intent) {
        xq.j.e(intent, "intent");
        BaseFragment baseFragment = (BaseFragment) this.delegate;
        // A fragment without a host is rejected with IllegalStateException before any request is
        // made.
        if (baseFragment.getHost() == null) {
            throw new IllegalStateException(fl.h_2.p("Fragment ", baseFragment, " not attached to Activity"));
        }
        // The fragment manager queues the request behind its result launcher, so the result comes
        // back to this fragment; without a launcher only requestCode -1 can start.
        baseFragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onItemHoverEnter(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        Object popup = this.delegate;
        Handler handler = androidx.appcompat.view.menu.CascadingMenuAccess.hoverHandler(popup);
        // A null token removes all callbacks and messages on the handler, not only those for this
        // menu.
        handler.removeCallbacksAndMessages((Object) null);
        // The popup's own showing entries are private to appcompat; the role keeps its own copy of
        // the menus shown, outermost first.
        List<androidx.appcompat.view.menu.MenuBuilder> showingMenus = this.showingMenus;
        int size = showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == showingMenus.get(index)) {
                break;
            }
            index++;
        }
        // A menu not in the list is ignored, so nothing is posted for it.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        androidx.appcompat.view.menu.MenuBuilder next = nextIndex < showingMenus.size() ? showingMenus.get(nextIndex) : null;
        // The menu is the token, which lets onItemHoverExit cancel just this menu's pending
        // callback.
        handler.postAtTime(new s1_2(this, next, item, menu, 4), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * No virtual nodes exist, so the kind-16 node provider returns null for every id.
     */
    public final androidx.core.view.accessibility.AccessibilityNodeInfoCompat getFragmentAt(int virtualViewId) {
        return null;
    }

    @Override
    public final void onItemHoverExit(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem menuItem) {
        // Removes only the callbacks posted with this menu as token; those for other menus stay
        // queued.
        androidx.appcompat.view.menu.CascadingMenuAccess.hoverHandler(this.delegate).removeCallbacksAndMessages(menu);
    }

    @Override
    public final void startIntent(Intent intent) {
        xq.j.e(intent, "intent");
        // Delegates to startActivityIntent, which starts the activity without a request code.
        startActivityIntent(intent);
    }

    @Override
    public final Object get() {
        // Each call asks the inner provider for a Source and wraps it in a new SourceAdapter;
        // nothing is cached here.
        Source source = (Source) ((javax.inject.Provider) this.delegate).get();
        return new SourceAdapter(source);
    }

    @Override
    public final Context getContext() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return ((BaseFragment) this.delegate).requireContext();
    }

    @Override
    public final void startActivityIntent(Intent intent) {
        xq.j.e(intent, "intent");
        ((BaseFragment) this.delegate).startActivity(intent);
    }

    /**
     * Returns null for every focus type, so the node provider's findFocus finds nothing.
     */
    public final androidx.core.view.accessibility.AccessibilityNodeInfoCompat getFragmentForType(int focus) {
        return null;
    }

    /**
     * True for "1" or any case of "true"; a missing key gives null, which Boolean.parseBoolean
     * treats as false.
     */
    public final boolean getBooleanValue(String str) {
        String bundleString = getBundleString(str);
        return "1".equals(bundleString) || Boolean.parseBoolean(bundleString);
    }

    @Override
    public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
        ComponentWrapper client = this;
        // The result is stored and reported while holding the lock, so it cannot interleave with
        // onConnected.
        client.connectionLock.lock();
        try {
            client.connectionResult = connectionResult;
            client.updateConnection();
        } finally {
            client.connectionLock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ComponentWrapper client = this;
        Lock lock = client.connectionLock;
        lock.lock();
        try {
            if (client.connectionSuspended) {
                client.connectionSuspended = false;
                client.notifySuspended(cause);
            } else {
                client.connectionSuspended = true;
                client.connectionCallbacks.onConnectionSuspended(cause);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * The update step over the role's own state: a successful result tells the client's listener
     * it is connected, any other result that the connection failed.
     */
    private void updateConnection() {
        // Callers already hold connectionLock. A listener that does not implement the matching
        // interface gets nothing.
        com.google.android.gms.common.ConnectionResult result = this.connectionResult;
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            if (connectionListener instanceof com.google.android.gms.common.api.internal.ConnectionCallbacks) {
                ((com.google.android.gms.common.api.internal.ConnectionCallbacks) connectionListener).onConnected(null);
            }
        } else if (connectionListener instanceof com.google.android.gms.common.api.internal.OnConnectionFailedListener) {
            ((com.google.android.gms.common.api.internal.OnConnectionFailedListener) connectionListener).onConnectionFailed(result);
        }
    }

    /** Hands a second consecutive suspension to the client's listener. */
    private void notifySuspended(int cause) {
        // Called with connectionLock held by onConnectionSuspended.
        if (connectionListener instanceof com.google.android.gms.common.api.internal.ConnectionCallbacks) {
            ((com.google.android.gms.common.api.internal.ConnectionCallbacks) connectionListener).onConnectionSuspended(cause);
        }
    }

    @Override
    public final ImageList mapIntent(Intent intent) {
        Object result;
        if (intent == null) {
            return null;
        }
        boolean empty = false;
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                result = IntentExtras.getResultSelectedImages(intent);
            } else {
                result = intent.getParcelableArrayListExtra("result_selected_images");
            }
        } catch (Throwable e) {
            result = u5.c_2.g(e);
        }
        // A Throwable that iq.i.a yields for the result is reported to the ErrorReporter delegate
        // before the result is discarded.
        Throwable error = iq.i.a(result);
        if (error != null) {
            ((ErrorReporter) this.delegate).report(error);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        List list = (List) result;
        Collection collection = (Collection) list;
        if (collection == null || collection.isEmpty()) {
            empty = true;
        }
        if (empty) {
            return null;
        }
        return new ImageList(list);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ComponentWrapper client = this;
        client.connectionLock.lock();
        try {
            // RESULT_SUCCESS makes updateConnection call onConnected on the listener.
            client.connectionResult = com.google.android.gms.common.ConnectionResult.RESULT_SUCCESS;
            client.updateConnection();
        } finally {
            client.connectionLock.unlock();
        }
    }

    /**
     * Returns null for a missing, empty or non-integer value. For example "12" gives 12, while
     * "1.5" gives null and is logged.
     */
    public final Integer getIntValue(String str) {
        String bundleString = getBundleString(str);
        if (TextUtils.isEmpty(bundleString)) {
            return null;
        }
        try {
            return Integer.parseInt(bundleString);
        } catch (NumberFormatException e) {
            io.sentry.android.core.g0_2.p("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(str) + "(" + bundleString + ") into an int");
            return null;
        }
    }

    @Override
    public final void reset() {
        // Kind 8 dismisses the gallery with 0.0f. Every other kind treats the delegate as a View
        // and hides the soft keyboard from that view's window; a null view does nothing.
        switch (this.kind) {
            case 8:
                ((ImageGallery) this.delegate).dismiss(0.0f);
                return;
            default:
                View view = (View) this.delegate;
                if (view != null) {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
        }
    }

    @Override
    public final void loadThumbnail(SimpleDraweeView simpleDraweeView, String[] strArr, int position) {
        // Arrays.asList gives a fixed-size list backed by strArr, so the gallery shows the
        // caller's array elements starting at position.
        ImageGallery imageGallery = (ImageGallery) this.delegate;
        imageGallery.getClass();
        imageGallery.show(simpleDraweeView, Arrays.asList(strArr), position);
    }

    /**
     * PickerCallbacks' (position, images) hook, under the name its callers use: opens the gallery
     * over the images at the position, with no thumbnail to animate from.
     */
    @Override
    public final void onPermissionsResult(int position, String[] strArr) {
        loadThumbnail(null, strArr, position);
    }

    /**
     * A failed task completes the target with the wrapped exception; a cancelled task
     * cancels it, and any other completes it with the task's result.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        Exception exception = task.getException();
        // The exception is checked before the cancel flag and the result, because Task.getResult
        // throws for a failed task.
        if (exception == null) {
            if (task.isCanceled()) {
                ((kotlinx.coroutines.CancellableContinuationImpl) this.delegate).cancel(null);
            } else {
                ((kotlinx.coroutines.CancellableContinuationImpl) this.delegate).resumeWith(task.getResult());
            }
        } else {
            ((kotlinx.coroutines.CancellableContinuationImpl) this.delegate).resumeWith(u5.c_2.g(exception));
        }
    }

    @Override
    public final void startActivities2(Intent[] intentArr) {
        // Starts through the fragment's context with no options bundle, so it throws when the
        // fragment is not attached.
        getContext().startActivities(intentArr, (Bundle) null);
    }

    /**
     * General constructor: stores any kind and delegate without checking them, so the caller must
     * pair them correctly.
     */
    public ComponentWrapper(int kind, Object obj) {
        this.kind = kind;
        this.delegate = obj;
    }

    /** The wrapped object (the delegate this wrapper was built around, e.g. an ErrorTracker). */
    public final Object unwrap() {
        return delegate;
    }

    /**
     * Notification-action router role: the route callback the service's router reports to
     * (ActivityHost kind 7 installs a handler.RouteHandler before building the dispatcher).
     */
    public Object callback;

    /**
     * Toolbar role, kind 9: the analytics delegate is kept, and a click on the navigation icon
     * runs the SwitchTask through an ActionClickListener of kind 5.
     */
    public ComponentWrapper(CrossIconToolbar toolbarBinding, Analytics analyticsDelegate, Analytic analytics) {
        this.kind = 9;
        xq.j.e(analytics, "analytics");
        this.delegate = analyticsDelegate;
        // SwitchTask kind 26: the rules close event, then the router closes the screen.
        SwitchTask navigationAction = new SwitchTask(analytics, 26, this);
        ((Toolbar) toolbarBinding.toolbar).setNavigationOnClickListener(new ActionClickListener(5, navigationAction));
    }

    /**
     * Gson role, kind 20: the instance toJsonTree serializes with.
     */
    public ComponentWrapper(com.google.gson.Gson gson) {
        this.kind = 20;
        xq.j.e(gson, "gson");
        this.delegate = gson;
    }

    /**
     * Item-binding role, kind 29: only the holder is kept, as the object getBinding returns.
     */
    public ComponentWrapper(WidgetFactory factory, ItemBinding holder) {
        this.kind = 29;
        this.delegate = holder;
    }

    /**
     * Saved-state role, kind 25: registers an entry under "image_gallery_frames" that starts with
     * an empty list.
     */
    public ComponentWrapper(StateRegistry registry) {
        this.kind = 25;
        StateEntry entry = new StateEntry("image_gallery_frames", new ArrayList(), 4, 9);
        this.delegate = entry;
        registry.register(entry);
    }

    /**
     * Gallery role, kind 8: builds the ImageGallery with its own kind-25 frames wrapper. It turns
     * off the gallery's show/hide animation and adds this wrapper's listener and observer to the
     * listener holder, so gallery events come back here.
     */
    public ComponentWrapper(gallery.ControllerFactory options, BaseActivity host, SavedStateRegistryImpl registry, DialogHost imageSource, GalleryBindings actions) {
        this.kind = 8;
        SharedTaskHolder listeners = new SharedTaskHolder(26);
        OptionsMenuInvalidator callbacks = new OptionsMenuInvalidator(host);
        ComponentWrapper frames = new ComponentWrapper(registry);
        ImageGallery gallery = new ImageGallery(host, registry, imageSource, frames, options, listeners, callbacks, actions, R.style.DromImagePickerImageGallery_Theme_Dialog);
        this.delegate = gallery;
        gallery.showHideAnimation.value = Boolean.FALSE;
        GalleryListener galleryListener = new GalleryListener(1, this);
        // Each set is created only when it is still null, so listeners already in the holder are
        // kept.
        if ((HashSet) listeners.first == null) {
            listeners.first = new HashSet<>(1);
        }
        ((HashSet) listeners.first).add(galleryListener);
        GalleryObserver galleryObserver = new GalleryObserver(1, this);
        if ((HashSet) listeners.second == null) {
            listeners.second = new HashSet<>(1);
        }
        ((HashSet) listeners.second).add(galleryObserver);
    }

    public ComponentWrapper(Bundle bundle) {
        this.kind = 21;
        // The bundle is copied, so keys the caller adds or removes later do not show up in this
        // wrapper.
        this.delegate = new Bundle(bundle);
    }
}
