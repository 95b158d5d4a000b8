/*
 * Holds nothing beyond the root view. The constructor collects the root into a one-slot array and
 * clears its tag, then stores this binding on it and marks the binding dirty. The dirty bit is the
 * only state, and each access to it is under the instance lock.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of {@code drom_auto_app_info}: only the root view, with no variables to bind.
 */
public class DromAutoAppInfoBindingImpl extends DromAutoAppInfoBinding {

    /**
     * Starts with all bits set. invalidateAll in the constructor narrows it to 1, and
     * executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;

    public DromAutoAppInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private DromAutoAppInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
