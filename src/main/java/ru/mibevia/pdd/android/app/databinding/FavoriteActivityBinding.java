/*
 * Exposes the views of the favorite_activity layout as public final fields, and offers static
 * factories that inflate that layout or bind an existing view tree to it. tabsLayout holds the
 * binding of an included layout rather than a view, and viewPager is the app's
 * ViewPagerScrollSwitcher. Overloads without a component pass null to @Deprecated variants, which
 * call ViewDataBinding.bind or inflateInternal with R.layout.favorite_activity and cast the
 * result.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;

public abstract class FavoriteActivityBinding extends ViewDataBinding {
   public final Button goToNextButton;
   public final FloatingActionButton hint;
   public final LinearLayout linearLayout;
   public final FrameLayout nextButtonContainer;
   /**
    * Nested binding for the included questions tab layout; the views inside that layout are
    * reached through its own fields.
    */
   public final QuestionsTabLayoutBinding tabsLayout;
   public final ViewPagerScrollSwitcher viewPager;

   /**
    * localFieldCount counts observable local fields; FavoriteActivityBindingImpl passes 1,
    * reserving field 0 for tabsLayout.
    */
   public FavoriteActivityBinding(Object bindingComponent, View root, int localFieldCount, Button goToNextButton, FloatingActionButton hint, LinearLayout linearLayout, FrameLayout nextButtonContainer, QuestionsTabLayoutBinding tabsLayout, ViewPagerScrollSwitcher viewPager) {
      super(bindingComponent, root, localFieldCount);
      this.goToNextButton = goToNextButton;
      this.hint = hint;
      this.linearLayout = linearLayout;
      this.nextButtonContainer = nextButtonContainer;
      this.tabsLayout = tabsLayout;
      this.viewPager = viewPager;
   }

   public static FavoriteActivityBinding bind(View view) {
      // Reads the default mapper; the value itself is unused.
      DataBinderMapperImpl mapper = g_2.a;
      return bind(view, null);
   }

   public static FavoriteActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static FavoriteActivityBinding bind(View view, Object component) {
      return (FavoriteActivityBinding)ViewDataBinding.bind(component, view, R.layout.favorite_activity);
   }

   @Deprecated
   public static FavoriteActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // If attachToRoot is true the inflated tree is added to root; if it is false, root only
      // supplies layout parameters for the inflated root view.
      return (FavoriteActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favorite_activity, root, attachToRoot, component);
   }

   public static FavoriteActivityBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, null);
   }

   @Deprecated
   public static FavoriteActivityBinding inflate(LayoutInflater inflater, Object component) {
      // Same as the four-argument form with no parent, so the returned tree is detached and the
      // caller must add it to a container.
      return (FavoriteActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favorite_activity, null, false, component);
   }
}
