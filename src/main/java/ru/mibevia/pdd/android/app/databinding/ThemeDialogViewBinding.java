/*
 * Base type for the theme_dialog_view binding. It exposes the header image and holds an int
 * questionCount that subclasses turn into dialog text. The static inflate and bind overloads
 * without a component fill in DataBindingUtil's default one and pass on to the deprecated forms,
 * which call ViewDataBinding with the theme_dialog_view layout id.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class ThemeDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogHeader;

  @Bindable
  protected int mQuestionCount;

  public ThemeDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHeader = dialogHeader;
  }

  /**
   * Implementations must store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setQuestionCount(int questionCount);

  public int getQuestionCount() {
    return mQuestionCount;
  }

  @NonNull
  public static ThemeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThemeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThemeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root is never attached and parent layout params are not
    // applied.
    return ViewDataBinding.<ThemeDialogViewBinding>inflateInternal(inflater, R.layout.theme_dialog_view, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ThemeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ThemeDialogViewBinding>inflateInternal(inflater, R.layout.theme_dialog_view, root, attachToRoot, bindingComponent);
  }

  public static ThemeDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeDialogViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from theme_dialog_view instead of inflating it again.
    return (ThemeDialogViewBinding)bind(bindingComponent, view, R.layout.theme_dialog_view);
  }
}
