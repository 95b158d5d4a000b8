/*
 * Base binding type for the result_content layout, exposing its two buttons as public final fields
 * set once by the constructor. Overloads without a component supply DataBindingUtil's default
 * component to the deprecated ones, which build the concrete binding through inflateInternal or
 * bind with R.layout.result_content. ResultActivityBinding holds an instance of this type for an
 * included layout.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class ResultContentBinding extends ViewDataBinding {
  @NonNull
  public final Button myErrorsButton;

  @NonNull
  public final Button nextButton;

  /**
   * ResultContentBindingImpl passes the buttons from mapped slots 1 and 2, with 0 local fields.
   */
  public ResultContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button myErrorsButton, Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myErrorsButton = myErrorsButton;
    this.nextButton = nextButton;
  }

  @NonNull
  public static ResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return (ResultContentBinding)ViewDataBinding.<ResultContentBinding>inflateInternal(inflater, R.layout.result_content, root, attachToRoot, component);
  }

  @NonNull
  public static ResultContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ResultContentBinding)ViewDataBinding.<ResultContentBinding>inflateInternal(inflater, R.layout.result_content, null, false, component);
  }

  public static ResultContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from result_content.
    return (ResultContentBinding)bind(component, view, R.layout.result_content);
  }
}
