/*
 * Supplies, by the index given at construction, one of four objects for the camera screen. Each is
 * built on the first request and cached in a field of the owning FeedbackScreen, so later calls
 * return the same instance. Index 0 assembles the camera preview controller from the camera
 * layout's views, the output photo file, analytics, lifecycle, saved-state registry and
 * navigation. Index 1 returns the output photo. Index 2 fits the layout around the status and
 * navigation bars and yields a tracker scope. Any other index yields the navigation controller.
 * Case 0 and the default share the activity cached in nameSection and the navigation cached in
 * messageSection, so whichever runs first fills them for the other.
 */
package app.camera.ui;

import app.analytics5.Analytic;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;

import app.ui.click.ThemeAdapterFactory;

import app.dispatch2.ZenbebexDatabaseHolder;

import host.HostActivity;

import javax.inject.Provider;

import internal.Intrinsics;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import app.model.FileRef;

import calribex.ThemeHolder;

import app.camera.CameraPreviewController;

import navigation.NavigationController;

import ru.mibevia.pdd.android.app.R;

import savedstate2.RootSavedStateRegistry;

import search.SearchSource;

import tracking.ErrorTracker;

public final class CameraProvider implements Provider {
	/**
	 * Selects the branch of get(); FeedbackScreen creates instances with 0, 1, 2 and 3.
	 */
	public final int id;
	public final FeedbackScreen screen;

	public CameraProvider(FeedbackScreen fragment, int i) {
		this.id = i;
		this.screen = fragment;
	}

