/*
 * Binds item_paper_mistakes by mapping the view tree into four slots, with the root LinearLayout
 * in slot 0 and the three TextViews in the slots the static id map gives. It then casts each one
 * into the field of the abstract parent. There are no variables or observed fields, so the dirty
 * mask only tells whether a pass is pending, and executeBindings clears it without touching the
 * views.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public class ItemPaperMistakesBindingImpl extends ItemPaperMistakesBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final LinearLayout rootLayout;

   static {
      sIncludes = null;
      // Slots follow this map (1 ticket_number, 2 time_ago, 3 mistakes_count), not the parent's
      // constructor order.
      sViewsWithIds.put(R.id.ticket_number, 1);
      sViewsWithIds.put(R.id.time_ago, 2);
      sViewsWithIds.put(R.id.mistakes_count, 3);
   }

   public ItemPaperMistakesBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ItemPaperMistakesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent takes mistakesCount, ticketNumber and timeAgo in that order, so the slots are
      // read as 3, 1, 2; since all three are TextViews, swapping two would bind the wrong view
      // without any cast error.
      super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
      this.mDirtyFlags = -1L;
      LinearLayout layout = (LinearLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
