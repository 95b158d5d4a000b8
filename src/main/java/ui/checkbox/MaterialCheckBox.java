/*
 * A checkbox that can tint its button with colours taken from the current theme. The tint list is
 * built on first use from three theme attributes and cached. setUseMaterialThemeColors applies or
 * clears it. onAttachedToWindow applies it again when the flag is on and no tint is set.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import colors.ColorUtils;
import ru.mibevia.pdd.android.app.R;

public final class MaterialCheckBox extends AppCompatCheckBox {
   // enabled+checked, enabled+unchecked, disabled+checked, disabled+unchecked
   public static final int[][] STATE_LIST = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
   /**
    * Null until first needed, then reused. Shown code never rebuilds it.
    */
   public ColorStateList themeTintList;
   public boolean useMaterialThemeColors;

   public MaterialCheckBox(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   private ColorStateList getMaterialThemeColorsTintList() {
      if (this.themeTintList == null) {
         int activatedColor = ColorUtils.resolveColor(this, R.attr.colorControlActivated);
         int onSurfaceColor = ColorUtils.resolveColor(this, R.attr.colorOnSurface);
         int surfaceColor = ColorUtils.resolveColor(this, R.attr.colorSurface);
         int[] colors = new int[4];
         // Each colour pairs with the STATE_LIST row at the same index. Both disabled rows use the
         // same 0.38 blend, so checked and unchecked look alike when disabled.
         colors[0] = ColorUtils.blend(1.0F, surfaceColor, activatedColor);
         colors[1] = ColorUtils.blend(0.54F, surfaceColor, onSurfaceColor);
         colors[2] = ColorUtils.blend(0.38F, surfaceColor, onSurfaceColor);
         colors[3] = ColorUtils.blend(0.38F, surfaceColor, onSurfaceColor);
         this.themeTintList = new ColorStateList(STATE_LIST, colors);
      }

      return this.themeTintList;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Applies only when no tint is present, so a tint set elsewhere before attachment is kept.
      if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      if (useMaterialThemeColors) {
         this.setButtonTintList(this.getMaterialThemeColorsTintList());
      } else {
         // Turning the flag off removes any button tint, including one set elsewhere.
         this.setButtonTintList((ColorStateList)null);
      }
   }
}
