/*
 * Base binding type for the result_activity layout. It exposes text views, an image, an
 * AdaptiveLayout, a LinearLayout, a RootFrameLayout and two child bindings of included layouts as
 * public final fields, set once by the constructor. The static overloads without a component
 * supply DataBindingUtil's default component to the deprecated ones. Those build the concrete
 * binding via inflateInternal or bind, using R.layout.result_activity.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.core.ui.custom.AdaptiveLayout;
import ru.mibevia.pdd.core.ui.custom.RootFrameLayout;

public abstract class ResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final AdaptiveLayout adaptiveLayout;

  @NonNull
  public final TextView captionSubtitle;

  @NonNull
  public final TextView captionTitle;

  @NonNull
  public final View dromBrandToolbar;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final ImageView foreground;

  /**
   * A child binding, not a view; in ResultActivityBindingImpl it comes from slot 8, the included
   * result_content layout.
   */
  @NonNull
  public final ResultContentBinding resultAdditionContentButtonContainer;

  /**
   * Child binding from slot 7, the included result_content_button_container layout.
   */
  @NonNull
  public final ResultContentButtonContainerBinding resultButtonContainer;

  /**
   * Not the binding's root: the impl passes the LinearLayout from slot 2, while widgetRoot is the
   * slot 0 root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RootFrameLayout widgetRoot;

  /**
   * The parameter order must match the casts in ResultActivityBindingImpl's constructor, which
   * passes 2 as _localFieldCount.
   */
  public ResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdaptiveLayout adaptiveLayout, TextView captionSubtitle, TextView captionTitle,
      View dromBrandToolbar, TextView errorsText, ImageView foreground,
      ResultContentBinding resultAdditionContentButtonContainer,
      ResultContentButtonContainerBinding resultButtonContainer, LinearLayout root,
      RootFrameLayout widgetRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptiveLayout = adaptiveLayout;
    this.captionSubtitle = captionSubtitle;
    this.captionTitle = captionTitle;
    this.dromBrandToolbar = dromBrandToolbar;
    this.errorsText = errorsText;
    this.foreground = foreground;
    this.resultAdditionContentButtonContainer = resultAdditionContentButtonContainer;
    this.resultButtonContainer = resultButtonContainer;
    this.root = root;
    this.widgetRoot = widgetRoot;
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component on so the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ResultActivityBinding)ViewDataBinding.<ResultActivityBinding>inflateInternal(inflater, R.layout.result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated unattached to any parent, so the caller adds the root.
    return (ResultActivityBinding)ViewDataBinding.<ResultActivityBinding>inflateInternal(inflater, R.layout.result_activity, null, false, component);
  }

  public static ResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from result_activity.
    return (ResultActivityBinding)bind(component, view, R.layout.result_activity);
  }
}
