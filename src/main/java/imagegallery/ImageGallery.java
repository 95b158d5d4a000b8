/*
 * Shows a full-screen image gallery dialog over a tapped thumbnail and dismisses it with an
 * animation back toward that thumbnail. show records the URLs, the selected index and the
 * thumbnail's geometry into preferences registered with the saved-state store. startLoading then
 * marks the gallery shown and shows the DialogState. dismiss clears the shown flag, runs the hide
 * callbacks and hands off to animateOut, which plays a 220 ms morph or finishes without one.
 * pagerAdapter, layout and dialog are public fields this class only reads, and constructing the
 * gallery reopens the dialog when the shown state already reads true.
 */
package imagegallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.interop.ComponentWrapper;

import transition.BoundsChange;
import android.transition.TransitionSet;
import transition.TransitionLauncher;

import ru.mibevia.pdd.android.app.R;

import dialog.DialogState;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import scaling.ScaleTypes;
import scaling.TransitionScaleType;

import ui.widget.Widget;
import ui.gallery.OptionsMenuInvalidator;
import ui.gallery.FadeAnimator;
import app.sync.SharedTaskHolder;
import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistryImpl;
import app.holder.ComponentHolder;
import exam.DelegatingAction;
import app.overlay.ModeDispatcher;
import app.ui.animation.ZoomGestureListener;
import app.ui.animation.ZoomableDraweeView;
import android.app.Dialog;
import animation.ScaleTypeUpdateListener;
import binding.GalleryBindings;
import gallery.ControllerFactory;
import galleryview.GalleryControllerImpl;
import host.DialogHost;
import util.Equality;

public final class ImageGallery implements Widget {
	public final Context context;
	/**
	 * Every gallery preference registers with this registry, and it is also handed to the
	 * DialogState.
	 */
	public final SavedStateRegistryImpl store;
	/** The screen's dialog tracker the gallery dialog registers with (a BackDispatcher or a DialogHost). */
	public final Object imageLoader;
	/**
	 * Its delegate preference receives the copied URL list in show.
	 */
	public final ComponentWrapper layoutController;
	public final int theme;
	/** The gallery layout the layout config made for the open dialog (null before). */
	public GalleryControllerImpl layout;
	public final ControllerFactory layoutConfig;
	public final SharedTaskHolder callbacks;
	public Dialog dialog;
	/**
	 * Holds the Integer index passed to show; its default is 0.
	 */
	public final BooleanPreference selectedIndex;
	/**
	 * True from startLoading until dismiss; show and dismiss check it so repeat calls are ignored.
	 */
	public final BooleanPreference shownState;
	/**
	 * Tracks which of the two decor flag sets was last applied to the dialog window.
	 */
	public final BooleanPreference fullscreenState;
	/**
	 * When false, animateOut skips all animation and dismisses the DialogState directly; the
	 * default is true.
	 */
	public final BooleanPreference showHideAnimation;
	/**
	 * Holds the ThemeLayoutParams built from the tapped thumbnail, or null when show got no
	 * target.
	 */
	public final BooleanPreference animationParams;
	/**
	 * Its transition holder carries the slots shared by listener registration and animateOut.
	 */
	public ImagePagerAdapter pagerAdapter;
	/**
	 * Built lazily by startLoading or the constructor; dismiss only animates when it exists.
	 */
	public DialogState loader;
	/**
	 * Called by dismiss before the layout's own hide callbacks.
	 */
	public GalleryCallback hideCallback;
	public final OptionsMenuInvalidator uiHelper;
	public final GalleryBindings bindings;
	/**
	 * Every open listener added, recorded even while pagerAdapter is null.
	 */
	public HashSet openListeners;
	public HashSet closeListeners;
	/**
	 * The host activity holder of a gallery shown over an activity's edge-to-edge window (the dialog
	 * then lays out in screen, resizes for the keyboard and colors the navigation bar); null otherwise.
	 */
	public actions.ActivityHolder context2;

	/**
	 * Uses a new ComponentWrapper over the store, no options-menu helper or bindings, and the
	 * default gallery dialog theme.
	 */
	public ImageGallery(Context context, SavedStateRegistryImpl store, Object imageLoader,
						ControllerFactory layoutConfig, SharedTaskHolder callbacks) {
		this(context, store, imageLoader, new ComponentWrapper(store), layoutConfig, callbacks, null, null,
				R.style.ImageGallery_Theme_Dialog);
	}

