/*
 * Concrete binding for question_tab: a static table assigns the button, number and marker ids to
 * slots 1 to 3, mapBindings fills a four-slot array with the root FrameLayout at slot 0, and the
 * constructor hands the slots to the parent. With no variables or observed fields, the dirty flag
 * alone tracks whether a pass is pending.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.mibevia.pdd.android.app.R;

public class QuestionTabBindingImpl extends QuestionTabBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    public QuestionTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QuestionTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout; the other slots are reordered to match the
        // parent's parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (View) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[0]
        );
        // rootLayout is set by the parent constructor, so its tag can only be cleared after super
        // returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_button, 1);
        sViewsWithIds.put(R.id.question_number, 2);
        sViewsWithIds.put(R.id.add_marker, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Accepts every variable id without storing anything, since the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
