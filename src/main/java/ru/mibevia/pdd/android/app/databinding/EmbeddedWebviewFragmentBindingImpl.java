/*
 * Concrete binding for the embedded webview layout, with no variables or expressions. The public
 * constructor has mapBindings fill a three-slot array, with slot 0 the root FrameLayout and the
 * ids in sViewsWithIds giving slots 1 and 2, then hands those views up to the base class.
 * mDirtyFlags records pending work under this object's lock, and executeBindings only clears it.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import ru.mibevia.pdd.android.app.R;

public class EmbeddedWebviewFragmentBindingImpl extends EmbeddedWebviewFragmentBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot; the slot numbers must match the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(2131296737, 2);
    }
    private final FrameLayout mboundView0;
    private  long mDirtyFlags = -1L;

    public EmbeddedWebviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmbeddedWebviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                    , (LoadingView) bindings[2]
                    , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from the start: mDirtyFlags begins at -1 and invalidateAll sets 1, until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, matching a localFieldCount of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
