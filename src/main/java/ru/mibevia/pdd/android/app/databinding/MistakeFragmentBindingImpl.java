/*
 * Pushes four values onto the views of mistake_fragment. The answered flag switches between two
 * groups of views, and the answer, the correct answer and the hint become text. Each setter stores
 * its value, raises one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the bits and updates only the views whose bits were set. Bit 0x10 means a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll so the first pass fills every
 * view.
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

public class MistakeFragmentBindingImpl extends MistakeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 8 to 15 of the bindings array. Slots 0 to 7 hold views found
        // through binding tags, with questionHint at slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mistake_image, 8);
        sViewsWithIds.put(R.id.mistake_no_image, 9);
        sViewsWithIds.put(R.id.question_text, 10);
        sViewsWithIds.put(R.id.comment_root, 11);
        sViewsWithIds.put(R.id.add_favorite_root, 12);
        sViewsWithIds.put(R.id.add_favorite_icon, 13);
        sViewsWithIds.put(R.id.add_favorite_text, 14);
        sViewsWithIds.put(R.id.empty_space_for_solve_bar, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MistakeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index used, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MistakeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no local fields, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[15]
            , (ru.mibevia.pdd.android.app.question.view.ScalableImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Slots 0 to 6 have no ids, so only this class keeps references to them; each one's
        // binding tag is cleared once it has been found.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.divider.MaterialDivider) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.divider.MaterialDivider) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.questionHint.setTag(null);
        // Stores this binding on the root view, where ViewDataBinding.bind and
        // DataBindingUtil.getBinding can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed: 0x10 alone makes every mask in
                // executeBindings nonzero, so all views refresh.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter sends to notifyPropertyChanged, and an unknown id
        // returns false. The (boolean) cast unboxes, so null for id 3 throws NullPointerException;
        // a value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setHint((android.text.Spanned) variable);
        }
        else if (4 == variableId) {
            setCorrectAnswer((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAnswered((boolean) variable);
        }
        else if (2 == variableId) {
            setAnswer((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable android.text.Spanned Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners hear the same id that setVariable uses. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCorrectAnswer(@Nullable java.lang.String CorrectAnswer) {
        this.mCorrectAnswer = CorrectAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAnswered(boolean Answered) {
        this.mAnswered = Answered;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAnswer(@Nullable java.lang.String Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock means a setter that runs during this pass raises a
        // fresh bit and gets its own pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String correctAnswer = mCorrectAnswer;
        boolean answered = mAnswered;
        java.lang.String answer = mAnswer;
        android.text.Spanned hint = mHint;

        // Each mask pairs one value bit with the 0x10 refresh bit. For example, after setAnswer
        // alone the flags are 0x4, so only flag_2 is nonzero and only mboundView4 gets new text.
        long flag_0 = (dirtyFlags & 0x11L);
        long flag_1 = (dirtyFlags & 0x12L);
        boolean invisibile = false;
        if (flag_1 != 0) {
            // With answered true, views 1 and 2 are GONE and views 3 and 5 are VISIBLE; with
            // answered false it is the reverse, so exactly one group shows.
            invisibile = !answered;
        }
        long flag_2 = (dirtyFlags & 0x14L);
        long flag_3 = (dirtyFlags & 0x18L);

        if (flag_1 != 0) {
            this.mboundView1.setVisibility((answered) ? View.GONE : View.VISIBLE);
            this.mboundView2.setVisibility((answered) ? View.GONE : View.VISIBLE);
            this.mboundView3.setVisibility((invisibile) ? View.GONE : View.VISIBLE);
            this.mboundView5.setVisibility((invisibile) ? View.GONE : View.VISIBLE);
        }
        if (flag_2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, answer);
        }
        if (flag_0 != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, correctAnswer);
        }
        if (flag_3 != 0) {
            TextViewBindingAdapter.setText(this.questionHint, hint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): correctAnswer
        flag 1 (0x2L): answered
        flag 2 (0x4L): answer
        flag 3 (0x8L): hint
        flag 4 (0x10L): null
    flag mapping end*/
}
