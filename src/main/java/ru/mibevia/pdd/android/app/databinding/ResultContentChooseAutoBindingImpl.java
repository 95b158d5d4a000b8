/*
 * Concrete binding for result_content_choose_auto that finds its three views and sets fonts on the
 * button and the text in the first pass. Every view carries a binding tag, so sIncludes and
 * sViewsWithIds are null and mapBindings finds views by tag alone: slot 0 is the root, 1 the text
 * and 2 the button. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's lock. Only the bit set by invalidateAll leads to work.
 */
package ru.mibevia.pdd.android.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.font.FontUtils;

public class ResultContentChooseAutoBindingImpl extends ResultContentChooseAutoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Every bit is set so the binding counts as pending until the constructor's invalidateAll sets
     * the flags to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResultContentChooseAutoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: the root, the text view and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResultContentChooseAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.chooseAutoButton.setTag(null);
        this.chooseAutoText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is the one that applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so every call returns false and nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock keeps an invalidation that arrives during
        // the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 has no source but invalidateAll, so the button gets the medium font and the text
        // the regular font only after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                FontUtils.setFont(this.chooseAutoButton, this.chooseAutoButton.getResources().getString(R.string.font_roboto_medium));
                FontUtils.setFont(this.chooseAutoText, this.chooseAutoText.getResources().getString(R.string.font_roboto_regular));
        }
    }
}