	/**
	 * Adds the listener to the adapter's transition slot third when an adapter exists, creating
	 * that set on first use, and always adds it to openListeners. A listener added twice is kept
	 * once in each set.
	 */
	public final void addOpenListener(AnimatorListenerAdapter listener) {
		if (pagerAdapter != null) {
			if ((HashSet) pagerAdapter.transition.third == null) {
				pagerAdapter.transition.third = new HashSet(1);
			}

			((HashSet) pagerAdapter.transition.third).add(listener);
		}

		if (openListeners == null) {
			openListeners = new HashSet(1);
		}

		openListeners.add(listener);
	}

	/**
	 * Mirrors addOpenListener but uses slot sixth, whose listeners animateOut attaches to the hide
	 * AnimatorSet.
	 */
	public final void addCloseListener(AnimatorListenerAdapter listener) {
		if (pagerAdapter != null) {
			if ((HashSet) pagerAdapter.transition.sixth == null) {
				pagerAdapter.transition.sixth = new HashSet(1);
			}

			((HashSet) pagerAdapter.transition.sixth).add(listener);
		}

		if (closeListeners == null) {
			closeListeners = new HashSet(1);
		}

		closeListeners.add(listener);
	}

	/**
	 * Alpha follows the Drawable range 0 to 255; the call is a no-op until layout is set.
	 */
	public final void setBackgroundAlpha(int alpha) {
		if (this.layout != null) {
			this.layout.background.getBackground().setAlpha(alpha);
		}
	}

	/**
	 * Fades the gallery controls; the call is a no-op until layout is set.
	 */
	public final void setViewAlpha(float alpha) {
		if (this.layout != null) {
			this.layout.controls.setAlpha(alpha);
		}
	}

