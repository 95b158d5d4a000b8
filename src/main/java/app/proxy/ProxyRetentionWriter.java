package app.proxy;

import android.content.Context;
import android.content.SharedPreferences;

import listwidget.ResultBinder;

import preferences.PreferencesUtil;

import app.provider.ContextHolder;

import binding.ItemBinding;

import source.ListSource;

import com.google.android.gms.tasks.OnSuccessListener;

import app.list.ListWidget;
import app.list.WidgetList;

/**
 * Serves two roles depending on what target holds: a Context when used as a result callback, a
 * ContextHolder when used as a list binder.
 */
public final class ProxyRetentionWriter implements ResultBinder, OnSuccessListener {
    public final Object target;
    public final boolean proxyRetention;

    public ProxyRetentionWriter(Object owner, boolean retention) {
        this.target = owner;
        this.proxyRetention = retention;
    }

    @Override
    public void onSuccess(Object obj) {
        Context context = (Context) this.target;
        Void it = (Void) obj;
        // The stored flag is the value captured at construction, not re-read; the success result
        // itself carries nothing.
        SharedPreferences.Editor edit = PreferencesUtil.from(context).edit();
        edit.putBoolean("proxy_retention", proxyRetention);
        edit.apply();
    }

    @Override
    public void bind(Object obj, ItemBinding rangeCallback) {
        ContextHolder contextHolder = (ContextHolder) this.target;
        WidgetList items = (WidgetList) obj;
        ListSource bindingTarget = (ListSource) rangeCallback;
        // Clearing first makes repeated binds idempotent instead of appending duplicate nested
        // lists.
        items.clear();
        // The screen layout (ListScreenFactories.createScreenLayout: second = the screen's list,
        // third = its recommendations list, fourth = its training section): the section first.
        items.addNestedList((ListWidget) contextHolder.fourth);
        // The recommendations list is only shown while there are recommendations to show.
        if (proxyRetention) {
            items.addNestedList((ListWidget) contextHolder.third);
        }
    }
}
