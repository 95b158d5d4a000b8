/*
 * Binds a start-screen layout that has no variables of its own. Its only dynamic part is an
 * included marathon_top_button layout nested inside the view at slot 1. One bit of mDirtyFlags
 * stands for that include. Invalidation, pending checks, lifecycle owner and executeBindings are
 * each passed on to the include's binding, so both always rebind together.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.mibevia.pdd.android.app.R;

 public class StartMarathonActivityBindingImpl extends StartMarathonActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the include's container 1, the include's own binding 2, and three
        // plain id views 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Says that the view at slot 1 holds the marathon_top_button include, whose binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"marathon_top_button"},
            new int[] {2},
            new int[] {R.layout.marathon_top_button});
        // Views with ids but no expressions get slots 3 to 5; the private constructor casts them
        // into the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_root, 3);
        sViewsWithIds.put(R.id.adaptive_layout, 4);
        sViewsWithIds.put(R.id.start_marathon, 5);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Binding of the included layout; this binding forwards its rebind, pending and lifecycle
     * calls to it.
     */
    private final MarathonTopButtonBinding mboundView1;

    public StartMarathonActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array in slot order for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StartMarathonActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.mibevia.pdd.core.ui.custom.AdaptiveLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (ru.mibevia.pdd.core.ui.custom.RootFrameLayout) bindings[3]
            );
        // Clears the tag that mapping used to find this view; the root gets its own tag through
        // setRootTag.
        this.marathonTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MarathonTopButtonBinding) bindings[2];
        // Registers the include as a child of this binding before the first invalidateAll touches
        // it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, then invalidates the include as well, so a full refresh reaches
                // both.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the include observes LiveData on the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags, then only runs the include's bindings; this layout has no
            // expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
    flag mapping end*/
}
