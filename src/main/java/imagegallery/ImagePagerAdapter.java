/*
 * Pager adapter that builds one zoomable image page per URL and keeps the state the gallery's open
 * and close animations share. instantiateItem wires each page's gesture handling and loads its
 * image through Fresco, resized to 1024 by 1024. It stores the frame and view in position-indexed
 * arrays, which destroyItem clears. The page at currentPosition starts at the thumbnail's size and
 * position once per animState and registers an OpenTransitionPreDrawListener on the container. The
 * transition holder's slots carry what ImageGallery.animateOut reads.
 */
package imagegallery;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import com.facebook.imagepipeline.request.ImageRequestBuilder;

import ru.mibevia.pdd.android.app.R;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistryImpl;
import app.holder.ComponentHolder;
import app.sync.SharedTaskHolder;
import app.ui.animation.GestureTracker;
import app.ui.animation.StubVisibilityListener;
import app.ui.animation.ZoomableDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import gesture.GestureCallback;
import gesture.MultiGestureListener;
import gesture.ZoomGestureListener;
import pager.BasePagerAdapter;
import pager.PagerContainer;
import predraw.OpenTransitionPreDrawListener;
import question.ui.TouchCallback;
import question.ui.TouchForwarder;
import question.ui.ViewGestureCallback;

public final class ImagePagerAdapter extends BasePagerAdapter {

	/**
	 * The adapter's own copy of the URLs; its size fixes the page count and the length of both
	 * arrays.
	 */
	public final LinkedList urls;
	/**
	 * When set, pages get the multi-listener gesture setup, with its first and second sets
	 * supplying touch and gesture callbacks; when null, pages use GalleryTapListener.
	 */
	public final SharedTaskHolder tapHandler;
	/**
	 * Copied into each page's listener at instantiation, so pages already built keep the value
	 * they got.
	 */
	public ThemePickerDialog tapListener;

	public final ZoomableDraweeView[] zoomViews;
	/**
	 * Set by setPrimaryItem; animateOut uses it to pick the page to zoom back.
	 */
	public int currentPosition;
	public final ThemeLayoutParams originInfo;

	public final FrameLayout[] frameLayouts;
	/**
	 * Shared slots: first holds the container, second the current page view, third and sixth the
	 * open and close listener sets, fourth the origin info and fifth the dismiss action.
	 */
	public final ComponentHolder transition;
	/**
	 * Stays false until the current page has started its open setup; it is registered with the
	 * store.
	 */
	public final BooleanPreference animState;
	@Override
	public final void setPrimaryItem(int position, Object container) {
		this.currentPosition = position;

	}

