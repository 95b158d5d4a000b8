/*
 * Gives typed access to the item_paper_mistakes layout through three TextViews, for the ticket
 * number, the elapsed time and the mistakes count. It also offers static factories that inflate
 * the layout or bind an existing view from it. Overloads without a component forward null to
 * @Deprecated variants, which pass R.layout.item_paper_mistakes to ViewDataBinding.bind or
 * inflateInternal and cast the result to this type.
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

public abstract class ItemPaperMistakesBinding extends ViewDataBinding {
   public final TextView mistakesCount;
   public final TextView ticketNumber;
   public final TextView timeAgo;

   /**
    * Parameters follow field-name order; ItemPaperMistakesBindingImpl supplies them from slots 3,
    * 1 and 2 of its mapped array.
    */
   public ItemPaperMistakesBinding(Object bindingComponent, View root, int localFieldCount, TextView mistakesCount, TextView ticketNumber, TextView timeAgo) {
      super(bindingComponent, root, localFieldCount);
      this.mistakesCount = mistakesCount;
      this.ticketNumber = ticketNumber;
      this.timeAgo = timeAgo;
   }

   public static ItemPaperMistakesBinding bind(View view) {
      // Reads the default mapper; the value itself is unused.
      DataBinderMapperImpl mapper = g_2.a;
      return bind(view, null);
   }

   public static ItemPaperMistakesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ItemPaperMistakesBinding bind(View view, Object component) {
      return (ItemPaperMistakesBinding)ViewDataBinding.bind(component, view, R.layout.item_paper_mistakes);
   }

   @Deprecated
   public static ItemPaperMistakesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ItemPaperMistakesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_paper_mistakes, root, attachToRoot, component);
   }

   public static ItemPaperMistakesBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = g_2.a;
      return inflate(inflater, null);
   }

   @Deprecated
   public static ItemPaperMistakesBinding inflate(LayoutInflater inflater, Object component) {
      // With no parent and no attachment, the caller must add the returned root to a container
      // itself.
      return (ItemPaperMistakesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_paper_mistakes, null, false, component);
   }
}
