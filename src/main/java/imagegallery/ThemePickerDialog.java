/*
 * Builds and shows the gallery dialog. createDialog makes a fresh layout and a pager adapter from
 * the gallery's stored images, layout params and selected index, then registers drag and sync
 * listeners on the shared callbacks. It wraps the layout's container in a non-cancelable
 * AlertDialog and stores that dialog on the gallery. After that it attaches a caption panel if
 * bindings exist, passes the open and close animator listeners to the adapter, selects the page
 * and styles the window. handleBack and onTap act by kind: 2 dismisses the loader, 1 goes
 * fullscreen and hides the caption, and any other kind reloads the loader.
 */
package imagegallery;

import android.animation.Animator;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Window;

import ui.gallery.ActionClickListener;
import actions.ActivityHolder;

import activities.ActivityBase;


import app.caption.CaptionPanel;
import app.caption.PanelStateLink;


import com.norlavia.android.alrevio.widget.container.UltimateViewPager;

import binding.GalleryBindings;

import app.dialog.DialogProvider;

import app.holder.ComponentHolder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import listeners.PageListener;

import app.paper.PageChangeListener;

import pagesync.PageSyncListener;

import panels.PanelConfig;

import app.sync.SharedTaskHolder;



import ru.mibevia.pdd.android.app.R;

import savedstate2.BooleanPreference;

import app.toolbar2.ToolbarTitleUpdater;



/**
 * Builds the full-screen gallery dialog. Instances of kind 1 are also installed as the pages' tap handler.
 */
public final class ThemePickerDialog implements DialogProvider {

    /**
     * 1 is the tap handler and 2 is the dismiss action. Any other value reloads the loader on tap.
     */
    public final int kind;
    public final ImageGallery gallery;

    public ThemePickerDialog(ImageGallery directCall, int accessHint) {
        this.kind = accessHint;
        this.gallery = directCall;
    }


    /** Builds the gallery dialog and shows it. */
    public void show() {
        createDialog().show();
    }