	@Override
	public final Object instantiateItem(PagerContainer container, int position) {
		FrameLayout imageFrame = new FrameLayout(container.getContext());
		ImageView stubImage = new ImageView(container.getContext());
		stubImage.setImageResource(R.drawable.image_gallery_stub_clock);
		imageFrame.addView(stubImage, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		ZoomableDraweeView zoomImageView = new ZoomableDraweeView(container.getContext());
		GalleryZoomController zoomController = new GalleryZoomController(
				new io.sentry.internal.debugmeta.c_2(new GestureTracker()));
		// Pinch zoom is capped at three times the fitted size.
		zoomController.maxScale = 3.0F;
		zoomImageView.setZoomableController(zoomController);
		zoomImageView.setIsLongpressEnabled(false);
		if (this.tapHandler != null) {
			MultiGestureListener multiGd = new MultiGestureListener();
			ZoomGestureListener gestureListener = new ZoomGestureListener(zoomController, multiGd);
			zoomImageView.setOnTouchListener(new TouchForwarder(2, gestureListener));
			gestureListener.tapAction = this.tapListener;
			zoomController.listener = gestureListener;
			zoomImageView.setTapListener(gestureListener);
			// The set is created on first use so iteration below needs no null check.
			if ((HashSet) this.tapHandler.first == null) {
				this.tapHandler.first = new HashSet(1);
			}

			// Callbacks are copied into this page's listener now; any added to tapHandler later do
			// not reach pages already built.
			Iterator iterator = ((HashSet) this.tapHandler.first).iterator();
			MultiGestureListener listeners = gestureListener.multiListener;

			while (iterator.hasNext()) {
				TouchCallback listener = (TouchCallback) iterator.next();
				if (listeners.touchListeners == null) {
					listeners.touchListeners = new HashSet<>(1);
				}

				listeners.touchListeners.add(listener);
			}

			// The page's own gesture callback is added before the shared ones from
			// tapHandler.second.
			ViewGestureCallback gDetectorListener = new ViewGestureCallback(2, zoomImageView);
			if (listeners.gestureListeners == null) {
				listeners.gestureListeners = new HashSet<>(1);
			}

			listeners.gestureListeners.add(gDetectorListener);

			if ((HashSet) this.tapHandler.second == null) {
				this.tapHandler.second = new HashSet(1);
			}

			Iterator callbackIterator = ((HashSet) this.tapHandler.second).iterator();

			while (callbackIterator.hasNext()) {
				GestureCallback l = (GestureCallback) callbackIterator.next();
				if (listeners.gestureListeners == null) {
					listeners.gestureListeners = new HashSet<>(1);
				}

				listeners.gestureListeners.add(l);
			}
		} else {
			// Without tapHandler, a confirmed single tap calls tapListener's handleBack.
			GalleryTapListener galleryTapListener = new GalleryTapListener(zoomController);
			galleryTapListener.listener = this.tapListener;
			zoomController.listener = galleryTapListener;
			zoomImageView.setTapListener(galleryTapListener);
		}

		// Example: with animState false and origin info from a 200 by 120 thumbnail at 40, 600,
		// the current page is added at 200 by 120 and placed at x 40, y 600. Once animState is
		// true, or when there is no origin info, the page fills the frame.
		if (this.currentPosition == position) {
			boolean state = (Boolean) this.animState.getOrDefault(this.animState.defaultValue);
			boolean isAnimated1 = !state && (this.originInfo != null);

			imageFrame.addView(zoomImageView, isAnimated1 ?
					this.originInfo.outerRect.right : FrameLayout.LayoutParams.MATCH_PARENT, isAnimated1 ?
					this.originInfo.outerRect.bottom : FrameLayout.LayoutParams.MATCH_PARENT);
			// The container and current view are recorded for animateOut whether or not this page
			// animates.
			this.transition.first = container;
			this.transition.second = zoomImageView;

			if (isAnimated1) {
				// Set before the setup, so the current page instantiated again does not repeat it.
				this.animState.value = Boolean.TRUE;
				zoomImageView.setX(((ThemeLayoutParams) this.transition.fourth).innerRect.left);
				((ZoomableDraweeView) this.transition.second).setY(((ThemeLayoutParams) this.transition.fourth).innerRect.top);
				((ViewGroup) this.transition.first).getViewTreeObserver().addOnPreDrawListener(new OpenTransitionPreDrawListener(1, this.transition));

			}

		} else {
			imageFrame.addView(zoomImageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		}
		String imageUrl = (String) this.urls.get(position);
		// A null URL falls back to a fixed placeholder image address.
		if (imageUrl == null) {
			imageUrl = "https://developers.google.com/maps/documentation/streetview/images/error-image-generic.png";
		}

		PipelineDraweeControllerBuilder imagePipeline = Fresco.newDraweeControllerBuilder();
		// Passing the old controller lets Fresco reuse it for this view.
		imagePipeline.setOldController(zoomImageView.getController());
		ImageRequestBuilder imageLoadRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl));
		imageLoadRequest.setResizeOptions(new ResizeOptions(1024, 1024));
		imagePipeline.setImageRequest(imageLoadRequest.build());
		imagePipeline.setCallerContext("image_gallery_view");
		// The controller listener is handed the centered clock stub.
		StubVisibilityListener zoomView = new StubVisibilityListener(2, stubImage);
		imagePipeline.setControllerListener(zoomView);
		zoomImageView.setController(imagePipeline.build());
		container.addView(imageFrame);
		// position must be below the URL count, which is the arrays' length.
		this.frameLayouts[position] = imageFrame;
		this.zoomViews[position] = zoomImageView;

		return imageFrame;
	}

	@Override
	public final int getItemPosition(Object object) {
		int cont = 0;
		if (cont < this.urls.size()) {
			while (object != this.frameLayouts[cont]) {
				if (++cont >= this.urls.size()) {
					return -2;
				}
			}
			return cont;
		}
		return -2;
	}

	@Override
	public final int getCount() {
		return this.urls.size();
	}

	@Override
	public final void destroyItem(PagerContainer container, int position, Object object) {
		if (position < this.zoomViews.length) {
			this.zoomViews[position] = null;
			this.frameLayouts[position] = null;
		}

		container.removeView((View) object);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * position becomes the starting current page, and a null originInfo turns off the open setup;
	 * originInfo also seeds transition.fourth.
	 */
	public ImagePagerAdapter(List urls, ThemeLayoutParams originInfo, SharedTaskHolder tapHandler,
							 int position, SavedStateRegistryImpl store) {
		this.urls = new LinkedList(urls);
		this.currentPosition = position;
		this.originInfo = originInfo;
		this.tapHandler = tapHandler;
		this.zoomViews = new ZoomableDraweeView[this.urls.size()];
		this.frameLayouts = new FrameLayout[this.urls.size()];
		this.animState = new BooleanPreference("image_gallery_anim_state", Boolean.FALSE, 4);
		store.registerProvider(this.animState);
		this.transition = new ComponentHolder(15);
		this.transition.fourth = originInfo;
	}
}
