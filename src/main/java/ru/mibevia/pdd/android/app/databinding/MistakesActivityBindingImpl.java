/*
 * Backs mistakes_activity. It has no expressions of its own and mainly drives the nested binding
 * for the included questions_tab_layout. Invalidation, the pending-bindings check, the lifecycle
 * owner and each binding pass are all forwarded to tabsLayout. A full change reported by that
 * child sets bit 0x1, so this binding counts as pending too.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.mibevia.pdd.android.app.R;

public class MistakesActivityBindingImpl extends MistakesActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots. The include sits inside slot 1, which is linearLayout, and its
        // binding takes slot 2. Slots 3 to 5 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"questions_tab_layout"}, new int[]{2}, new int[]{R.layout.questions_tab_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.solve_again_root, 4);
        sViewsWithIds.put(R.id.solve_again_button, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MistakesActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MistakesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field, id 0, which onFieldChange treats as tabsLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding) bindings[2]
            , (ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher) bindings[3]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes tabsLayout part of this binding, so its bindings run from this binding's pass
        // through executeBindingsOn.
        setContainedBinding(this.tabsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included views.
        tabsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the child counts as pending here as well.
        if (tabsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Both arguments are ignored and every id reports true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        tabsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 is handled, and the cast assumes it holds the tabs binding.
        return onChangeTabsLayout((ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding) object, fieldId);
    }

    private boolean onChangeTabsLayout(ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding tabsLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding tabsLayout = this.tabsLayout;
        // The flags are cleared but never read here; the only work is running the child's pending
        // bindings.
        executeBindingsOn(tabsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
