/*
 * Implements a two-argument Kotlin function whose behaviour is chosen by kind, with four untyped
 * slots holding what each case needs. Kind 0 is the selection listener installed by
 * SelectionBinder: on each change it refreshes the counter and upload button, and also the check
 * icon when the changed path is the item on screen. Any other kind reads one zip extra-field
 * attribute and fills three time fields from the reader. Both cases return SyncJob.INSTANCE, and
 * any throwable is passed on unchanged through rethrow.
 */
package ui.gallery;

import static java.util.Objects.nonNull;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.photos.SelectedImages;
import app.support.ServiceHolder;
import core.SyncJob;
import app.zip.ZipReader;
import app.zip.ZipTimeField;

import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

import photopicker.ImageItem;

import picker.SelectionCounterViews;

import ru.mibevia.pdd.android.app.R;

public final class SelectionCallback implements Function2 {
  public final int kind;
  /**
   * The four slots are cast in invoke according to kind, so the constructor's arguments must match
   * the types that case expects.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public SelectionCallback(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    try {
      switch (kind) {
        default:
          {
            ZipTimeField mtime = (ZipTimeField) this.first;
            ZipReader reader = (ZipReader) this.second;
            ZipTimeField atime = (ZipTimeField) this.third;
            ZipTimeField ctime = (ZipTimeField) this.fourth;
            int tag = (int) p0;
            long size = (long) p1;
            // Only tag 1 is read; any other tag returns without touching the fields or the reader.
            if (tag == 1) {
              // A set mtime means tag 1 was already seen. The size must be exactly 24 and is
              // checked before anything is read.
              if (mtime.value != null) {
                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
              } else if (size != 24) {
                throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
              }
              // The three times are read in sequence, in the order mtime, atime, ctime.
              mtime.value = reader.readTime();
              atime.value = reader.readTime();
              ctime.value = reader.readTime();
            }
            return SyncJob.INSTANCE;
          }
        case 0:
          {
            GalleryViewFactory factory = (GalleryViewFactory) this.first;
            SelectionCounterViews cv = (SelectionCounterViews) this.second;
            ImageItem imageItem = (ImageItem) this.third;
            AnimatedToolbar toolbar = (AnimatedToolbar) this.fourth;
            Uri path = (Uri) p0;
            // inserted is unboxed below and path.equals is called on path, so neither argument may
            // be null.
            Boolean inserted = (Boolean) p1;

            SelectedImages selection = factory.selection;

            int n = selection.size();
            ServiceHolder sh = (ServiceHolder) cv.views;
            TextView secondary = (TextView) sh.tertiary;
            secondary.setText(String.valueOf(n));
            TextView primary = (TextView) sh.secondary;
            int textColor = primary.getContext().getColor(R.color.drom_image_picker_white);
            primary.setTextColor(textColor);
            ViewGroup uploadButton = (ViewGroup) sh.primary;
            uploadButton.setEnabled(true);

            if (n > 0 && cv.visible) {
              secondary.setVisibility(View.VISIBLE);
            } else {
              secondary.setVisibility(View.GONE);
            }

            Uri imageUriChecked = nonNull(imageItem.thumbnailUri) ? imageItem.thumbnailUri : imageItem.uri;
            // The icon changes only when the changed path is the shown item, while the counter
            // above updates for any path.
            if (path.equals(imageUriChecked)) {
              boolean checked = inserted;
              MenuItem searchItem = toolbar.getMenu().findItem(R.id.select_image);
              if (nonNull(searchItem)) {
                searchItem.setIcon(toolbar.getContext().getDrawable(checked ? R.drawable.multiselectgallery_ic_checked_big : R.drawable.multiselectgallery_ic_checkbox_big));
              }
            }
            return SyncJob.INSTANCE;
          }
      }
    } catch (Throwable thrown) {
      // Checked exceptions such as the IOException above leave invoke unwrapped, and so do runtime
      // exceptions and errors.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions that invoke() cannot declare
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
