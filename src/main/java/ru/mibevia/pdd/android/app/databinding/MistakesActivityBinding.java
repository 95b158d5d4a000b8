/*
 * Gives typed access to the mistakes_activity layout, which has no bound values. It holds a
 * LinearLayout, a ViewPagerScrollSwitcher, a solve-again container and button, and tabsLayout, the
 * nested binding of an included layout. Static factories inflate or wrap the layout through
 * ViewDataBinding by layout id. The subclass supplies the five references through the constructor.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;

@SuppressWarnings("unchecked")
public abstract class MistakesActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button solveAgainButton;

  @NonNull
  public final LinearLayout solveAgainRoot;

  /**
   * This is a binding object, not a View: the included layout's own views are reached through it,
   * and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final QuestionsTabLayoutBinding tabsLayout;

  @NonNull
  public final ViewPagerScrollSwitcher viewPager;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one observed field for tabsLayout.
   */
  public MistakesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, Button solveAgainButton, LinearLayout solveAgainRoot,
      QuestionsTabLayoutBinding tabsLayout, ViewPagerScrollSwitcher viewPager) {
    super( _bindingComponent, _root, _localFieldCount );
    this.linearLayout = linearLayout;
    this.solveAgainButton = solveAgainButton;
    this.solveAgainRoot = solveAgainRoot;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MistakesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    // Forwards to the deprecated overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MistakesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (MistakesActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mistakes_activity, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MistakesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MistakesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attach, so the caller places the root, for example with
    // setContentView.
    return (MistakesActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mistakes_activity, null, false, _bindingComponent);
  }

  @NonNull
  public static MistakesActivityBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = g_2.a;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static MistakesActivityBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from mistakes_activity instead of inflating it again.
    return (MistakesActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.mistakes_activity);
  }
}
