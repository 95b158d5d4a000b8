/*
 * Binds drom_banner, whose root CardView is the only view it exposes. A dirty mask is set by
 * invalidateAll and cleared by executeBindings. The layout has no variables or observed fields, so
 * a binding pass writes nothing to the views.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DromBannerBindingImpl extends DromBannerBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Pending-work mask: -1 during construction, 1 after invalidateAll, 0 after executeBindings; it
    * is read and written only under this object's lock.
    */
   private long mDirtyFlags;

   public DromBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a 1-slot array; with no includes and no id map only the root lands in
      // slot 0, so header is the layout root itself.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private DromBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (CardView)bindings[0]);
      this.mDirtyFlags = -1L;
      // Clears the root's plain tag before setRootTag stores this binding on it, so a later lookup
      // of the view can find the binding.
      this.header.setTag(null);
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