	/**
	 * Plays the hide animation when showHideAnimation reads true, and otherwise dismisses the
	 * DialogState at once. The morph needs the transition holder, a page view at currentPosition,
	 * origin info and a container. Without the first two it falls back to
	 * dismissAction.handleBack(); without the last two it calls handleBack and still zooms.
	 * Whenever a page view exists, the page is then zoomed back to scale 1 over 220 ms.
	 */
	public final void animateOut(final float viewOffset) {
		if ((Boolean) this.showHideAnimation.getOrDefault(Boolean.TRUE)) {
			ImagePagerAdapter adapter = this.pagerAdapter;
			final ComponentHolder transition = adapter.transition;
			// Stored in transition.fifth for the animation helpers, or called directly when no
			// morph is possible.
			final ThemePickerDialog dismissAction = new ThemePickerDialog(this, 2);
			ZoomableDraweeView[] zoomViews = adapter.zoomViews;
			// zoomViews has length 0 only when there are no URLs; its slot at currentPosition is
			// null after destroyItem cleared that page.
			if ((transition != null) && (zoomViews.length != 0) && zoomViews[adapter.currentPosition] != null) {

				transition.fifth = dismissAction;
				if ((transition.fourth != null) && (((ViewGroup) transition.first) != null)) {
					ThemeLayoutParams originInfo = (ThemeLayoutParams) transition.fourth;
					// Scale type built from the thumbnail's position, its size rect and the
					// container's full bounds; the alpha animator updates it through
					// ScaleTypeUpdateListener.
					final TransitionScaleType roundingParams = new TransitionScaleType(originInfo.position(), (
							(ThemeLayoutParams) transition.fourth).outerRect,
							new Rect(0, 0, ((ViewGroup) transition.first).getWidth(),
									((ViewGroup) transition.first).getHeight()));
					final AnimatorSet animatorSet = new AnimatorSet();
					// All three animators run together for 220 ms. The first runs 1 to 0 and feeds
					// the scale type. The second moves from -viewOffset to the thumbnail's screen
					// top. The third runs 0 to 1 through HideAnimationUpdateListener mode 1.
					ValueAnimator alphaAnimation = ValueAnimator.ofFloat(1.0F, 0.0F);
					ValueAnimator yAnimation = ValueAnimator.ofFloat(-viewOffset,
							((ThemeLayoutParams) transition.fourth).innerRect.top);
					ValueAnimator bgAlphaAnimation = ValueAnimator.ofFloat(0.0F, 1.0F);
					animatorSet.playTogether(new Animator[]{alphaAnimation, yAnimation, bgAlphaAnimation});
					animatorSet.setDuration(220L);
					alphaAnimation.addUpdateListener(new ScaleTypeUpdateListener(transition, 2, roundingParams));
					yAnimation.addUpdateListener(new HideAnimationUpdateListener(0, transition));
					bgAlphaAnimation.addUpdateListener(new HideAnimationUpdateListener(1, transition));
					// Close listeners registered through addCloseListener are attached here, so
					// they receive this set's start and end callbacks.
					if ((transition.sixth != null) && !((HashSet) transition.sixth).isEmpty()) {
						Iterator listenerIterator = ((HashSet) transition.sixth).iterator();

						while (listenerIterator.hasNext()) {
							Animator.AnimatorListener l = (Animator.AnimatorListener) listenerIterator.next();
							animatorSet.addListener(l);
						}
					}

					// A 220 ms bounds transition on the container; its two listeners wrap the
					// animator set and the transition holder.
					TransitionSet transitionAnimation = new TransitionSet();
					transitionAnimation.addTransition(new BoundsChange());
					transitionAnimation.setDuration(220L);
					transitionAnimation.addListener(new ModeDispatcher(new DelegatingAction(3, animatorSet), 1));
					transitionAnimation.addListener(new ModeDispatcher(new DelegatingAction(4, transition), 0));
					TransitionLauncher.beginDelayed(((ViewGroup) transition.first), transitionAnimation);
					// The resize is made after beginDelayed on the same container. Example: a 200
					// by 120 thumbnail's size rect sets the layout width to 200 and the height to
					// 120.
					ViewGroup.LayoutParams layoutParams = (
							(ZoomableDraweeView) transition.second).getLayoutParams();

					layoutParams.height = ((ThemeLayoutParams) transition.fourth).outerRect.bottom;
					layoutParams.width = ((ThemeLayoutParams) transition.fourth).outerRect.right;
					((ZoomableDraweeView) transition.second).setLayoutParams(layoutParams);
					GenericDraweeHierarchy hierarchy = (
							(ZoomableDraweeView) transition.second).getHierarchy();
					// The scale type is replaced only when it differs from the current one.
					if (!Equality.areEqual(hierarchy.getActualImageScaleType(), roundingParams)) {
						hierarchy.setActualImageScaleType(roundingParams);
					}
				} else {
					dismissAction.handleBack();
				}

				// The cast holds because instantiateItem gives every page a GalleryZoomController.
				GalleryZoomController zoomController = (GalleryZoomController) zoomViews[adapter.currentPosition].getZoomableController();
				ZoomGestureListener listener = zoomController.listener;
				// A page with no gesture listener skips the zoom-back.
				if (listener == null) {
					return;
				}

				// Both points come from the listener; for a GalleryTapListener each is its down
				// point.
				zoomController.zoomTo(1.0F, ((ZoomPoints) listener).getStartPoint(),
						((ZoomPoints) zoomController.listener).getEndPoint(), 220L);
			} else {
				dismissAction.handleBack();
			}
		} else {
			// With animation turned off, the dismiss action and transition holder are not used.
			this.loader.dismiss();
		}
	}

	/**
	 * Runs once per showing: shownState is cleared first, so a second call before the next show
	 * returns at once. hideCallback runs first, then every layout hide callback. The hide
	 * animation only starts when both pagerAdapter and loader exist.
	 */
	public final void dismiss(float viewOffset) {
		if ((Boolean) this.shownState.getOrDefault(this.shownState.defaultValue)) {
			this.shownState.value = Boolean.FALSE;
			if (this.hideCallback != null) {
				this.hideCallback.onDismiss();
			}

			if (this.layout != null) {
				Iterator callbackIterator = ((HashSet) this.layout.hideCallbacks).iterator();

				while (callbackIterator.hasNext()) {
					GalleryCallback listener = (GalleryCallback) callbackIterator.next();
					listener.onDismiss();
				}
			}

			if ((this.pagerAdapter != null) && (this.loader != null)) {
				View view = null;
				// Only when the dialog is tracked as fullscreen and has a window are the flags
				// flipped. With bit 2048 set they become 1792, where that bit is clear, and the
				// state becomes false; otherwise they become 3846, which contains 2048, and the
				// state becomes true.
				if ((this.dialog != null) && ((Boolean) this.fullscreenState.getOrDefault(this.fullscreenState.defaultValue)) && (this.dialog.getWindow() != null)) {
					view = this.dialog.getWindow().getDecorView();
					if ((view.getSystemUiVisibility() & 2048) == 2048) {
						view.setSystemUiVisibility(1792);
						this.fullscreenState.value = Boolean.FALSE;
					} else {
						view.setSystemUiVisibility(3846);
						this.fullscreenState.value = Boolean.TRUE;
					}
				}

				// With a decor view, animateOut is posted to that view's message queue so it runs
				// after this call returns; without one it runs now.
				if (view != null) {
					view.post(() -> animateOut(viewOffset));
				} else {
					animateOut(viewOffset);
				}

			}
		}
	}

