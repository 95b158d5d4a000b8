/*
 * Concrete binding for question_fragment that finds its views once, in the constructor, and sets
 * fonts on three text views in the first binding pass. The constructor has mapBindings fill a
 * 10-slot array, then passes the typed views to the superclass. Slots 0 to 3 are found through the
 * layout's binding tags and slots 4 to 9 through sViewsWithIds. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the object's lock. With no variables or observed
 * fields, the bit set by invalidateAll is the only thing that leads to work.
 */
package ru.mibevia.pdd.android.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.font.FontUtils;

public class QuestionFragmentBindingImpl extends QuestionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps plain view ids to slots in the bindings array; slots 0 to 3 belong to views with
        // binding expressions, which are found by tag instead, so they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.question_image, 4);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.no_image_question_view, 5);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.answers, 6);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.add_favorite_root, 7);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.add_favorite_icon, 8);
        sViewsWithIds.put(ru.mibevia.pdd.android.app.R.id.empty_space_for_fab, 9);
    }

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    public QuestionFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 10 is one more than the highest slot index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuestionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (ru.mibevia.pdd.android.app.question.view.ScalableImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags that mapBindings used to find these views, leaving the views'
        // plain tag free; setRootTag then records this binding on the root.
        this.addFavoriteText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.questionText.setTag(null);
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
        // No observed fields exist (localFieldCount is 0), so this never reports a change and
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means an invalidateAll that arrives during
        // the pass sets them again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the fonts are applied only after a full
        // invalidation, for example the first pass after construction.
        if ((dirtyFlags & 0x1L) != 0) {
                FontUtils.setFont(this.addFavoriteText, this.addFavoriteText.getResources().getString(R.string.font_roboto_medium));
                FontUtils.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_roboto_regular));
                FontUtils.setFont(this.questionText, this.questionText.getResources().getString(R.string.font_roboto_medium));
        }
    }
}
