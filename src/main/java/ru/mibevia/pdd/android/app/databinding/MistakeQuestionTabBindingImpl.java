/*
 * Turns the question number into the text of one TextView and uses the active flag to show or hide
 * a plain View in mistake_question_tab. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits and touches only the views those
 * bits cover. Bit 0x4 means refresh everything.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MistakeQuestionTabBindingImpl extends MistakeQuestionTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // add_marker has an id and lands in slot 3 of the 4-slot array. Slots 0 to 2 are the root
        // FrameLayout, the plain View and the TextView, all found through binding tags.
        sViewsWithIds.put(R.id.add_marker, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MistakeQuestionTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MistakeQuestionTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone meets both masks in executeBindings, so the first pass after
                // construction sets both the text and the visibility.
                mDirtyFlags = 0x4L;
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
        // Ids 7 and 1 match the ids the setters send to notifyPropertyChanged. Casting a null
        // Object to int or boolean throws NullPointerException.
        if (7 == variableId) {
            setQuestionNumber((int) variable);
        }
        else if (1 == variableId) {
            setActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionNumber(int QuestionNumber) {
        this.mQuestionNumber = QuestionNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setter called during this pass raise a new
            // bit and get its own pass.
            mDirtyFlags = 0;
        }
        int questionNumber = mQuestionNumber;
        boolean active = mActive;

        // 0x5 covers questionNumber or a full refresh, and 0x6 covers active or a full refresh.
        // After setActive alone the flags are 0x2, so only the visibility changes.
        long flag_0 = (dirtyFlags & 0x5L);
        java.lang.String String = null;
        long flag_1 = (dirtyFlags & 0x6L);

        if (flag_0 != 0) {
            // The int becomes text: 12 becomes "12", and -3 becomes "-3".
            String = java.lang.String.valueOf(questionNumber);
        }
        if (flag_1 != 0) {
            // INVISIBLE, unlike GONE, keeps the space the view takes up in the layout while it is
            // hidden.
            this.mboundView1.setVisibility((active) ? View.VISIBLE : View.INVISIBLE);
        }
        if (flag_0 != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, String);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionNumber
        flag 1 (0x2L): active
        flag 2 (0x4L): null
    flag mapping end*/
}
