/*
 * Gives typed access to the item_paper_empty layout, whose only exposed view is the ticketNumber
 * TextView, and offers static factories that inflate the layout or bind a view already inflated
 * from it. Each factory without a component argument passes null to a @Deprecated overload, which
 * hands R.layout.item_paper_empty to ViewDataBinding and casts what comes back.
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

public abstract class ItemPaperEmptyBinding extends ViewDataBinding {
   public final TextView ticketNumber;

   /**
    * ItemPaperEmptyBindingImpl passes localFieldCount 0, since this layout has no observable
    * fields.
    */
   public ItemPaperEmptyBinding(Object bindingComponent, View root, int localFieldCount, TextView ticketNumber) {
      super(bindingComponent, root, localFieldCount);
      this.ticketNumber = ticketNumber;
   }

   public static ItemPaperEmptyBinding bind(View view) {
      // Reads the default mapper; the value itself is unused.
      DataBinderMapperImpl mapper = g_2.a;
      return bind(view, null);
   }

   public static ItemPaperEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ItemPaperEmptyBinding bind(View view, Object component) {
      return (ItemPaperEmptyBinding)ViewDataBinding.bind(component, view, R.layout.item_paper_empty);
   }

   @Deprecated
   public static ItemPaperEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // When attachToRoot is true the tree is added to root; otherwise root, if given, only
      // supplies layout parameters for the inflated root.
      return (ItemPaperEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_paper_empty, root, attachToRoot, component);
   }

   public static ItemPaperEmptyBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, null);
   }

   @Deprecated
   public static ItemPaperEmptyBinding inflate(LayoutInflater inflater, Object component) {
      return (ItemPaperEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_paper_empty, null, false, component);
   }
}
