/*
 * Concrete binding for school_review_activity that fills 14 view slots, sets fonts on three text
 * views and drives the included app bar binding. mapBindings finds slots 1 to 3 by binding tag,
 * slot 4 from the main_appbar include and slots 5 to 13 from sViewsWithIds. The constructor passes
 * them to the superclass with one observed field, which is the include. mDirtyFlags is guarded by
 * the object's lock. invalidateAll sets bit 0x2 and app bar changes set bit 0x1; executeBindings
 * clears both and then runs the app bar's own pass.
 */
package ru.mibevia.pdd.android.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.font.FontUtils;

public class RalvoZoActivityBindingImpl extends RalvoZoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Index 0 is the parent of the include; main_appbar is inflated from layout main_appbar
        // into slot 4.
        sIncludes.setIncludes(0, new String[] {"main_appbar"}, new int[] {4}, new int[] {ru.mibevia.pdd.android.app.R.layout.main_appbar});
        // Views without binding expressions are found by id; the labels and the edit text in slots
        // 1 to 3 are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.main_scroll, 5);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.main_content, 6);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.rate_content, 7);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.theory_label, 8);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.theory_rating_bar, 9);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.practice_label, 10);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.practice_rating_bar, 11);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.administration_label, 12);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.administration_rating_bar, 13);
    }

    /**
     * Every bit is set so the binding is pending until the constructor's invalidateAll sets the
     * flags to exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RalvoZoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is one more than the highest slot index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RalvoZoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.RatingBar) bindings[13]
            , (ru.mibevia.pdd.android.app.databinding.MainAppbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[9]
            );
        // The root LinearLayout is held only here, because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rateSchoolExperienceLabel.setTag(null);
        this.rateSchoolLabel.setTag(null);
        this.rateRalvoZoEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only place that sets bit 0x2, and only that bit leads
                // executeBindings to apply fonts.
                mDirtyFlags = 2L;
        }
        // Invalidating the include as well makes the next pass rebind the app bar, not only this
        // layout.
        mainAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include tracks its own dirty state, so work pending there keeps this binding
        // pending.
        if (mainAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on ties the include's observers to the same lifecycle as this
        // binding.
        mainAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainAppbar((ru.mibevia.pdd.android.app.databinding.MainAppbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind. Bit 0x1 is recorded, but
     * executeBindings tests only 0x2, so an app bar change reruns the app bar without touching the
     * fonts.
     */
    private boolean onChangeMainAppbar(ru.mibevia.pdd.android.app.databinding.MainAppbarBinding MainAppbar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock keeps an invalidation that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the fonts are set; after only an
        // app bar change they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                FontUtils.setFont(this.rateSchoolExperienceLabel, this.rateSchoolExperienceLabel.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(this.rateSchoolLabel, this.rateSchoolLabel.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(this.rateRalvoZoEditText, this.rateRalvoZoEditText.getResources().getString(R.string.font_roboto_regular));
        }
        // Runs after this layout's own updates on every pass, whatever the flags held.
        executeBindingsOn(mainAppbar);
    }
}
