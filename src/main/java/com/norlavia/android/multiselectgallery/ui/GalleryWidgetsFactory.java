/*
 * Builds the full-screen gallery view that lets the user browse items and mark them as selected.
 * create inflates the layout, wires the views, presenters and toolbar controller, and hands bind
 * and unbind callbacks to the returned GalleryView. On each bind, bindItem attaches a selection
 * listener for the page's item, and each unbind removes it. That listener and the toolbar and
 * counter click handlers keep the counter and the check icon in step with the shared
 * SelectionManager. The selectionListener field is shared by every view this factory creates, so
 * at most one such listener is registered at a time.
 */
package com.norlavia.android.multiselectgallery.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.norlavia.android.alrevio.BaseActivity;
import com.norlavia.android.alrevio.widget.container.UltimateViewPager;

import kotlin.Unit;

import functions.Function2Callback;

import gallery.CounterPresenter;
import gallery.ItemProvider;
import gallery.PagerController;
import gallery.SelectionChangeListener;
import gallery.ToolbarGalleryPresenter;
import gallery.VisibilityAnimatorListener;

import galleryview.GalleryView;
import galleryview.InputField;
import galleryview.ViewController;

import itemaction.ItemActionHolder;

import multiselect.Drawables;
import multiselect.GalleryItem;
import multiselect.Ids;
import multiselect.Layouts;
import multiselect.Menus;

import selection.SelectionManager;

import toolbar.GalleryToolbar;
import toolbar.ToolbarController;

import widgets.WidgetsFactory;

public class GalleryWidgetsFactory implements WidgetsFactory, DefaultLifecycleObserver {

    /**
     * Length of the toolbar fade in animateVisibility, in milliseconds.
     */
    private static final long ANIMATION_DURATION_MILLIS = 220L;

    private SelectionChangeListener changeListener;
    /**
     * Selection listener for the currently bound page, or null when no page is bound. bindItem
     * swaps it and clearHandler removes it, so it is never registered twice.
     */
    private Function2Callback<Uri, Boolean, Unit> selectionListener;

    private final BaseActivity context;
    /**
     * When null, bindItem hides the per-item action, so this listener is optional.
     */
    private final ItemOpenListener itemOpenListener;
    private final SelectionManager selectionManager;
    private final PagerController pagerController;
    private final ItemProvider itemProvider;
    private final boolean showHint;
    private final boolean useSwipe;
    private boolean showCounter;

    public GalleryWidgetsFactory(
            BaseActivity context,
            ItemProvider itemProvider,
            SelectionManager selectionManager,
            PagerController pagerController,
            boolean showHint,
            boolean useSwipe,
            ItemOpenListener openListener,
            SelectionChangeListener changeListener,
            boolean showCounter
    ) {
        this.showCounter = showCounter;
        this.itemOpenListener = openListener;
        this.context = context;
        this.itemProvider = itemProvider;
        this.selectionManager = selectionManager;
        this.pagerController = pagerController;
        this.showHint = showHint;
        this.useSwipe = useSwipe;
        this.changeListener = changeListener;
    }


    /**
     * Toolbar open-click handler. It ends the pager with the same arguments that onSelectClicked
     * uses, but it does not add the current item first.
     */
    private void openGallery(final View view) {
        pagerController.finish(true, 1);
    }

    /**
     * Fades the toolbar container to alpha 0 or 1 over 220 ms. VisibilityAnimatorListener receives
     * the target visibility, GONE when hiding and VISIBLE when showing.
     */
    private static void animateVisibility(final ViewGroup galleryToolbar, boolean visible) {
        if (!visible) {
            galleryToolbar.animate()
                    .alpha(0)
                    .setDuration(ANIMATION_DURATION_MILLIS)
                    .setListener(new VisibilityAnimatorListener(galleryToolbar, View.GONE))
                    .start();
        }
        else {
            galleryToolbar.animate()
                    .alpha(1)
                    .setDuration(ANIMATION_DURATION_MILLIS)
                    .setListener(new VisibilityAnimatorListener(galleryToolbar, View.VISIBLE))
                    .start();
        }
    }

    /**
     * Unbind callback. It removes the listener and nulls it, so repeated calls are harmless.
     */
    private void clearHandler() {
        if (selectionListener != null) {
            selectionManager.removeListener(selectionListener);
        }
        selectionListener = null;
    }

    /**
     * Runs on every selection change. The counter is refreshed for any URI, but the check icon
     * changes only when the changed URI is the bound item's. For example, deselecting another
     * page's item lowers the count while this page's icon stays as it is. It returns Unit.INSTANCE
     * because the listener is a Function2Callback with a Unit result.
     */
    private Unit onSelectionUpdated(
            final CounterPresenter counterPresenter,
            final GalleryItem itemModel,
            final GalleryToolbar toolbar,
            final Uri selectedItem,
            final Boolean isAdded
    ) {
        counterPresenter.setCount(selectionManager.size());
        if (selectedItem.equals(itemModel.getUri())) {
            updateSelectIcon(toolbar, isAdded);
        }
        return Unit.INSTANCE;
    }

    private void onItemOpened(final GalleryItem item, final View view) {
        itemOpenListener.openItem(item);
    }

    /**
     * Toggles the current item's selection when the select menu entry is tapped and returns true
     * to mark the click as handled. Other menu items return false and leave selection alone.
     * changeListener is notified only after a toggle.
     */
    private boolean onMenuItemClicked(final Uri imageUri, final MenuItem item) {
        if (item.getItemId() == Ids.selectItem) {
            selectionManager.setSelected(imageUri, !selectionManager.isSelected(imageUri));
            if (changeListener != null) {
                changeListener.onSelectionChanged();
            }
            return true;
        }
        return false;
    }