	@Override
	public final Object get() {
		switch (this.id) {
			case 0: {
				FeedbackScreen o = this.screen;
				HostActivity activity = (HostActivity) o.activity;
				CameraPreviewController navigationController = (CameraPreviewController) o.emailSection;
				// The controller is built only once, because the result is stored back into
				// emailSection, which this check reads.
				if (navigationController == null) {
					View cameraLayout = o.getCameraLayout();
					LifecycleRegistry lifecycle = ErrorTracker.lifecycleOf(activity);
					FileRef outputPhoto = o.getOutputPhoto();
					ImageView flashButton = (ImageView) this.screen.getCameraLayout().findViewById(R.id.flash_button);
					ThemeAdapterFactory themeAdapter = new ThemeAdapterFactory(flashButton);
					View cameraLayout2 = this.screen.getCameraLayout();
					ImageView switchCameraButton = (ImageView) cameraLayout2.findViewById(R.id.switch_camera_button);
					ImageView takePhotoButton = (ImageView) cameraLayout2.findViewById(R.id.take_photo_button);
					TextView zoomIndicator = (TextView) cameraLayout2.findViewById(R.id.zoom_indicator);
					ZenbebexDatabaseHolder cameraControlPanel = new ZenbebexDatabaseHolder(switchCameraButton, takePhotoButton, zoomIndicator);
					Analytic analytic = (Analytic) this.screen.headerSection;
					HostActivity activity2 = (HostActivity) this.screen.nameSection;
					// Falls back to the screen's host activity when nameSection is empty, and
					// stores it so later lookups reuse the same activity.
					if (activity2 == null) {
						this.screen.nameSection = activity;
						activity2 = activity;
					}
					RootSavedStateRegistry registry = SearchSource.rootRegistryOf(activity2);
					NavigationController navigation = (NavigationController) this.screen.messageSection;
					if (navigation == null) {
						HostActivity activity3 = (HostActivity) this.screen.nameSection;
						if (activity3 == null) {
							activity3 = activity;
							this.screen.nameSection = activity;
						}
						navigation = SearchSource.navigationOf(activity3);
						this.screen.messageSection = navigation;
					}
					// Rejects a null output photo or analytics before the controller is
					// constructed.
					Intrinsics.checkNotNullParameter(outputPhoto, "outputPhoto");
					Intrinsics.checkNotNullParameter(analytic, "analytics");
					CameraView cameraView = (CameraView) cameraLayout.findViewById(R.id.camera);
					FocusView focusView = (FocusView) cameraLayout.findViewById(R.id.focus_view);
					ImageView imageView = (ImageView) cameraLayout.findViewById(R.id.back_button);
					navigationController = new CameraPreviewController(cameraControlPanel, cameraView, focusView, imageView, themeAdapter, navigation, outputPhoto, analytic, lifecycle, registry);
					this.screen.emailSection = navigationController;
				}
				return navigationController;
			}
			case 1:
				return this.screen.getOutputPhoto();
			case 2: {
				ErrorTracker scope = (ErrorTracker) this.screen.questionField;
				// The layout and window changes below are applied only when no scope is cached in
				// questionField, so they run once per screen.
				if (scope == null) {
					FeedbackScreen o2 = this.screen;
					View view = o2.getCameraLayout();
					HostActivity activity = (HostActivity) o2.activity;
					ThemeHolder themeHolder = activity.getThemeHolder();
					Window window = activity.getWindow();
					Display display = window.getWindowManager().getDefaultDisplay();
					DisplayMetrics displayMetrics = new DisplayMetrics();
					display.getMetrics(displayMetrics);
					// getMetrics gives the usable display height and getRealMetrics the full
					// screen, so their difference is the navigation bar. For example, 2400 real
					// minus 2280 usable gives 120 pixels; a negative difference is clamped to 0.
					int height = displayMetrics.heightPixels;
					display.getRealMetrics(displayMetrics);
					int realMetricsHeight = displayMetrics.heightPixels;
					int diff = 0;
					int navigationBarHeight = Math.max(0, realMetricsHeight - height);
					Resources resources = (Resources) themeHolder.resources;
					// Looks up the platform status_bar_height dimension; an identifier of 0 means
					// it is absent, and the status bar inset then becomes 0.
					int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
					// from here on realMetricsHeight holds the status bar height
					if (identifier <= 0) {
						realMetricsHeight = 0;
					} else {
						realMetricsHeight = resources.getDimensionPixelSize(identifier);
					}
					// 512 is the platform flag FLAG_LAYOUT_NO_LIMITS. Clearing and then setting it
					// lets the window extend under the system bars, which is why the insets below
					// are added by hand.
					window.clearFlags(512);
					window.setFlags(512, 512);
					ViewGroup frameLayout3 = (ViewGroup) view.findViewById(R.id.container);
					ViewGroup frameLayout2 = (ViewGroup) view.findViewById(R.id.toolbar_frame);
					ViewGroup frameLayout = (ViewGroup) view.findViewById(R.id.bottom_container);
					scope = new ErrorTracker();
					Context context = frameLayout3.getContext();
					// An invisible, full-width spacer as tall as the status bar goes into the
					// container, and the toolbar frame gets a top margin of the same height so it
					// sits below the status bar.
					View view2 = new View(context);
					view2.setLayoutParams(new FrameLayout.LayoutParams(-1, realMetricsHeight));
					view2.setAlpha(0.0f);
					frameLayout3.addView(view2);
					ViewGroup.MarginLayoutParams statusBarParams = (FrameLayout.LayoutParams) frameLayout2.getLayoutParams();
					statusBarParams.setMargins(0, realMetricsHeight, 0, 0);
					frameLayout2.setLayoutParams(statusBarParams);
					// Only when a navigation bar was measured does the bottom container get new
					// parent-filling params with a bottom margin equal to its height; otherwise
					// its inflated params stay.
					if (navigationBarHeight > 0) {
						ViewGroup.MarginLayoutParams bottomParams = new FrameLayout.LayoutParams(-1, -1);
						bottomParams.setMargins(diff, diff, diff, navigationBarHeight);
						frameLayout.setLayoutParams(bottomParams);
					}
					this.screen.questionField = scope;
				}
				return scope;
			}
			default: {
				// Serves index 3 and any other index. It resolves navigation from the host
				// activity the same way case 0 does and caches it in messageSection.
				NavigationController o4 = (NavigationController) this.screen.messageSection;
				if (o4 == null) {
					HostActivity activity3 = (HostActivity) this.screen.nameSection;
					if (activity3 == null) {
						activity3 = (HostActivity) this.screen.activity;
						this.screen.nameSection = activity3;
					}
					o4 = SearchSource.navigationOf(activity3);
					this.screen.messageSection = o4;
				}
				return o4;
			}
		}
	}
}
