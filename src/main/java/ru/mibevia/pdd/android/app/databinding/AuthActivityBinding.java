/*
 * Holds typed references to the auth_activity layout: a frame layout that hosts fragments and a
 * nested app bar binding. The static inflate and bind factories look up the layout by id, using
 * the default binding component when none is passed. A subclass supplies the views through the
 * protected constructor.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class AuthActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MainAppbarBinding mainAppbar;

  protected AuthActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, MainAppbarBinding mainAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.mainAppbar = mainAppbar;
    // Links the nested app bar binding to this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.mainAppbar);;
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AuthActivityBinding>inflate(inflater, R.layout.auth_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root is inflated detached.
    return DataBindingUtil.<AuthActivityBinding>inflate(inflater, R.layout.auth_activity, null, false, component);
  }

  public static AuthActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AuthActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view; the cast assumes the view was inflated from auth_activity.
    return (AuthActivityBinding)bind(component, view, R.layout.auth_activity);
  }
}
