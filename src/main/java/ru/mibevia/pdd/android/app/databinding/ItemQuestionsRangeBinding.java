/*
 * Base binding type for the item_questions_range layout, with no view fields, only static
 * factories. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those create the concrete binding either by inflating
 * R.layout.item_questions_range through inflateInternal or by binding an existing view.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class ItemQuestionsRangeBinding extends ViewDataBinding {
  public ItemQuestionsRangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemQuestionsRangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsRangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemQuestionsRangeBinding)ViewDataBinding.<ItemQuestionsRangeBinding>inflateInternal(inflater, R.layout.item_questions_range, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionsRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated unattached and the caller must add it.
    return (ItemQuestionsRangeBinding)ViewDataBinding.<ItemQuestionsRangeBinding>inflateInternal(inflater, R.layout.item_questions_range, null, false, component);
  }

  public static ItemQuestionsRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionsRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_questions_range.
    return (ItemQuestionsRangeBinding)bind(component, view, R.layout.item_questions_range);
  }
}
