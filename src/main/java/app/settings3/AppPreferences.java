/*
 * Exposes app settings backed by a SharedPreferences instance as typed properties. Each setting is
 * a DialogState built from a value type, a key, a default and the preferences, then wrapped in a
 * TypedDelegate or ComponentWrapper. Getters and setters pass the delegate a property reference
 * from propertyDelegates. Several category getters all return the same stored paper category.
 */
package app.settings3;

import android.content.SharedPreferences;

import app.core2.TypedDelegate;

import app.interop.ComponentWrapper;

import app.prefs.DialogState;

import app.util.HashUtils;

import xq.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AppPreferences implements tags.TagProvider {

    /**
     * Property references in a fixed order: 0 paperCategory, 1 returnUserDaily, 2 notifyNewApps, 3
     * and 4 the score and votes, and 5 to 7 the three last-sync strings. This class and
     * PushSettingsTracker read entries by index, so reordering the array breaks those lookups.
     */
    public static final KProperty[] propertyDelegates;

    /**
     * Last-sync values are String settings whose given default is null.
     */
    public final ComponentWrapper lastSyncPaperResults;

    public final ComponentWrapper lastSyncQuestionResults;

    public final ComponentWrapper lastSyncThemeResults;

    public final TypedDelegate paperCategory$delegate;

    public final TypedDelegate returnUserDaily$delegate;

    public final TypedDelegate notifyNewApps$delegate;

    public final TypedDelegate dromAutoScore$delegate;

    public final TypedDelegate dromAutoVotes$delegate;

    static {
        MutablePropertyReference1Impl paperCategoryProperty = new MutablePropertyReference1Impl(AppPreferences.class, "paperCategory", "getPaperCategory()I", 0);
        // Entry 1 comes from HashUtils.propertyReference rather than a direct
        // MutablePropertyReference1Impl. Every other entry is built the same way, from the
        // property name and its getter signature.
        propertyDelegates = new KProperty[]{paperCategoryProperty, HashUtils.propertyReference(Reflection.a, AppPreferences.class, "returnUserDaily", "getReturnUserDaily()Z"), new MutablePropertyReference1Impl(AppPreferences.class, "notifyNewApps", "getNotifyNewApps()Z", 0), new MutablePropertyReference1Impl(AppPreferences.class, "dromAutoScore", "getDromAutoScore()F", 0), new MutablePropertyReference1Impl(AppPreferences.class, "dromAutoVotes", "getDromAutoVotes()I", 0), new MutablePropertyReference1Impl(AppPreferences.class, "lastSyncPaperResults", "getLastSyncPaperResults()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AppPreferences.class, "lastSyncThemeResults", "getLastSyncThemeResults()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(AppPreferences.class, "lastSyncQuestionResults", "getLastSyncQuestionResults()Ljava/lang/String;", 0)};
    }

    /**
     * Builds one delegate per setting over the given preferences. The defaults passed are -1 for
     * the paper category, true for daily returns, false for new-app notices and null for the
     * last-sync strings.
     */
    public AppPreferences(SharedPreferences sharedPreferences) {
        this.paperCategory$delegate = new TypedDelegate(6, new DialogState(Reflection.a(Integer.class), "SELECTED_PAPER_CATEGORY", -1, sharedPreferences).build());
        this.returnUserDaily$delegate = new TypedDelegate(6, new DialogState(Reflection.a(Boolean.class), "RETURN_USER_DAILY", Boolean.TRUE, sharedPreferences).build());
        this.notifyNewApps$delegate = new TypedDelegate(6, new DialogState(Reflection.a(Boolean.class), "NOTIFY_NEW_APPS", Boolean.FALSE, sharedPreferences).build());
        this.dromAutoScore$delegate = new TypedDelegate(6, new DialogState(Reflection.a(Float.class), "DROM_AUTO_SCORE_KEY", Float.valueOf(4.9f), sharedPreferences).build());
        this.dromAutoVotes$delegate = new TypedDelegate(6, new DialogState(Reflection.a(Integer.class), "DROM_AUTO_VOTES_KEY", 846299, sharedPreferences).build());
        this.lastSyncPaperResults = new ComponentWrapper(11, new DialogState(Reflection.a(String.class), "LAST_SYNC_PAPER_RESULTS", null, sharedPreferences).build());
        this.lastSyncThemeResults = new ComponentWrapper(11, new DialogState(Reflection.a(String.class), "LAST_SYNC_THEME_RESULTS", null, sharedPreferences).build());
        this.lastSyncQuestionResults = new ComponentWrapper(11, new DialogState(Reflection.a(String.class), "LAST_SYNC_QUESTION_RESULTS", null, sharedPreferences).build());
    }

    public final int getPaperCategory() {
        KProperty property = propertyDelegates[0];
        // The delegate returns a boxed value, which is unboxed here through Number.intValue.
        return ((Number) this.paperCategory$delegate.getValue(this, property)).intValue();
    }

    /** Stores the selected paper category (0 = AB, 1 = CD; -1 = none chosen yet). */
    public final void setPaperCategory(int category) {
        KProperty property = propertyDelegates[0];
        // Boxes the category and writes it through the same delegate and property entry 0 that the
        // getter reads.
        this.paperCategory$delegate.setValue(this, property, Integer.valueOf(category));
    }

    /** The selected paper category (the same stored value as {@link #getPaperCategory()}). */
    public final int getPaperCategory2() {
        return getPaperCategory();
    }

    /** The selected paper category (the same stored value as {@link #getPaperCategory()}). */
    public final int getCategory() {
        return getPaperCategory();
    }

    /** The selected paper category (the same stored value as {@link #getPaperCategory()}). */
    public final int getCategoryId() {
        return getPaperCategory();
    }

    /** The category the questions are taken from: the selected paper category. */
    @Override
    public final int getCurrentTagId() {
        // Gives TagProvider callers the paper category, so a change made through setPaperCategory
        // also changes the current tag id.
        return getPaperCategory();
    }
}