	public final boolean isShown() {
		// Falls back to the preference's default, which the constructor sets to false.
		return (Boolean) this.shownState.getOrDefault(this.shownState.defaultValue);
	}

	/**
	 * Ignored while the gallery is shown. Copies the URLs, records the index and, when a thumbnail
	 * is given, its size, screen rect, clipped-edge padding and scale code, then shows the dialog.
	 * target may be null, in which case animationParams is null.
	 */
	public final void show(SimpleDraweeView target, List urls, int currentIndex) {
		if (!this.isShown()) {
			List<String> imageUrls = new ArrayList(urls);
			((BooleanPreference) this.layoutController.delegate).value = new ArrayList(imageUrls);
			this.selectedIndex.value = currentIndex;
			Object animationState = null;
			if (target != null) {
				int[] location = new int[2];
				target.getLocationOnScreen(location);
				int yCenter = target.getContext().getResources().getDisplayMetrics().heightPixels / 2;
				int xCenter = target.getContext().getResources().getDisplayMetrics().widthPixels / 2;
				Rect targetRect = new Rect();
				target.getGlobalVisibleRect(targetRect, new Point());
				// The thumbnail's visible center decides where hidden size is counted. Example: a
				// 200-high view with a 150-high visible rect centered above mid-screen gets top
				// padding 50 and bottom 0. Horizontally, a view right of center puts its hidden
				// width in the left padding.
				boolean isBottom = yCenter < (targetRect.top + targetRect.bottom) / 2;
				boolean isRight = xCenter < (targetRect.left + targetRect.right) / 2;
				int topAlignPadding = isBottom ? 0 : target.getHeight() - (targetRect.bottom - targetRect.top);
				int leftAlignPadding = isRight ? target.getWidth() - (targetRect.right - targetRect.left) : 0;
				int rightAlignPadding = isRight ? 0 : target.getWidth() - (targetRect.right - targetRect.left);
				int bottomAlignPadding = isBottom ? target.getHeight() - (targetRect.bottom - targetRect.top) : 0;
				EdgeInsets padding = new EdgeInsets(leftAlignPadding, topAlignPadding, rightAlignPadding, bottomAlignPadding);
				GenericDraweeHierarchy hierarchy = target.getHierarchy();

				Object sTyp = hierarchy.getActualImageScaleType();

				// Scale type of the thumbnail as the code ThemeLayoutParams expects; anything else counts as 5
				int rType = 5;
				if (sTyp == ScaleTypes.FIT_XY) {
					rType = 1;
				} else if (sTyp == ScaleTypes.FIT_START) {
					rType = 2;
				} else if (sTyp == ScaleTypes.FIT_CENTER) {
					rType = 3;
				} else if (sTyp == ScaleTypes.FIT_END) {
					rType = 4;
				} else if (sTyp == ScaleTypes.CENTER) {
					rType = 5;
				} else if (sTyp == ScaleTypes.CENTER_INSIDE) {
					rType = 6;
				} else if (sTyp == ScaleTypes.CENTER_CROP) {
					rType = 7;
				} else if (sTyp == ScaleTypes.FOCUS_CROP) {
					rType = 8;
				} else if (sTyp == ScaleTypes.FIT_BOTTOM_START) {
					rType = 9;
				}

				// Passes the size as a rect at the origin, then the on-screen bounds. Example: a
				// 200 by 120 view at 40, 600 gives 0,0,200,120 and 40,600,240,720.
				ThemeLayoutParams layoutParams = new ThemeLayoutParams(new Rect(0, 0, target.getWidth(),
						target.getHeight()), new Rect(location[0], location[1],
						location[0] + target.getWidth(), location[1] + target.getHeight()), padding, rType);

				animationState = layoutParams;
			}

			this.animationParams.value = animationState;
			this.startLoading();
			// Clearing animState lets an existing adapter's current page play its open setup again
			// in instantiateItem.
			if (this.pagerAdapter != null) {
				this.pagerAdapter.animState.value = Boolean.FALSE;
			}

		}
	}

