package galleryview;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;

import app.description.DescriptionViews;

import com.norlavia.android.alrevio.widget.container.UltimateViewPager;
import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;

import gallery.GalleryController;

/**
 * The views of a gallery screen (description views, toolbar, pager, container) and what is told of
 * its events: the fade animators of its controls, its listeners, page listeners and pager scroll
 * listeners.
 */
public final class GalleryControllerImpl implements GalleryController {
    public final DescriptionViews descriptionViews;
    public final AnimatedToolbar toolbar;
    public final UltimateViewPager pager;
    public final ViewGroup container;

    public final HashSet animators = new HashSet();
    public final HashSet listeners = new HashSet();
    public final HashSet pageListeners = new HashSet();
    public final ArrayList scrollListeners = new ArrayList();

    public GalleryControllerImpl(DescriptionViews descriptionViews, AnimatedToolbar toolbar, UltimateViewPager pager, ViewGroup container) {
        this.descriptionViews = descriptionViews;
        this.toolbar = toolbar;
        this.pager = pager;
        this.container = container;
    }
}
