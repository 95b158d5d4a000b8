/*
 * Declares the binding for the marathon top-list button layout, which the result screen includes
 * inside its marathonTop container. It exposes the single button as a public field. Its static
 * methods either inflate R.layout.marathon_top_button or bind an already inflated view. The
 * overloads without a component fill in DataBindingUtil's default component and forward to
 * ViewDataBinding, which creates the concrete binding.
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

public abstract class MarathonTopButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button marathonTopButton;

  /**
   * _localFieldCount is the number of observed local fields for the base class; the concrete
   * binding passes 0.
   */
  public MarathonTopButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button marathonTopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marathonTopButton = marathonTopButton;
  }

  @NonNull
  public static MarathonTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding is built, so the result always matches
    // marathon_top_button.
    return ViewDataBinding.<MarathonTopButtonBinding>inflateInternal(inflater, R.layout.marathon_top_button, root, attachToRoot, component);
  }

  @NonNull
  public static MarathonTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarathonTopButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<MarathonTopButtonBinding>inflateInternal(inflater, R.layout.marathon_top_button, null, false, component);
  }

  public static MarathonTopButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarathonTopButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from marathon_top_button, since the runtime
    // selects the binding class by that layout id.
    return (MarathonTopButtonBinding)bind(component, view, R.layout.marathon_top_button);
  }
}
