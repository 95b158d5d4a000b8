/*
 * Builds the gallery screen's controller each time create is called. It inflates the layout,
 * gathers its views into helper objects, and wires the listeners that keep the toolbar, counter
 * and crop controls in step with the pager. Constructor flags decide whether the description
 * preview is shown and whether the select menu is inflated. The factory is also shared state for
 * the listeners it creates: they read its selection, item provider and upload listener, and
 * selectionAction holds the one SelectionCallback currently registered on the selection.
 */
package ui.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.base.BaseActivity;
import app.description.DescriptionViews;
import app.main.MixedTaskHandler;
import app.photos.SelectedImages;
import app.referrer.AppController;
import app.support.ServiceHolder;
import app.toolbar2.ToolbarTitleUpdater;

import com.norlavia.android.alrevio.widget.container.UltimateViewPager;
import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;
import com.norlavia.android.multiselectgallery.ui.HandlerBackEditText;

import gallery.ControllerFactory;
import gallery.GalleryController;

import galleryview.GalleryControllerImpl;

import java.util.HashSet;



import calribex.presenter.WindowHelper;

import picker.SelectionCounterViews;

import ru.mibevia.pdd.android.app.R;

public final class GalleryViewFactory implements ControllerFactory, DefaultLifecycleObserver {
  public final boolean showDescription;

  public final ItemChosenListener itemListener;

  public final BaseActivity activity;
  public final ItemProvider itemProvider;
  public final SelectedImages selection;
  public final UploadListener uploadListener;
  public final boolean multiSelect;
  public final boolean showSelectMenu;
  public final AppController pageLoader;
  /**
   * SelectionBinder replaces this on every selected position, removing the old callback from
   * selection before adding the new one.
   */
  public SelectionCallback selectionAction;

  public GalleryViewFactory(BaseActivity activity, ItemProvider itemProvider, SelectedImages selection, UploadListener uploadListener, boolean multiSelect, boolean showSelectMenu, ItemChosenListener listener, AppController loader, boolean showDescription) {
    this.showDescription = showDescription;

    this.itemListener = listener;

    this.activity = activity;
    this.itemProvider = itemProvider;
    this.selection = selection;
    this.uploadListener = uploadListener;
    this.multiSelect = multiSelect;
    this.showSelectMenu = showSelectMenu;
    this.pageLoader = loader;
  }

  @Override
  public GalleryController create() {
    BaseActivity activity = this.activity;

    // The layout is inflated with a null parent, so the root view's own layout parameters are not
    // applied here.
    ViewGroup view = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.drom_image_picker_gallery_custom_layout, null);

    TextView descriptionText = view.findViewById(R.id.description_preview);
    if (!showDescription) {
      descriptionText.setVisibility(View.GONE);
    }

    ViewGroup bottomContainer = view.findViewById(R.id.bottom_container);
    ViewGroup descriptionContainer = view.findViewById(R.id.description_container);
    AnimatedToolbar toolbar = view.findViewById(R.id.toolbar);
    if (showSelectMenu) {
      toolbar.inflateMenu(R.menu.drom_image_picker_menu_select_item);
    }
    UltimateViewPager pager = view.findViewById(R.id.view_pager);
    HandlerBackEditText input = view.findViewById(R.id.description_edit_text);
    EditText field = input;
    Context context = field.getContext();
    Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
    InputMethodManager manager = (InputMethodManager) systemService;

    WindowHelper helper = activity.obtainWindowHelper();
    DescriptionViews dv = new DescriptionViews(helper, view, bottomContainer, descriptionContainer, descriptionText, input, view.findViewById(R.id.complete_icon));

    ViewGroup container = view.findViewById(R.id.container);
    GalleryControllerImpl controller = new GalleryControllerImpl(dv, toolbar, pager, container);

    ViewGroup uploadParentView = view.findViewById(R.id.upload_button);
    TextView load = view.findViewById(R.id.load_text);
    TextView secondary = view.findViewById(R.id.selected_count);
    // The upload button, its label and the selected count go into one holder. SelectionBinder and
    // SelectionCallback read them back by casting primary, secondary and tertiary.
    ServiceHolder sh = new ServiceHolder(uploadParentView, load, secondary, 9);
    SelectionCounterViews cv = new SelectionCounterViews(sh, multiSelect);

    View crop = view.findViewById(R.id.crop_button);
    View cropIcon = view.findViewById(R.id.crop_background);
    CropViews cropViews = new CropViews(crop, cropIcon);
    // The count starts at the current selection size, before any position has been selected.
    secondary.setText(String.valueOf(selection.size()));
    // This click handler lasts only until the first onItemSelected, which replaces it with one
    // that carries the current image's uri.
    uploadParentView.setOnClickListener(new ActionClickListener(0, this));

    controller.animators.add(new FadeAnimator(bottomContainer));

    ToolbarTitleUpdater updater = new ToolbarTitleUpdater(toolbar);

    HashSet listeners = controller.listeners;

    // The title updater is registered both as a selection listener and as a page listener.
    listeners.add(updater);
    controller.pageListeners.add(updater);
    controller.scrollListeners.add(new PageStateListener(2, this));

    // SelectionBinder refreshes the counter, check icon, crop controls and click handlers whenever
    // the controller reports a selected position.
    listeners.add(new SelectionBinder(this, cv, toolbar, cropViews));

    return controller;
  }
}
