/*
 * Resolves the list, the search results and the empty-state views into a five-slot array by id,
 * then casts them into the base class's fields. A single dirty bit, guarded by the instance lock,
 * marks a pending pass: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.alrevio.widget.container.TouchyRecyclerView;

import ru.mibevia.pdd.android.app.R;

/**
 * Binding of {@code activity_school_select}: slot 0 is the root, slots 1 to 4 the views with ids;
 * it binds no variables.
 */
public class ActivitySchoolSelectBindingImpl extends ActivitySchoolSelectBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot indexes are list 1, search results 2, empty container 3 and empty text 4; the casts
        // in the constructor must use these same numbers.
        sViewsWithIds.put(R.id.school_list, 1);
        sViewsWithIds.put(R.id.search_result_list, 2);
        sViewsWithIds.put(R.id.school_empty_container, 3);
        sViewsWithIds.put(R.id.school_empty_text, 4);
    }

    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySchoolSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySchoolSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: container is slot 3, text
        // 4, list 1 and results 2.
        super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[4],
                (RecyclerView) bindings[1], (TouchyRecyclerView) bindings[2]);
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
