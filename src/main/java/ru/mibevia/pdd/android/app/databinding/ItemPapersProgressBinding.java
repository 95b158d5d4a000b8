/*
 * Gives typed access to the item_papers_progress layout: two TextViews for a description and a
 * status text, and a plain View for a progress line. It also offers static factories that inflate
 * the layout or bind an existing view from it. Overloads without a component forward null to
 * @Deprecated variants, which hand R.layout.item_papers_progress to ViewDataBinding.bind or
 * inflateInternal and cast the result.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class ItemPapersProgressBinding extends ViewDataBinding {
   public final TextView progressDescription;
   /**
    * Typed as View, so only generic View members such as size and background are reachable without
    * a cast.
    */
   public final View progressLine;
   public final TextView progressStatusText;

   /**
    * Arguments follow field-name order, and a subclass must supply them from its own mapping of
    * the layout's views.
    */
   public ItemPapersProgressBinding(Object bindingComponent, View root, int localFieldCount, TextView progressDescription, View progressLine, TextView progressStatusText) {
      super(bindingComponent, root, localFieldCount);
      this.progressDescription = progressDescription;
      this.progressLine = progressLine;
      this.progressStatusText = progressStatusText;
   }

   public static ItemPapersProgressBinding bind(View view) {
      // Reads the default mapper; the value itself is unused.
      DataBinderMapperImpl mapper = g_2.a;
      return bind(view, null);
   }

   public static ItemPapersProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ItemPapersProgressBinding bind(View view, Object component) {
      return (ItemPapersProgressBinding)ViewDataBinding.bind(component, view, R.layout.item_papers_progress);
   }

   @Deprecated
   public static ItemPapersProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ItemPapersProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_papers_progress, root, attachToRoot, component);
   }

   public static ItemPapersProgressBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, null);
   }

   @Deprecated
   public static ItemPapersProgressBinding inflate(LayoutInflater inflater, Object component) {
      // root is null and attachToRoot is false, so the returned tree stands alone and its root
      // gets no layout parameters from the XML until the caller adds it to a parent.
      return (ItemPapersProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_papers_progress, null, false, component);
   }
}