	/**
	 * Sets the shown state before showing the DialogState, which is built once with the dialog
	 * tracker and a ThemePickerDialog, then reused for later showings.
	 */
	public final void startLoading() {
		this.shownState.value = Boolean.TRUE;
		if (this.loader == null) {
			this.loader = new DialogState(this.store, this.imageLoader, new ThemePickerDialog(this, 0));
		}

		this.loader.show();
	}

	/**
	 * Toggles the window between the two flag sets dismiss uses. A layout with
	 * fullscreenToggleEnabled false blocks any change; with no layout only the flags and
	 * fullscreenState change. Leaving the set with bit 2048 shows the controls and hides every
	 * fade animator; entering does the reverse. A dialog without a window is left alone.
	 */
	public final void setFullscreenFlags(Dialog dialog) {
		if (dialog.getWindow() != null) {
			View dialogView = dialog.getWindow().getDecorView();
			if ((dialogView.getSystemUiVisibility() & 2048) == 2048) {
				if ((this.layout == null) || (this.layout.fullscreenToggleEnabled)) {
					if ((this.layout != null) && (this.layout.fullscreenToggleEnabled)) {
						this.layout.controls.setShown(true);
						Iterator animatorIterator = ((HashSet) this.layout.fadeAnimators).iterator();

						while (animatorIterator.hasNext()) {
							FadeAnimator animator = (FadeAnimator) animatorIterator.next();
							animator.setVisibleAnimated(false);
						}
					}

					dialogView.setSystemUiVisibility(1792);
					this.fullscreenState.value = Boolean.FALSE;
				}
			} else if ((this.layout == null) || (this.layout.fullscreenToggleEnabled)) {
				if ((this.layout != null) && (this.layout.fullscreenToggleEnabled)) {
					this.layout.controls.setShown(false);
					Iterator animatorIterator = ((HashSet) this.layout.fadeAnimators).iterator();

					while (animatorIterator.hasNext()) {
						FadeAnimator animator = (FadeAnimator) animatorIterator.next();
						animator.setVisibleAnimated(true);
					}
				}

				dialogView.setSystemUiVisibility(3846);
				this.fullscreenState.value = Boolean.TRUE;
			}
		}
	}

	/**
	 * Each preference is registered with the store right after it is created, under its own key;
	 * animationParams is created with null arguments. If the shown state reads true at this point,
	 * the DialogState is rebuilt and shown unless it already reports showing.
	 */
	public ImageGallery(Context context, SavedStateRegistryImpl store, Object imageLoader,
						ComponentWrapper layoutController, ControllerFactory layoutConfig,
						SharedTaskHolder callbacks, OptionsMenuInvalidator uiHelper,
						GalleryBindings bindings, int theme) {
		this.theme = theme;
		this.context = context;
		this.store = store;
		this.imageLoader = imageLoader;
		this.callbacks = callbacks;
		this.layoutConfig = layoutConfig;
		this.uiHelper = uiHelper;
		this.bindings = bindings;
		this.layoutController = layoutController;
		this.selectedIndex = new BooleanPreference("selected_index", Integer.valueOf(0), 4);
		store.registerProvider(this.selectedIndex);
		this.shownState = new BooleanPreference("image_gallery_shown", Boolean.FALSE, 4);
		store.registerProvider(this.shownState);
		this.fullscreenState = new BooleanPreference("image_gallery_is_in_fullscreen", Boolean.FALSE, 4);
		store.registerProvider(this.fullscreenState);
		this.showHideAnimation = new BooleanPreference("show_hide_animation", Boolean.TRUE, 4);
		store.registerProvider(this.showHideAnimation);
		this.animationParams = new BooleanPreference("animation_params", null, null, 8);
		store.registerProvider(this.animationParams);
		if (this.isShown()) {
			this.loader = new DialogState(store, imageLoader, new ThemePickerDialog(this, 0));
			if (!this.loader.isShowing()) {
				this.startLoading();
			}
		}

	}
}
