package galleryview;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;

import app.caption.PanelStateLink;
import app.captioneditor.CaptionEditor;
import app.description.DescriptionViews;

import com.norlavia.android.alrevio.widget.container.UltimateViewPager;
import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;

import gallery.GalleryController;

/**
 * The gallery layout: the views of a gallery screen (description views, toolbar, pager, container)
 * and what is told of its events: the fade animators of its controls, its listeners, page
 * listeners and pager scroll listeners. It is THE gallery-layout class: what a gallery.ControllerFactory
 * (ui.gallery.GalleryViewFactory, app.activity.ActivityHelper) creates and imagegallery.ImageGallery
 * keeps as {@code layout}; it is also the caption editor of its page (CaptionPanel wires its
 * expand/collapse links, selection and hide listeners into it), so the caption role's members are
 * read under the gallery's names too:
 * background = container, controls = toolbar, fadeAnimators = animators, titleUpdaters = the
 * page listeners, pageListeners / hideCallbacks = the caption role's selectionListeners / hideListeners, captionPanelState / panelState =
 * the caption panel's expand / collapse links.
 */
public class GalleryControllerImpl extends CaptionEditor implements GalleryController {
    public final DescriptionViews descriptionViews;
    public final AnimatedToolbar toolbar;
    public final UltimateViewPager pager;
    public final ViewGroup container;

    public final HashSet animators = new HashSet();
    public final HashSet listeners = new HashSet();
    /** Page-selection listeners (the caption role's selectionListeners set). */
    public final HashSet pageListeners;
    public final ArrayList scrollListeners = new ArrayList();

    /** The view whose background the gallery fades (the container). */
    public final View background;
    /** The controls the fullscreen toggle shows/hides and fades (the toolbar). */
    public final AnimatedToolbar controls;
    /** Whether a tap toggles fullscreen (the picker's gallery always lets it). */
    public boolean fullscreenToggleEnabled = true;
    /** Fade animators of the bottom controls (the same set as {@link #animators}). */
    public final HashSet fadeAnimators;
    /** Title updaters told the page count (the same set as {@link #pageListeners}). */
    public final HashSet titleUpdaters;
    /** Told when the gallery hides. */
    public final HashSet hideCallbacks;
    /** The caption panel's links (null without a caption panel). */
    public PanelStateLink panelState;
    public PanelStateLink captionPanelState;

    public GalleryControllerImpl(DescriptionViews descriptionViews, AnimatedToolbar toolbar, UltimateViewPager pager, ViewGroup container) {
        this(descriptionViews, toolbar, pager, container, null);
    }

    /** With the caption views of a layout that has a caption panel. */
    public GalleryControllerImpl(DescriptionViews descriptionViews, AnimatedToolbar toolbar, UltimateViewPager pager, ViewGroup container,
                                 app.binding.CaptionViews captionViews) {
        super(captionViews);
        this.descriptionViews = descriptionViews;
        this.toolbar = toolbar;
        this.pager = pager;
        this.container = container;
        this.background = container;
        this.controls = toolbar;
        this.fadeAnimators = animators;
        this.pageListeners = selectionListeners;
        this.hideCallbacks = hideListeners;
        // The title updaters are the page listeners the factory adds (ToolbarTitleUpdater).
        this.titleUpdaters = pageListeners;
    }
}
