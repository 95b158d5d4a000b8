/*
 * Concrete binding for a questions_tab_layout whose root is an AppBarLayout holding the included
 * tab strip layout. It keeps the nested binding in step with itself: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the include.
 * onFieldChange marks this binding dirty when the include as a whole reports a change.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import ru.mibevia.pdd.android.app.R;

public class QuestionsTabLayoutBindingImpl extends QuestionsTabLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0, the root, contains one include tagged recycler_tab_layout, whose
        // binding goes into slot 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"recycler_tab_layout"},
                new int[] {1},
                new int[] {R.layout.recycler_tab_layout});
        sViewsWithIds = null;
    }

    private final AppBarLayout rootView;
    private long mDirtyFlags = -1L;

    public QuestionsTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private QuestionsTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the include; the four-argument constructor leaves
        // mainAppbar null.
        super(bindingComponent, root, 1, (RecyclerTabLayoutBinding) bindings[1]);
        setContainedBinding(this.include);
        this.rootView = (AppBarLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full rebind; bit value 1 is set by onChangeInclude, so a
            // whole-include change afterwards makes the flags 3.
            mDirtyFlags = 2;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone also counts.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((RecyclerTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(RecyclerTabLayoutBinding include, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding's own flags are cleared first, then the include's bindings are executed.
        executeBindingsOn(include);
    }
}
