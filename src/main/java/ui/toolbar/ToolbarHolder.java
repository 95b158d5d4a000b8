/*
 * Sets up an activity's toolbar: it finds the title view, creates the subtitle and title helpers,
 * and picks the home navigation icon from the mode value of the Analytics object it receives.
 * setNavigationIcon loads a drawable, tints it and installs it as the support action bar's home
 * indicator.
 */
package ui.toolbar;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.camera2.CameraUtils;
import app.dispatch2.Analytics;
import results.ResultUtils;
import app.sync.LearningToolbarWidget;
import androidx.appcompat.app.AppCompatActivity;

import ru.mibevia.pdd.android.app.R;

public final class ToolbarHolder extends LearningToolbarWidget {
	public final TextView titleView;
	/** The toolbar's subtitle line (the papers list shows its question range there). */
	public final subtitle.ToolbarSubtitle subtitle;
	
	public ToolbarHolder(Analytics root) {
		super((Toolbar) root.toolbar, (AppCompatActivity) root.host);
		
		Toolbar toolbar = (Toolbar) root.toolbar;
		// A null mode disables home and sets no icon; 0 picks the back arrow, 1 the cross, and any
		// other value leaves the indicator unchanged but still enables home.
		Integer navType = (Integer) root.mode;
		
		titleView = toolbar.findViewById(R.id.toolbar_title);
		subtitle = new subtitle.ToolbarSubtitle(toolbar);
		titleController = new titles.TitleController(toolbar);
		
		if(navType == null) {
			setHomeEnabled(false);
			
			return;
		}
		
		switch(navType) {
			case 0: {
				setNavigationIcon(R.drawable.core_ui_ic_action_back_black_24dp);
				
				break;
			}
			
			case 1: {
				setNavigationIcon(R.drawable.core_ui_ic_cross_black_24dp);
				
				break;
			}
		}
		
		setHomeEnabled(true);
	}
	
	public final void setTitle(String title) {
		// findViewById returns null when the toolbar has no toolbar_title view, and the title is
		// then ignored.
		if(titleView != null) {
			titleView.setText(title);
		}
	}
	
	public final void setNavigationIcon(int icon) {
		AppCompatActivity host = (AppCompatActivity) this.host;
		Drawable drawable = CameraUtils.loadVectorDrawable(icon, host);
		
		// A loaded drawable is tinted with core_ui_icon_color before it replaces the indicator.
		if(drawable != null) {
			ResultUtils.applyTint(drawable, host, R.color.core_ui_icon_color);
			host.getSupportActionBar().setHomeAsUpIndicator(drawable);
		} else {
			// no drawable could be loaded, let the action bar resolve the resource itself
			host.getSupportActionBar().setHomeAsUpIndicator(icon);
		}
	}
}