    /**
     * Select button handler. If nothing is selected yet, it selects the current item first, so
     * finishing returns at least this item. Items that are already selected are left as they are.
     */
    private void onSelectClicked(final Uri imageUri, View view) {
        if (selectionManager.size() == 0) {
            selectionManager.setSelected(imageUri, true);
        }
        pagerController.finish(true, 1);
    }

    /**
     * Bind callback for the page at position. It re-points the shared listener, the item action,
     * the toolbar menu handler and the select handler at this page's item.
     */
    private void bindItem(
            final CounterPresenter counterPresenter,
            final GalleryToolbar toolbar,
            final ItemActionHolder holder,
            final int position
    ) {
        final GalleryItem item = itemProvider.getItem(position);

        // Removes the previous page's listener before adding a new one. Otherwise old closures
        // would stay registered and keep updating the toolbar icon against items that are no
        // longer shown.
        if (selectionListener != null) {
            selectionManager.removeListener(selectionListener);
            selectionListener = null;
        }

        final Function2Callback<Uri, Boolean, Unit> newListener =
                (uri, added) -> onSelectionUpdated(counterPresenter, item, toolbar, uri, added);
        selectionListener = newListener;
        selectionManager.addListener(selectionListener);

        // The item action is shown and labeled with the title only when an open listener exists.
        // Otherwise its click handler is cleared before it is hidden.
        if (itemOpenListener != null) {
            holder.show();
            holder.setText(item.getTitle());
            holder.setOnActionClick(view -> onItemOpened(item, view));
        }
        else {
            holder.setOnActionClick(null);
            holder.hide();
        }

        final Uri imageUri = item.getUri();
        // Sets the icon and count from the current state right away, because the listener reacts
        // only to later changes.
        updateSelectIcon(toolbar, selectionManager.isSelected(imageUri));
        counterPresenter.setCount(selectionManager.size());

        // Both handlers capture this page's imageUri, and the next bind replaces them.
        toolbar.setOnMenuItemClickListener(item1 -> onMenuItemClicked(imageUri, item1));
        counterPresenter.setOnSelectClick(view -> onSelectClicked(imageUri, view));
    }


    /**
     * Returns without change if the toolbar menu has no select item. Otherwise it picks the
     * checked or unchecked drawable from the selected flag.
     */
    private void updateSelectIcon(final Toolbar toolbar, final boolean selected) {
        MenuItem selectItem = toolbar.getMenu().findItem(Ids.selectItem);
        if (selectItem == null) {
            return;
        }
        selectItem.setIcon(ContextCompat.e(
                toolbar.getContext(),
                selected ? Drawables.checked : Drawables.unchecked)
        );
    }

    @Override
    public GalleryView create() {
        // Inflated without a parent, so the GalleryView owner is responsible for attaching the
        // root.
        final ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(Layouts.galleryFullscreen, null);

        TextView counter = view.findViewById(Ids.counter);
        if (!showCounter) {
            counter.setVisibility(View.GONE);
        }
        ViewGroup tail = view.findViewById(Ids.bottomContainer);
        ViewGroup toolbarView = view.findViewById(Ids.toolbarContainer);
        GalleryToolbar toolbar = view.findViewById(Ids.toolbar);
        // The selection menu is added only when useSwipe is set, so the select item that menu
        // handling looks for exists only in that mode.
        if (useSwipe) {
            toolbar.setupMenu(Menus.selection);
        }

        UltimateViewPager viewPager = view.findViewById(Ids.pager);

        ViewController viewController = new ViewController(
            new InputField(view.findViewById(Ids.commentInput)),
            context.getScreenController(),
            view,
            toolbarView,
            tail,
            counter,
            view.findViewById(Ids.commentInput),
            view.findViewById(Ids.actionButton)
        );

        GalleryView view1 = new GalleryView(
                viewController,
                toolbar,
                viewPager,
                view.findViewById(Ids.extraContainer)
        );

        ToolbarGalleryPresenter toolbarGalleryPresenter = new ToolbarGalleryPresenter(
                view.findViewById(Ids.galleryToolbar),
                view.findViewById(Ids.galleryTitle),
                view.findViewById(Ids.gallerySubtitle)
        );

        CounterPresenter counterPresenter = new CounterPresenter(toolbarGalleryPresenter, showHint);

        ItemActionHolder holder = new ItemActionHolder(view.findViewById(Ids.itemAction), view.findViewById(Ids.itemActionLabel));
        // Seeds the toolbar count before any page is bound.
        toolbarGalleryPresenter.setSelectedCount(selectionManager.size());
        toolbarGalleryPresenter.setOnOpenClick(this::openGallery);

        // The GalleryView reports toolbar visibility changes, and these are animated on the
        // toolbar container, not on the toolbar itself.
        view1.setOnToolbarVisibility(shown -> animateVisibility(toolbarView, shown));

        ToolbarController controller = new ToolbarController(toolbar);

        // A single ToolbarController receives both page and state events.
        view1.addPageListener(controller);
        view1.addStateListener(controller);
        // Unbind and bind must pair up. Each bind replaces the listener, and unbind clears it, so
        // no listener stays registered between pages.
        view1.setOnUnbind(this::clearHandler);
        view1.setOnBind(position -> bindItem(counterPresenter, toolbar, holder, position));

        return view1;
    }

    /**
     * Called with the bound item when its action is clicked.
     */
    public interface ItemOpenListener {
        void openItem(GalleryItem item);
    }
}
