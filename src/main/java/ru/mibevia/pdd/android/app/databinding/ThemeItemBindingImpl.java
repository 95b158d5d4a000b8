/*
 * Binds the theme_item layout, which has no variables and observes nothing, so its only work is
 * applying the regular Roboto font to the count and name labels. The constructor finds the views
 * and marks everything dirty. executeBindings later takes the dirty bit under the object lock and
 * calls FontUtils.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.binding.FontUtils;

public class ThemeItemBindingImpl extends ThemeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // status is found by its id and stored in slot 3. Slots 0 to 2 (root, name, count) are
        // found through layout tags, which gives the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.status, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ThemeItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private ThemeItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (TextView) _bindings[2], (TextView) _bindings[1], (ImageView) _bindings[3]);
        mDirtyFlags = -1;
        // Clears the tag that mapBindings used to locate this view.
        count.setTag(null);
        mboundView0 = (LinearLayout) _bindings[0];
        mboundView0.setTag(null);
        name.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it means the fonts must be applied again.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fonts are applied only after a full invalidation, because with no variables nothing else
        // sets bit 1.
        if ((dirtyFlags & 1) != 0) {
            FontUtils.setFont(count, count.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(name, name.getResources().getString(R.string.font_roboto_regular));
        }
    }
}
