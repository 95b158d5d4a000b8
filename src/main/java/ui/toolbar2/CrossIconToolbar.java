/*
 * Toolbar widget that swaps the action bar's up indicator for a cross icon tinted with the rules
 * icon color.
 */
package ui.toolbar2;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.sync.LearningToolbarWidget;

import ru.mibevia.pdd.android.app.R;

import app.camera2.CameraUtils;
import results.ResultUtils;

public final class CrossIconToolbar extends LearningToolbarWidget {
    public CrossIconToolbar(Toolbar toolbar, AppCompatActivity actionBarHost) {
        super(toolbar, actionBarHost);
        // The vector is loaded with the host activity as context; the tint is applied only when a
        // drawable comes back, but the result, null or not, is still set as the indicator.
        Drawable drawableLoadVectorDrawable = CameraUtils.loadVectorDrawable(R.drawable.core_ui_ic_cross_black_24dp, actionBarHost);
        if (drawableLoadVectorDrawable != null) {
            ResultUtils.applyTint(drawableLoadVectorDrawable, actionBarHost, R.color.rules_icon_color);
        }
        // Requires the host to have a support action bar at this point, or this call throws
        // NullPointerException.
        actionBarHost.getSupportActionBar().setHomeAsUpIndicator(drawableLoadVectorDrawable);
    }
}
