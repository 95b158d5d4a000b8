/*
 * Fills the dialog's text view with a plural string built from questionCount, with the count
 * capped at 20. Bit 0x1 marks a new count and 0x2 marks a full invalidate. executeBindings acts
 * when either bit is set, and it uses 0x4 and 0x8 within one pass to record which branch of the
 * cap applies. The header ImageView is only looked up by id and is never bound.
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

public class ThemeDialogViewBindingImpl extends ThemeDialogViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The header has an id but no expression, so it takes slot 2 after the root (0) and the text
    // view (1).
    sViewsWithIds.put(R.id.dialog_header, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ThemeDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root LinearLayout, the text view, and the header.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ThemeDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces the text to rebuild even though questionCount itself was not set.
      mDirtyFlags = 0x2L;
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
    // 6 is the variable id of questionCount
    if (6 == variableId) {
      // Unboxing the Integer to int throws NullPointerException if variable is null.
      setQuestionCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuestionCount(int QuestionCount) {
    this.mQuestionCount = QuestionCount;
    synchronized(this) {
      // Marks the count dirty; notifyPropertyChanged(6) tells property observers, and
      // requestRebind schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
      // Takes a copy and clears the flags under the lock, so a count set during binding raises new
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int questionCount = mQuestionCount;
    java.lang.String javaLangStringQuestionCount = null;
    // Evaluated on every pass, but only read when bit 0x1 or 0x2 is set.
    boolean mboundView1QuestionCountGt20 = (questionCount) > (20);

    if ((dirtyFlags & 0x3L) != 0) {
      if (mboundView1QuestionCountGt20) {
          // Records which branch applies, so only one plural string is built in this pass.
          dirtyFlags |= 0x8L;
      }
      else {
          dirtyFlags |= 0x4L;
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // For a count of 20 or less the count is both the plural selector and the format argument;
        // 7 gives the quantity string for 7, and 0 or a negative value is passed as is.
        javaLangStringQuestionCount = mboundView1.getResources().getQuantityString(R.plurals.theme_dialog_text, questionCount, questionCount);
    }
    java.lang.String javaLangStringMboundView1QuestionCountGt20MBoundView1GetResourcesGetQuantityStringR_plurals_theme_dialog_text = null;
    if ((dirtyFlags & 0x3L) != 0) {

        java.lang.String javaLangStringQuestionCount1 = null;
        if (mboundView1QuestionCountGt20) {
            // Above 20 the text uses 20 for both arguments; 35 shows the same text as 20.
            javaLangStringQuestionCount = javaLangStringQuestionCount1 = mboundView1.getResources().getQuantityString(R.plurals.theme_dialog_text, 20, 20);
        }

        // Both variables hold the capped string at this point, so either branch yields the same
        // text.
        javaLangStringMboundView1QuestionCountGt20MBoundView1GetResourcesGetQuantityStringR_plurals_theme_dialog_text = mboundView1QuestionCountGt20 ? javaLangStringQuestionCount1 : javaLangStringQuestionCount;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only writes the text view when the count changed or everything was invalidated.
        TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMboundView1QuestionCountGt20MBoundView1GetResourcesGetQuantityStringR_plurals_theme_dialog_text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): questionCount
      flag 1 (0x2L): null
      flag 2 (0x4L): !(questionCount > 20)
      flag 3 (0x8L): questionCount > 20
  flag mapping end*/
}
