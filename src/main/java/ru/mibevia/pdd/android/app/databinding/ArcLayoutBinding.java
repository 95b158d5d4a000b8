/*
 * Holds typed references to the views of the arc_layout layout: an ArcProgress arc, three text
 * views and a container for the values. The static inflate and bind factories resolve the layout
 * by id through DataBindingUtil or ViewDataBinding, falling back to the default binding component.
 * A subclass provides the view objects through the protected constructor.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.ArcProgress;

public abstract class ArcLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgress innerArc;

  @NonNull
  public final TextView maxProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView progress;

  @NonNull
  public final LinearLayout valueContainer;

  protected ArcLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ArcProgress innerArc, TextView maxProgress, TextView name, TextView progress,
      LinearLayout valueContainer) {
    // There are no nested bindings here, so nothing is registered with setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.innerArc = innerArc;
    this.maxProgress = maxProgress;
    this.name = name;
    this.progress = progress;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public static ArcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ArcLayoutBinding>inflate(inflater, R.layout.arc_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return DataBindingUtil.<ArcLayoutBinding>inflate(inflater, R.layout.arc_layout, null, false, component);
  }

  public static ArcLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ArcLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from arc_layout.
    return (ArcLayoutBinding)bind(component, view, R.layout.arc_layout);
  }
}
