/*
 * Concrete binding for stat_item that only locates views and never writes to them. mapBindings
 * fills a five-slot array using the id table: slot 0 is the root LinearLayout, and slots 1 to 4
 * hold the named views. The private constructor reorders these slots into the parent's argument
 * order. A dirty flag guarded by the instance lock tracks pending bindings: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.TricolorProgress;

public class StatItemBindingImpl extends StatItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // themeNameText takes 1, solved 2, total 3 and progress 4; slot 0 stays for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.themeNameText, 1);
        sViewsWithIds.put(R.id.solved, 2);
        sViewsWithIds.put(R.id.total, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public StatItemBindingImpl(DataBindingComponent f_2Var, View view) {
        // 5 is the array size, the root plus four mapped views.
        this(f_2Var, view, ViewDataBinding.mapBindings(f_2Var, view, 5, sIncludes, sViewsWithIds));
    }

    private StatItemBindingImpl(DataBindingComponent f_2Var, View view, Object[] objArr) {
        // Reorders slots into the parent's order: progress from 4, solved from 2, themeNameText
        // from 1, total from 3. A changed id table must change these indexes with it.
        super(f_2Var, view, 0, (TricolorProgress) objArr[4], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[3]);
        // -1 marks all bits dirty; invalidateAll in this constructor replaces it with 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // After the root's tag is cleared, setRootTag attaches this binding to the root view.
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
            // Stays true after construction until executeBindings runs once.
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
        // The flag is set before the rebind request, so hasPendingBindings already reports true
        // when the request is made.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }
}
