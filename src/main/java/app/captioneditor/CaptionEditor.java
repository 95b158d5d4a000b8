package app.captioneditor;

import java.util.HashSet;

import app.binding.CaptionViews;
import app.caption.PanelStateLink;
import app.pager.EditorBase;
import app.pager.PageListener;

import imagegallery.GalleryCallback;

/**
 * The caption part of a gallery page: its views, the links that expand and collapse the caption
 * panel, and who is told when the page changes or the gallery hides.
 */
public class CaptionEditor extends EditorBase {
    public final CaptionViews views;
    public PanelStateLink expandLink;
    public PanelStateLink collapseLink;
    /**
     * Told when the page changes / the gallery hides. Sets, because a gallery layout
     * (galleryview.GalleryControllerImpl) is also a caption editor and these are its pageListeners /
     * hideCallbacks sets.
     */
    public final HashSet<PageListener> selectionListeners = new HashSet<>();
    public final HashSet<GalleryCallback> hideListeners = new HashSet<>();

    public CaptionEditor(CaptionViews views) {
        this.views = views;
    }
}
