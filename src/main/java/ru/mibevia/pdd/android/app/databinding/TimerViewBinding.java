/*
 * Base type for the timer_view binding, whose single exposed view is timerTextView. It declares no
 * bindable variables. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default one and pass on to the deprecated forms, which call ViewDataBinding
 * with the timer_view layout id.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class TimerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView timerTextView;

  public TimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timerTextView = timerTextView;
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and lets the caller decide whether to attach to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view is not attached and parent layout params are not
    // applied.
    return ViewDataBinding.<TimerViewBinding>inflateInternal(inflater, R.layout.timer_view, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TimerViewBinding>inflateInternal(inflater, R.layout.timer_view, root, attachToRoot, bindingComponent);
  }

  public static TimerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from timer_view rather than inflating a new one.
    return (TimerViewBinding)bind(bindingComponent, view, R.layout.timer_view);
  }
}
