/*
 * Base binding type for the result_content_button_container layout, exposing a LinearLayout and
 * two buttons as public final fields set once by the constructor. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those build the concrete
 * binding via inflateInternal or bind, using R.layout.result_content_button_container.
 * ResultActivityBinding holds an instance of this type for an included layout.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class ResultContentButtonContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button myErrorsButton;

  @NonNull
  public final Button nextButton;

  /**
   * The three views are stored as given; the concrete subclass supplies them.
   */
  public ResultContentButtonContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainer, Button myErrorsButton,
      Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.myErrorsButton = myErrorsButton;
    this.nextButton = nextButton;
  }

  @NonNull
  public static ResultContentButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Hands the default component on so the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultContentButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ResultContentButtonContainerBinding)ViewDataBinding.<ResultContentButtonContainerBinding>inflateInternal(inflater, R.layout.result_content_button_container, root, attachToRoot, component);
  }

  @NonNull
  public static ResultContentButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultContentButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root itself.
    return (ResultContentButtonContainerBinding)ViewDataBinding.<ResultContentButtonContainerBinding>inflateInternal(inflater, R.layout.result_content_button_container, null, false, component);
  }

  public static ResultContentButtonContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultContentButtonContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from result_content_button_container.
    return (ResultContentButtonContainerBinding)bind(component, view, R.layout.result_content_button_container);
  }
}
