/*
 * Fills the profile binding from the inflated tree: mapBindings collects the views into nine
 * slots, the private constructor hands them to the superclass, and a dirty-flag bitmask drives
 * rebinding. Bits 0 to 2 record changes reported by the nested school, app bar and city bindings,
 * and bit 3 records a full invalidation. executeBindings sets no values itself; it clears the
 * flags and runs the three nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner likewise forward to those nested bindings.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlavia.android.alrevio.widget.container.LinearShadowContainer;

import ru.mibevia.pdd.android.app.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Within the view in slot 1, the two view_text_info includes go to slots 3 and 4; the
        // main_appbar include on the root goes to slot 2.
        sIncludes.setIncludes(1, new String[]{"view_text_info", "view_text_info"}, new int[]{3, 4}, new int[] {R.layout.view_text_info, R.layout.view_text_info});
        sIncludes.setIncludes(0, new String[]{"main_appbar"}, new int[]{2}, new int[] {R.layout.main_appbar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 5 to 8; slots 0 and 1 are the root container and the inner
        // linear layout.
        sViewsWithIds.put(R.id.name_edit, 5);
        sViewsWithIds.put(R.id.name_length, 6);
        sViewsWithIds.put(R.id.school_description, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
    }

    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll replaces the value with bit 3.
     */
    private long mDirtyFlags = -1L;
    private final LinearShadowContainer mboundView0;
    private final LinearLayout mboundView1;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // Three local fields: the ids 0 to 2 that onFieldChange maps to the nested bindings.
        super(bindingComponent, root, 3
            , (com.norlavia.android.alrevio.widget.loading.LoadingView) bindings[8]
            , (ru.mibevia.pdd.android.app.databinding.MainAppbarBinding) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (ru.mibevia.pdd.android.app.databinding.ViewTextInfoBinding) bindings[3]
            , (ru.mibevia.pdd.android.app.databinding.ViewTextInfoBinding) bindings[4]
            );
        this.mboundView0 = (com.norlavia.android.alrevio.widget.container.LinearShadowContainer) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mainAppbar.invalidateAll();
        userCity.invalidateAll();
        userSchool.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainAppbar.hasPendingBindings()) {
            return true;
        }
        if (userCity.hasPendingBindings()) {
            return true;
        }
        if (userSchool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainAppbar.setLifecycleOwner(lifecycleOwner);
        userCity.setLifecycleOwner(lifecycleOwner);
        userSchool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is userSchool, 1 is mainAppbar and 2 is userCity; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUserSchool((ru.mibevia.pdd.android.app.databinding.ViewTextInfoBinding) object, fieldId);
            case 1 :
                return onChangeMainAppbar((ru.mibevia.pdd.android.app.databinding.MainAppbarBinding) object, fieldId);
            case 2 :
                return onChangeUserCity((ru.mibevia.pdd.android.app.databinding.ViewTextInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserSchool(ViewTextInfoBinding UserSchool, int fieldId) {
        // Only field id 0 sets the bit and asks for a rebind; changes to other fields return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainAppbar(MainAppbarBinding MainAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCity(ViewTextInfoBinding UserCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock means a change arriving during this pass sets
            // fresh bits for the next one; the snapshot itself is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainAppbar);
        executeBindingsOn(userCity);
        executeBindingsOn(userSchool);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): userSchool
        flag 1 (0x2L): mainAppbar
        flag 2 (0x4L): userCity
        flag 3 (0x8L): null
    flag mapping end*/
}
