/*
 * Refreshes the gallery's controls when the pager reports a selected position. It looks up the
 * item through the owning factory and re-registers the factory's single SelectionCallback for that
 * item. It then updates the crop controls, the toolbar check icon, the selected count and the
 * upload button, and rebinds the menu and upload clicks to the item's uri. Later selection changes
 * are handled by the registered callback, which repeats the counter update.
 */
package ui.gallery;

import static java.util.Objects.nonNull;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dictionary.ui.ActionClickListener2;
import app.photos.SelectedImages;
import app.support.ServiceHolder;

import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;

import gallery.SelectionListener;

import menu.MenuActionListener;

import photopicker.ImageItem;

import picker.SelectionCounterViews;

import ru.mibevia.pdd.android.app.R;

public final class SelectionBinder implements SelectionListener {
  public final SelectionCounterViews counterViews;
  public final GalleryViewFactory owner;
  public final AnimatedToolbar toolbar;
  public final CropViews cropViews;

  public SelectionBinder(GalleryViewFactory owner, SelectionCounterViews counterViews, AnimatedToolbar toolbar, CropViews cropViews) {
    this.owner = owner;
    this.counterViews = counterViews;
    this.toolbar = toolbar;
    this.cropViews = cropViews;
  }

  @Override
  public void onItemSelected(int position) {
    SelectionCounterViews cv = this.counterViews;
    ServiceHolder sh = (ServiceHolder) cv.views;
    GalleryViewFactory factory = this.owner;
    CropViews cropViews = this.cropViews;
    View cropIcon = (View) cropViews.primary;

    SelectedImages selection = factory.selection;
    ImageItem imageItem = factory.itemProvider.getItem(position);

    Uri cropped = imageItem.thumbnailUri;

    // The previous item's callback is removed first, so only one callback at a time reacts to
    // selection changes; without this, every page visit would add another.
    if (nonNull(factory.selectionAction)) {
      selection.removeListener(factory.selectionAction);
      factory.selectionAction = null;
    }
    AnimatedToolbar toolbar = this.toolbar;
    factory.selectionAction = new SelectionCallback(factory, cv, imageItem, toolbar, 0);
    selection.addListener(factory.selectionAction);

    cropIcon.setVisibility(View.VISIBLE);
    boolean hasCropped = nonNull(cropped);

    View cropButton = (View) cropViews.secondary;

    // A non-null thumbnailUri selects the active crop background, and a null one selects the plain
    // one.
    if (hasCropped) {
      cropButton.setBackgroundResource(R.drawable.multiselectgallery_ic_crop_active);
    } else {
      cropButton.setBackgroundResource(R.drawable.multiselectgallery_ic_crop);
    }

    cropIcon.setOnClickListener(new ActionClickListener2(factory, 14, imageItem));

    // change check icon
    Uri imageUriChecked = nonNull(cropped) ? cropped : imageItem.uri;
    // The check state uses thumbnailUri when it is set and the original uri otherwise, the same
    // choice SelectionCallback makes when it matches changed paths.
    boolean checked = selection.isSelected(imageUriChecked);

    MenuItem searchItem = toolbar.getMenu().findItem(R.id.select_image);
    // The select menu exists only when the factory inflated it; otherwise the icon update is
    // skipped.
    if (nonNull(searchItem)) {
      searchItem.setIcon(toolbar.getContext().getDrawable(checked ? R.drawable.multiselectgallery_ic_checked_big : R.drawable.multiselectgallery_ic_checkbox_big));
    }

    int n = selection.size();
    TextView secondary = (TextView) sh.tertiary;
    secondary.setText(String.valueOf(n));

    TextView primary = (TextView) sh.secondary;
    int textColor = primary.getContext().getColor(R.color.drom_image_picker_white);
    primary.setTextColor(textColor);

    ViewGroup uploadButton = (ViewGroup) sh.primary;
    uploadButton.setEnabled(true);

    // The count is shown only when at least one image is selected and the counter views are marked
    // visible.
    if (n > 0 && cv.visible) {
      secondary.setVisibility(View.VISIBLE);
    } else {
      secondary.setVisibility(View.GONE);
    }

    // The menu and upload clicks carry the same uri as the check icon, so all three refer to one
    // image.
    Uri listenerUri = nonNull(imageItem.thumbnailUri) ? imageItem.thumbnailUri : imageItem.uri;
    toolbar.setOnMenuItemClickListener(new MenuActionListener(factory, 16, listenerUri));

    ActionClickListener2 listener = new ActionClickListener2(factory, 15, listenerUri);
    uploadButton.setOnClickListener(listener);
  }
}
