/*
 * Binds the notification settings layout: mapBindings fills a four-slot array using the static id
 * table, the private constructor casts those slots into the parent's view fields, and the dirty
 * flag is the only state. The layout has no variables or observed fields, so invalidateAll sets
 * the flag and requests a rebind, while executeBindings only clears it.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norlavia.android.alrevio.widget.form.DromTextInfoView;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.DromKeyValueView;

public class NotificationSettingsActivityBindingImpl extends NotificationSettingsActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootView;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NotificationSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // Slot 0 receives the root LinearLayout, and slots 1 to 3 receive the views whose ids the
        // static block registers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotificationSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Slots 2, 3 and 1 are passed in that order to match the parent's parameters; a local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0,
                (DromKeyValueView) bindings[2],
                (DromTextInfoView) bindings[3], (DromTextInfoView) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_user_daily, 1);
        sViewsWithIds.put(R.id.daily_notification_time, 2);
        sViewsWithIds.put(R.id.notify_new_apps, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
