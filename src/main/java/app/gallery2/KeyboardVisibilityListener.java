/*
 * Watches each global layout pass until nothing, such as a soft keyboard, covers the bottom of the
 * window. It compares the visible window frame with the root view's height and discounts the
 * navigation bar. On the first pass with no gap left, it shows the container, passes the search
 * field's current text to the callbacks and unregisters itself.
 */
package app.gallery2;

import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.norlavia.android.multiselectgallery.ui.HandlerBackEditText;

import calribex.presenter.ContentManager;

import gallery.GalleryCallbacks;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final ViewGroup rootView;
  public final ContentManager insets;
  public final ViewGroup container;
  public final GalleryCallbacks callbacks;

  public KeyboardVisibilityListener(
      GalleryCallbacks callbacks,
      ViewGroup rootView,
      ContentManager insets,
      ViewGroup container
  ) {
    this.rootView = rootView;
    this.insets = insets;
    this.container = container;
    this.callbacks = callbacks;
  }

  @Override
  public final void onGlobalLayout() {
    Rect rect = new Rect();
    ViewGroup root = this.rootView;
    root.getWindowVisibleDisplayFrame(rect);
    // Pixels hidden below the visible frame; for example, a root height of 2000 and a frame bottom
    // of 1100 give 900.
    int heightDiff = root.getRootView().getHeight() - rect.bottom;
    Resources resources = (Resources) this.insets.second;
    int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
    // The navigation bar also sits below the frame, so its height is subtracted to keep it from
    // counting as covered space. When the dimension is not found, nothing is subtracted.
    heightDiff -= resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    if (heightDiff <= 0) {
      this.container.setVisibility(View.VISIBLE);

      String searchText;
      GalleryCallbacks galleryCallbacks = this.callbacks;
      Editable editable = ((HandlerBackEditText) galleryCallbacks.searchField).getText();
      if (editable != null) {
        searchText = editable.toString();
      } else {
        searchText = "";
      }
      galleryCallbacks.onQueryChanged(searchText);

      // Removing the listener makes this one-shot, so later layout passes no longer reach the
      // callbacks.
      root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
  }
}
