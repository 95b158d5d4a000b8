/*
 * Concrete binding for stat_activity that only locates views. executeBindings writes nothing to
 * them, and setVariable stores nothing. The static table maps each view id to a slot in the array
 * that mapBindings fills. The public constructor passes that array to the private one, which gives
 * slots 2 and 1 to the parent fields and keeps slot 0 as the root LinearLayout. A dirty flag
 * tracks pending work: invalidateAll sets it and executeBindings clears it, both under the
 * instance lock.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.mibevia.pdd.android.app.R;

public class StatActivityBindingImpl extends StatActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root, so named views start at 1: total takes slot 1 and themes
        // takes slot 2, matching the casts in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.total, 1);
        sViewsWithIds.put(R.id.themes, 2);
    }

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public StatActivityBindingImpl(DataBindingComponent f_2Var, View view) {
        // 3 is the array size, one root plus two mapped views.
        this(f_2Var, view, ViewDataBinding.mapBindings(f_2Var, view, 3, sIncludes, sViewsWithIds));
    }

    private StatActivityBindingImpl(DataBindingComponent f_2Var, View view, Object[] objArr) {
        super(f_2Var, view, 0, (RecyclerView) objArr[2], (TextView) objArr[1]);
        // -1 sets every bit, but invalidateAll below narrows it to 1 straight away.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Removes the root's tag after mapBindings has read it; setRootTag then records this
        // binding against the root view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings resets the flag to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled and keeps no value.
        return true;
    }
}
