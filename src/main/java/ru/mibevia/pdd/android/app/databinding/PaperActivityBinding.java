/*
 * Base binding type for the paper_activity layout, exposing an app bar view, a TabLayout and a
 * ViewPager as public final fields assigned once by the constructor. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those build the concrete
 * binding through inflateInternal or bind, using R.layout.paper_activity.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.mibevia.pdd.android.app.R;

public abstract class PaperActivityBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so code needing a subtype has to cast.
   */
  @NonNull
  public final View mainAppbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * PaperActivityBindingImpl passes these from mapped slots 1 to 3; _localFieldCount sizes the
   * base class's observer slots.
   */
  public PaperActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mainAppbar, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAppbar = mainAppbar;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PaperActivityBinding)ViewDataBinding.<PaperActivityBinding>inflateInternal(inflater, R.layout.paper_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root itself.
    return (PaperActivityBinding)ViewDataBinding.<PaperActivityBinding>inflateInternal(inflater, R.layout.paper_activity, null, false, component);
  }

  public static PaperActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view comes from paper_activity.
    return (PaperActivityBinding)bind(component, view, R.layout.paper_activity);
  }
}
