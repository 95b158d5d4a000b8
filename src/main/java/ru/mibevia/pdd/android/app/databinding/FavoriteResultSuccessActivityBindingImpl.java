/*
 * Binds a layout with a ScrollView root and sets fonts on two text views and toPapersButton. The
 * constructor maps the view tree into a nine-slot array, hands five slots to the superclass fields
 * and keeps four as private views. It then calls invalidateAll, which sets dirty bit 0x1 and
 * schedules a rebind. executeBindings takes and clears the bits under the lock and applies the
 * fonts only if 0x1 was set; setVariable stores nothing and onFieldChange returns false, so only
 * invalidateAll sets that bit again.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.mibevia.pdd.android.app.core.font.FontUtils;

import ru.mibevia.pdd.android.app.R;

public class FavoriteResultSuccessActivityBindingImpl extends FavoriteResultSuccessActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are found by view id; slots 0 to 4 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dromBrandToolbar, 5);
        sViewsWithIds.put(R.id.adaptive_layout, 6);
        // A raw resource id; the view it finds lands in slot 7 and is cast to LinearLayout for the
        // superclass.
        sViewsWithIds.put(2131297009, 7);
        sViewsWithIds.put(R.id.foreground, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FavoriteResultSuccessActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size, one slot for each index 0 to 8 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FavoriteResultSuccessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (ru.mibevia.pdd.core.ui.custom.AdaptiveLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toPapersButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass, which sets
        // the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means an invalidateAll during the font calls
            // sets the bit again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The texts and the button take the font_roboto_* fonts.
            FontUtils.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886537));
            FontUtils.setFont(this.mboundView3, this.mboundView3.getResources().getString(2131886539));
                        FontUtils.setFont(this.toPapersButton, toPapersButton.getResources().getString(2131886538));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