    @Override
    public Dialog createDialog() {
        ImageGallery gallery = this.gallery;

        // Each call replaces gallery.layout with a newly created one. Every step below reads this
        // new layout.
        gallery.layout = (galleryview.GalleryControllerImpl) gallery.layoutConfig.create();

        UltimateViewPager pager = gallery.layout.pager;

        Drawable background = gallery.layout.container.getBackground();
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // users of the same drawable.
        background.mutate();
        background.setAlpha(0xFF);
        gallery.layout.toolbar.setNavigationOnClickListener(new ActionClickListener(26, gallery));
        BooleanPreference images = (BooleanPreference) gallery.layoutController.delegate;
        List themeImages = (List) images.get(images.key);
        BooleanPreference animationParams = gallery.animationParams;
        ThemeLayoutParams layoutParams = (ThemeLayoutParams) animationParams.get(animationParams.key);
        BooleanPreference selectedIndex = gallery.selectedIndex;
        Object selectedKey = selectedIndex.key;
        // The adapter is also stored on the gallery because later steps reach it through
        // gallery.pagerAdapter.
        pager.setAdapter(gallery.pagerAdapter = new ImagePagerAdapter(
            themeImages,
            layoutParams,
            gallery.callbacks,
            (Integer) selectedIndex.get(selectedKey),
            gallery.store
        ));
        pager.addOnPageChangeListener(new PageChangeListener(3, gallery));

        SharedTaskHolder callbacks = gallery.callbacks;
        PagerSwipeListener swipeListener = new PagerSwipeListener(gallery, pager);
        // Both listener sets are created lazily, with capacity 1, on first registration.
        if ((HashSet) callbacks.dragListeners == null) {
            callbacks.dragListeners = new HashSet<>(1);
        }
        ((HashSet) callbacks.dragListeners).add(swipeListener);
        PageSyncListener syncListener = new PageSyncListener(2, pager);
        if ((HashSet) callbacks.syncListeners == null) {
            callbacks.syncListeners = new HashSet<>(1);
        }
        ((HashSet) callbacks.syncListeners).add(syncListener);

        androidx.appcompat.app.AlertDialog.Builder resultHelper = new androidx.appcompat.app.AlertDialog.Builder(gallery.context, gallery.theme);
        // The container is the dialog content; no layout id is set.
        resultHelper.setView(gallery.layout.container);
        // The dialog cannot be cancelled, so the back key is handled only by the BackKeyListener
        // set next.
        resultHelper.setCancelable(false);
        resultHelper.setOnKeyListener(new BackKeyListener(gallery));

        Dialog dialog = resultHelper.create();
        // Stored before the caption panel is built, because that panel reads the window from
        // gallery.dialog.
        gallery.dialog = dialog;

        Window window = dialog.getWindow();
        // FLAG_LAYOUT_IN_SCREEN.
        window.setFlags(256, 256);

        gallery.layout.toolbar.refresh();

        GalleryBindings bindings = gallery.bindings;
        // A caption panel is attached only when bindings exist. Without one, the caption-hiding
        // steps have no panel state to act on.
        if (bindings != null) {
            PanelConfig panelConfig = (PanelConfig) bindings.panelConfig;
            ActivityBase activity = (ActivityBase) bindings.activity;
            new CaptionPanel(
                activity.lifecycle,
                (ui.gallery.ItemProvider) bindings.actionHandler,
                (app.database.work.SwitchLambda) bindings.renderer,
                (app.di15.EventTracker) bindings.tracker,
                (app.captioneditor.CaptionEditor) gallery.layout,
                new app.images.MultiRoleAdapter(gallery.dialog.getWindow()),
                (BooleanPreference) panelConfig.captionState,
                (BooleanPreference) panelConfig.panelState,
                (lottie.cache.ContextHelper) activity.activityScope()
            );

        }

        BooleanPreference fullscreenState = gallery.fullscreenState;
        if ((Boolean) fullscreenState.get(fullscreenState.key)) {
            gallery.setFullscreenFlags(gallery.dialog);

        }
        // A new kind-1 instance becomes the tap handler, so page taps run onTap with fullscreen
        // and caption hiding.
        gallery.pagerAdapter.tapListener = new ThemePickerDialog(gallery, 1);

        HashSet openListeners = gallery.openListeners;
        // Open listeners go into the transition holder's third slot and close listeners into its
        // sixth slot, each set created on first use.
        if (openListeners != null && !openListeners.isEmpty()) {
            Iterator<Animator.AnimatorListener> listenersIterator = ((HashSet<Animator.AnimatorListener>) gallery.openListeners).iterator();
            while (listenersIterator.hasNext()) {
                Animator.AnimatorListener listener = listenersIterator.next();
                ComponentHolder adapterDelegate = gallery.pagerAdapter.transition;
                if ((HashSet) adapterDelegate.third == null) {
                    adapterDelegate.third = new HashSet<>(1);
                }
                ((HashSet) adapterDelegate.third).add(listener);
            }
        }
        HashSet closeListeners = gallery.closeListeners;
        if (closeListeners != null && !closeListeners.isEmpty()) {
            Iterator<Animator.AnimatorListener> it = ((HashSet<Animator.AnimatorListener>) gallery.closeListeners).iterator();
            while (it.hasNext()) {
                Animator.AnimatorListener listener = it.next();
                ComponentHolder componentHolder = gallery.pagerAdapter.transition;
                if ((HashSet) componentHolder.sixth == null) {
                    componentHolder.sixth = new HashSet<>(1);
                }
                ((HashSet) componentHolder.sixth).add(listener);
            }
        }

        // Read before setCurrentItem so the check below can tell whether the selection changed.
        int currentItem = pager.getCurrentItem();
        pager.setCurrentItem((Integer) selectedIndex.get(selectedKey));
        // The pager does not report a selection that did not change, so notify the listeners directly.
        if (currentItem == ((Integer) selectedIndex.get(selectedKey)).intValue()) {
            onPageSelected((Integer) selectedIndex.get(selectedKey));

            // The page count shown in the title is the number of adapter URLs.
            int size = gallery.pagerAdapter.urls.size();
            Iterator<ToolbarTitleUpdater> titleIterator = ((HashSet<ToolbarTitleUpdater>) gallery.layout.titleUpdaters).iterator();
            while (titleIterator.hasNext()) {
                ToolbarTitleUpdater controller2 = titleIterator.next();
                controller2.pageCount = size;
                controller2.updateTitle();
            }
        }

        window.setBackgroundDrawableResource(android.R.color.transparent);
        ActivityHolder context = gallery.context2;

        // Only when the gallery has an activity holder: this clears FLAG_LAYOUT_NO_LIMITS, keeps
        // FLAG_LAYOUT_IN_SCREEN and sets SOFT_INPUT_ADJUST_RESIZE.
        if (context != null) {
            ActivityBase activity = context.activity;
            window.clearFlags(512);
            window.setFlags(256, 256);
            window.setSoftInputMode(16);

            // SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.
            window.getDecorView().setSystemUiVisibility(512);

            int orientation = activity.getResources().getConfiguration().orientation;

            // Portrait orientation uses the translucent colour resource. Any other orientation
            // uses opaque black (0xFF000000).
            if (orientation == 1) {
                window.setNavigationBarColor(activity.getColor(R.color.drom_image_picker_black_transparent));
            } else {
                window.setNavigationBarColor(-16777216);
            }
        }

        return dialog;
    }


    /**
     * Forwards the index to every page listener registered on the current layout.
     */
    private void onPageSelected(int index) {
        for (Iterator<PageListener> it = ((HashSet<PageListener>) gallery.layout.pageListeners).iterator(); it.hasNext(); ) {
            PageListener listener = it.next();
            listener.onPageSelected(index);
        }
    }

    /** The dismiss action (kind 2) closes the gallery; the other kinds handle it as a tap. */
    public void handleBack() {
        if (this.kind == 2) {
            this.gallery.loader.dismiss();
        } else {
            onTap();
        }
    }

    public void onTap() {
        int accessHint = this.kind;
        if (accessHint == 1) {
            ImageGallery gallery = this.gallery;
            gallery.setFullscreenFlags(gallery.dialog);

            // The caption step is skipped when no caption panel state is present.
            PanelStateLink panelStateLink = gallery.layout.captionPanelState;
            if (panelStateLink != null) {
                CaptionPanel panel = panelStateLink.panel;
                BooleanPreference expandedState = panelStateLink.expandedState;
                if ((Boolean) expandedState.get(expandedState.key)) {
                    panel.hideCaption();
                }
            }
        } else {
            ImageGallery gallery = this.gallery;
            // Kinds other than 1 reload the loader.
            gallery.loader.reload();
        }
    }
}
