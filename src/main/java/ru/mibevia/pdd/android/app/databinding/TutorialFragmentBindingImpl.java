/*
 * Binds tutorial_fragment, filling the title and description texts for the page given by mId and
 * setting bold and regular Roboto fonts. setId and invalidateAll set dirty bits 1 and 2.
 * executeBindings reads and clears them under the lock, then adds internal bits 4 and 8 to choose
 * between the two title sources. The texts are refreshed when either outer bit is set; the fonts
 * are set only after a full invalidation.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import java.util.Calendar;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.binding.FontUtils;

public class TutorialFragmentBindingImpl extends TutorialFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id (slot 3); the root, the title (slot 1) and the description
        // (slot 2) are found through layout tags.
        sViewsWithIds.put(R.id.image, 3);
    }

    private final PercentRelativeLayout mboundView0;
    /**
     * Description text view; it has no public field and only executeBindings writes it.
     */
    private final TextView mboundView2;
    private long mDirtyFlags;

    public TutorialFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private TutorialFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (ImageView) _bindings[3], (TextView) _bindings[1]);
        mDirtyFlags = -1;
        mboundView0 = (PercentRelativeLayout) _bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) _bindings[2];
        mboundView2.setTag(null);
        title.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        if (17 == variableId) {
            // Unboxes the argument, so a null value for id 17 throws NullPointerException.
            setId((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setId(int Id) {
        this.mId = Id;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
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
        int id = mId;
        boolean idIs1 = false;
        java.lang.String android = null;
        String androidStringArrayAppTutorialDescriptionGetTutorialId;

        if ((dirtyFlags & 3) != 0) {

            idIs1 = id == 1;
            // getFromArray returns the element at position id, or null when id falls outside the
            // array.
            androidStringArrayAppTutorialDescriptionGetTutorialId = getFromArray(mboundView2.getResources().getStringArray(R.array.tutorial_description), id);

            // bit 8: page 1 uses the year-based title, bit 4: title from the array
            if ((dirtyFlags & 3) != 0) {
                if (idIs1) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        } else {
            androidStringArrayAppTutorialDescriptionGetTutorialId = null;
        }

        // Only pages other than 1 read the tutorial_title array; for id 1 the array is not touched
        // and android stays null.
        if ((dirtyFlags & 4) != 0) {
            android = getFromArray(title.getResources().getStringArray(R.array.tutorial_title), id);
        }
        String highlightTitleString = null;
        if ((dirtyFlags & 3) != 0) {
            highlightTitleString = android;
            if (idIs1) {
                // Example: with id 1 the title comes from tutorial_page_2_title, formatted with
                // the current year from Calendar.getInstance, and replaces the null array value.
                highlightTitleString = title.getResources().getString(R.string.tutorial_page_2_title, Calendar.getInstance().get(Calendar.YEAR));
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(mboundView2, androidStringArrayAppTutorialDescriptionGetTutorialId);
            TextViewBindingAdapter.setText(title, highlightTitleString);
        }
        // The fonts depend on no variable, so they are set only after a full invalidation, not
        // after setId.
        if ((dirtyFlags & 2) != 0) {
            FontUtils.setFont(mboundView2, mboundView2.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(title, title.getResources().getString(R.string.font_roboto_bold));
        }
    }
}
