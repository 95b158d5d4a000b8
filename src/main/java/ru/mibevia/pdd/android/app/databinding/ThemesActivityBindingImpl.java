/*
 * Binds themes_activity, applying the regular Roboto font to the hint and driving the included app
 * bar binding alongside itself. It has no variables of its own. Invalidation, pending-binding
 * checks, the lifecycle owner and executeBindings are each forwarded to mainAppbar, so both
 * bindings refresh together. The app bar is also watched as local field 0, and a change it reports
 * marks this binding dirty.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.binding.FontUtils;

public class ThemesActivityBindingImpl extends ThemesActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root view 0 includes main_appbar, whose binding goes in slot 2. With the hint in slot 1
        // and the RecyclerView found by id in slot 3, this fills the 4 slots passed to
        // mapBindings.
        sIncludes.setIncludes(0, new String[] { "main_appbar" }, new int[] { 2 }, new int[] { R.layout.main_appbar });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.themes, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ThemesActivityBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private ThemesActivityBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // A local field count of 1 reserves field 0 for the included app bar binding;
        // onFieldChange routes that field to onChangeMainAppbar.
        super(_bindingComponent, _root, 1, (MainAppbarBinding) _bindings[2], (RecyclerView) _bindings[3], (TextView) _bindings[1]);
        mDirtyFlags = -1;
        mboundView0 = (LinearLayout) _bindings[0];
        mboundView0.setTag(null);
        themesHint.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means the font must be applied; bit 1 is set only by a change reported from
            // the app bar.
            mDirtyFlags = 2;
        }
        mainAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the app bar makes this binding report pending too.
        if (mainAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainAppbar((MainAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainAppbar(MainAppbarBinding MainAppbar, int fieldId) {
        // Only field id 0 marks bit 1 and is reported as handled; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 2) != 0) {
            FontUtils.setFont(themesHint, themesHint.getResources().getString(R.string.font_roboto_regular));
        }
        // Runs on every pass whatever the flags, so the app bar's own pending bindings are
        // executed together with this one.
        executeBindingsOn(mainAppbar);
    }
}
