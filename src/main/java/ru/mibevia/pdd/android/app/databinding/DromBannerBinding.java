/*
 * Gives typed access to the drom_banner layout through one CardView field, and offers static
 * factories that either inflate the layout or bind a view already inflated from it. Each factory
 * without a component argument passes null to a @Deprecated overload. That overload calls
 * ViewDataBinding.bind or inflateInternal with R.layout.drom_banner and casts the result, and a
 * subclass such as DromBannerBindingImpl fills the field.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class DromBannerBinding extends ViewDataBinding {
   public final CardView header;

   /**
    * localFieldCount goes to ViewDataBinding and sets how many observable local fields the
    * subclass tracks; DromBannerBindingImpl passes 0.
    */
   public DromBannerBinding(Object bindingComponent, View root, int localFieldCount, CardView header) {
      super(bindingComponent, root, localFieldCount);
      this.header = header;
   }

   public static DromBannerBinding bind(View view) {
      // Reads the default mapper; the value itself is unused.
      DataBinderMapperImpl mapper = g_2.a;
      return bind(view, null);
   }

   public static DromBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static DromBannerBinding bind(View view, Object component) {
      // Binds the given existing view for R.layout.drom_banner and passes component through as the
      // binding component.
      return (DromBannerBinding)ViewDataBinding.bind(component, view, R.layout.drom_banner);
   }

   @Deprecated
   public static DromBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (DromBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drom_banner, root, attachToRoot, component);
   }

   public static DromBannerBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, null);
   }

   @Deprecated
   public static DromBannerBinding inflate(LayoutInflater inflater, Object component) {
      // With a null parent the inflated tree comes back detached, and LayoutInflater generates no
      // layout parameters for its root from the XML.
      return (DromBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.drom_banner, null, false, component);
   }
}
