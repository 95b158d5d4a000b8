/*
 * Gives typed access to the item_paper_success layout: an ImageView for the check icon, and
 * TextViews for the mistakes count, ticket number and elapsed time. It also offers static
 * factories that inflate the layout or bind an existing view tree. The component-free overloads
 * forward null to the @Deprecated ones, which pass R.layout.item_paper_success to ViewDataBinding
 * and cast the returned binding.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.g_2;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class ItemPaperSuccessBinding extends ViewDataBinding {
   public final ImageView iconCheck;
   public final TextView mistakesCount;
   public final TextView ticketNumber;
   public final TextView timeAgo;

   /**
    * Views arrive in field-name order; ItemPaperSuccessBindingImpl reads them from slots 4, 3, 1
    * and 2 of its mapped array.
    */
   public ItemPaperSuccessBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconCheck, TextView mistakesCount, TextView ticketNumber, TextView timeAgo) {
      super(bindingComponent, root, localFieldCount);
      this.iconCheck = iconCheck;
      this.mistakesCount = mistakesCount;
      this.ticketNumber = ticketNumber;
      this.timeAgo = timeAgo;
   }

   public static ItemPaperSuccessBinding bind(View view) {
      // Reads the default mapper; the value itself is unused.
      DataBinderMapperImpl mapper = g_2.a;
      return bind(view, null);
   }

   public static ItemPaperSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ItemPaperSuccessBinding bind(View view, Object component) {
      // Binds a view already inflated from item_paper_success instead of inflating a new one,
      // passing component on as the binding component.
      return (ItemPaperSuccessBinding)ViewDataBinding.bind(component, view, R.layout.item_paper_success);
   }

   @Deprecated
   public static ItemPaperSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ItemPaperSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_paper_success, root, attachToRoot, component);
   }

   public static ItemPaperSuccessBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, null);
   }

   @Deprecated
   public static ItemPaperSuccessBinding inflate(LayoutInflater inflater, Object component) {
      return (ItemPaperSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_paper_success, null, false, component);
   }
}
