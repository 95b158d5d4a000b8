/*
 * Binds favorite_activity, which contains one included questions_tab_layout. The constructor maps
 * the tree into a seven-slot array, registers the included binding as a contained child and
 * schedules a first pass. The dirty mask has two bits: 1 when the child reports a change through
 * onFieldChange, and 2 after invalidateAll. executeBindings clears the mask and then runs the
 * child's pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner also reach
 * down to the child, so parent and child stay in step.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher;

public class FavoriteActivityBindingImpl extends FavoriteActivityBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final CoordinatorLayout rootLayout;

   static {
      // Seven slots: 0 is the root CoordinatorLayout, 1 the LinearLayout holding the include, 2
      // the included binding, and 3 to 6 the views in the id map below.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
      sIncludes = includes;
      // Inside the view in slot 1, the include tagged questions_tab_layout is bound with
      // R.layout.questions_tab_layout, and its binding goes into slot 2.
      includes.setIncludes(1, new String[]{"questions_tab_layout"}, new int[]{2}, new int[]{R.layout.questions_tab_layout});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.view_pager, 3);
      viewsWithIds.put(R.id.hint, 4);
      viewsWithIds.put(R.id.next_button_container, 5);
      viewsWithIds.put(R.id.go_to_next_button, 6);
   }

   public FavoriteActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private FavoriteActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each argument is cast from the slot the static tables gave it; for example,
      // go_to_next_button maps to slot 6 and becomes goToNextButton.
      super(bindingComponent, root, 1, (Button)bindings[6], (FloatingActionButton)bindings[4], (LinearLayout)bindings[1], (FrameLayout)bindings[5], (QuestionsTabLayoutBinding)bindings[2], (ViewPagerScrollSwitcher)bindings[3]);
      this.mDirtyFlags = -1L;
      this.linearLayout.setTag(null);
      CoordinatorLayout layout = (CoordinatorLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      // Makes this binding the child's container, so rebind requests raised by the child are
      // routed to this binding.
      this.setContainedBinding(this.tabsLayout);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 counts as a change; it sets bit 1 and returns true, which makes the library
    * request a rebind.
    */
   private boolean onChangeTabsLayout(QuestionsTabLayoutBinding binding, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing under the lock before the child runs means a change reported during the
         // child's pass sets a fresh bit instead of being wiped.
         this.mDirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.tabsLayout);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.tabsLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so a pending child-change bit is absorbed into the full
         // invalidation.
         this.mDirtyFlags = 2L;
      }

      this.tabsLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the tabs layout, is observed; any other id returns false.
      return localFieldId != 0?false:this.onChangeTabsLayout((QuestionsTabLayoutBinding)object, fieldId);
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included layout gets the same owner, so anything lifecycle-aware it observes follows
      // this binding's owner.
      this.tabsLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
