/*
 * Connects the marathon result screen layout to its typed fields and to the nested binding of its
 * included top-button layout. The public constructor collects fifteen slots, which are the root,
 * the marathonTop container, the included binding and twelve id views. The private constructor
 * casts each slot and registers the included binding as a child. Every lifecycle call is passed
 * down to that child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. So
 * the screen counts as bound only when both it and the button layout are clean.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norlavia.android.alrevio.widget.loading.LoadingView;
import com.google.android.material.divider.MaterialDivider;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.core.ui.custom.AdaptiveLayout;
import ru.mibevia.pdd.core.ui.custom.RootFrameLayout;

public class MarathonResultActivityBindingImpl extends MarathonResultActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen is the total slot count, covering root 0, container 1, included binding 2 and
        // views 3 to 14, and it must match the count given to mapBindings. The include entry says
        // the view in slot 1 holds one marathon_top_button include, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"marathon_top_button"},
            new int[] {2},
            new int[] {R.layout.marathon_top_button});
        sViewsWithIds = new SparseIntArray();
        // The id views start at slot 3, because slots 0 to 2 are taken by the root, the container
        // and the include.
        sViewsWithIds.put(R.id.widget_root, 3);
        sViewsWithIds.put(R.id.adaptive_layout, 4);
        sViewsWithIds.put(R.id.correct_count_title, 5);
        sViewsWithIds.put(R.id.correct_questions_count, 6);
        sViewsWithIds.put(R.id.errors, 7);
        sViewsWithIds.put(R.id.without_errors, 8);
        sViewsWithIds.put(R.id.rating_loading_view, 9);
        sViewsWithIds.put(R.id.nick_root, 10);
        sViewsWithIds.put(R.id.nick, 11);
        sViewsWithIds.put(R.id.edit, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.top_place, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MarathonTopButtonBinding topButtonBinding;

    public MarathonResultActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings inflates nothing new; it walks the existing views, and because of sIncludes
        // it also binds the included layout and puts that binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private MarathonResultActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order. For example, divider is slot 13,
        // edit is 12 and marathonTop is 1, the container holding the include.
        super(bindingComponent, root, 0
            , (AdaptiveLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (MaterialDivider) bindings[13]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (LoadingView) bindings[9]
            , (TextView) bindings[14]
            , (RootFrameLayout) bindings[3]
            , (TextView) bindings[8]
            );
        // The container carries a tag because it holds the include, and the tag is cleared here
        // along with the root's.
        this.marathonTop.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topButtonBinding = (MarathonTopButtonBinding) bindings[2];
        // Registering the include as a child is what lets it be tracked with this binding,
        // alongside the explicit calls below.
        setContainedBinding(this.topButtonBinding);
        setRootTag(root);
        // Runs after topButtonBinding is assigned, because invalidateAll uses it and would
        // otherwise reach a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The child is invalidated too, so a full refresh also redraws the included button layout.
        topButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the included layout has work left, even when this
        // binding's own flag is 0.
        if (topButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true and the value is dropped; neither this layout nor its include takes
        // variables here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle owner as the screen.
        topButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; executing just clears its flag and then runs
        // the included binding's pending work.
        ViewDataBinding.executeBindingsOn(topButtonBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
