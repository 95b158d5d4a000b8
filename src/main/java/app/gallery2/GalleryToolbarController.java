/*
 * An animated-toolbar controller: the toolbar, view pager and container go to the base class, and
 * the gallery callbacks are stored in a field beside them.
 */
package app.gallery2;

import android.view.ViewGroup;

import com.norlavia.android.alrevio.widget.container.UltimateViewPager;
import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;

import toolbar.BaseToolbarController;

import gallery.GalleryCallbacks;

public final class GalleryToolbarController extends BaseToolbarController {

  public final GalleryCallbacks callbacks;

  public GalleryToolbarController(
      GalleryCallbacks callbacks,
      AnimatedToolbar toolbar,
      UltimateViewPager viewPager,
      ViewGroup container
  ) {
    super(toolbar, viewPager, container);
    this.callbacks = callbacks;
  }
}
