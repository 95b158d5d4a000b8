/*
 * Concrete binding for ref_questions_activity: slot 0 holds a CoordinatorLayout root, slot 1 a
 * content LinearLayout that holds the included tab layout in slot 2, and slots 3 to 6 hold four
 * views by id. The constructor casts the slots to the parent's fields and links the include as a
 * contained binding. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the include, while onFieldChange marks this binding dirty when
 * the include as a whole changes.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;

public class RefQuestionsActivityBindingImpl extends RefQuestionsActivityBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has seven entries, matching the binding array size.
        sIncludes = new IncludedLayouts(7);
        // Index 1, the content LinearLayout, hosts one include tagged questions_tab_layout, whose
        // binding fills slot 2.
        sIncludes.setIncludes(1,
                new String[] {"questions_tab_layout"},
                new int[] {2},
                new int[] {R.layout.questions_tab_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.hint, 4);
        sViewsWithIds.put(R.id.next_button_container, 5);
        sViewsWithIds.put(R.id.go_to_next_button, 6);
    }

    private final CoordinatorLayout rootView;
    private final LinearLayout contentView;
    private long mDirtyFlags = -1L;

    public RefQuestionsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RefQuestionsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves field id 0 for tabsLayout; slots 6, 4, 5, 2 and 3 follow the
        // parent's parameter order.
        super(bindingComponent, root, 1, (Button) bindings[6], (FloatingActionButton) bindings[4],
                (FrameLayout) bindings[5], (QuestionsTabLayoutBinding) bindings[2], (ViewPagerScrollSwitcher) bindings[3]
        );
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // The content layout is held here only so its tag can be cleared; it has no public field.
        this.contentView = (LinearLayout) bindings[1];
        this.contentView.setTag(null);
        // Must come after super, which assigns tabsLayout.
        setContainedBinding(this.tabsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; onChangeTabsLayout ORs in 1, so the flags become 3 if the
            // include changes before the pass runs.
            mDirtyFlags = 2;
        }
        tabsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabsLayout.hasPendingBindings()) {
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
        tabsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabsLayout((QuestionsTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabsLayout(QuestionsTabLayoutBinding TabsLayout, int fieldId) {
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
        // Runs the include's bindings after this binding's flags are cleared.
        executeBindingsOn(tabsLayout);
    }
}
