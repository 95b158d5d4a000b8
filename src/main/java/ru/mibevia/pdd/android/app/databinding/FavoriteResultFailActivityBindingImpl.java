/*
 * Concrete binding for the favorite result fail layout that sets fonts on four views. The public
 * constructor has mapBindings fill ten slots, with slots 0 to 5 holding the views the bindings
 * touch and the ids in sViewsWithIds giving slots 6 to 9. The private constructor then casts each
 * slot to its field. Work is tracked in mDirtyFlags under this object's lock: invalidateAll marks
 * a rebind and executeBindings applies it.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.font.FontUtils;
import ru.mibevia.pdd.core.ui.custom.AdaptiveLayout;

public class FavoriteResultFailActivityBindingImpl extends FavoriteResultFailActivityBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids listed here have no binding expressions; their slot numbers must match the casts in
        // the private constructor.
        sViewsWithIds.put(2131296561, 6);
        sViewsWithIds.put(R.id.adaptive_layout, 7);
        sViewsWithIds.put(2131297009, 8);
        sViewsWithIds.put(R.id.foreground, 9);
    }
    private final ScrollView mboundView0;
    private final FrameLayout mboundView1;
    private final TextView mboundView2;
    private  long mDirtyFlags = -1L;

    public FavoriteResultFailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FavoriteResultFailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: for example errorsText is slot 3, showMistakesButton 4
        // and retryButton 5.
        super(bindingComponent, root, 0
                    , (AdaptiveLayout) bindings[7]
                    , (View) bindings[6]
                    , (TextView) bindings[3]
                    , (ImageView) bindings[9]
                    , (Button) bindings[5]
                    , (LinearLayout) bindings[8]
                    , (Button) bindings[4]
            );
        // Clears the tags on the views in slots 0 to 5; the id-mapped views in slots 6 to 9 are
        // left as they are.
        this.errorsText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.retryButton.setTag(null);
        this.showMistakesButton.setTag(null);
        setRootTag(root);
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
            // mDirtyFlags starts at -1 and invalidateAll sets 1, so bindings stay pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, then the fonts are applied outside it,
        // so an invalidateAll during the font calls leaves the bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by invalidateAll; fonts are applied only on a full rebind. The ids are the
        // font_roboto_* paths; the texts are the layout's and the activity's own.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each font name is read from the view's own resources when the binding runs.
            FontUtils.setFont(this.errorsText, this.errorsText.getResources().getString(2131886539));
            FontUtils.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886537));
            // Both buttons take the same (medium) font.
            FontUtils.setFont(this.retryButton, this.retryButton.getResources().getString(2131886538));
            FontUtils.setFont(this.showMistakesButton, this.showMistakesButton.getResources().getString(2131886538));
        }
    }
}
