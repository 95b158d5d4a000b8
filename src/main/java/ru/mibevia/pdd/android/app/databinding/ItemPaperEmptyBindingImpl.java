/*
 * Binds item_paper_empty by mapping its views into a two-slot array: slot 0 holds the root
 * LinearLayout and slot 1 the ticket_number TextView, as the static id map assigns. With no
 * variables, observed fields or includes, the dirty mask only records whether a binding pass is
 * due, and executeBindings just clears it.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public class ItemPaperEmptyBindingImpl extends ItemPaperEmptyBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps view ids to array slots for mapBindings; slot 0 is always the root passed in, so
    * numbering starts at 1.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final LinearLayout rootLayout;

   static {
      sIncludes = null;
      sViewsWithIds.put(R.id.ticket_number, 1);
   }

   public ItemPaperEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ItemPaperEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[1]);
      // -1 marks every bit dirty until invalidateAll below narrows the mask to 1 and schedules the
      // first pass.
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
