package menu;

import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.photos.SelectedImages;

import ru.mibevia.pdd.android.app.R;

import ui.gallery.GalleryViewFactory;

/**
 * Menu click listener of a screen's toolbar; {@link #kind} picks the screen. Kind 16 is the image
 * gallery's "select" item (R.id.select_image, SelectionBinder binds it per page with the page's
 * image uri): a click selects the image, or unselects it when it is selected; the selection's
 * listener then updates the check icon.
 */
public final class MenuActionListener implements Toolbar.OnMenuItemClickListener {
    public final Object owner;
    public final int kind;
    public final Object value;

    public MenuActionListener(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 16 && item.getItemId() == R.id.select_image) {
            SelectedImages selection = ((GalleryViewFactory) owner).selection;
            Uri uri = (Uri) value;
            selection.setSelected(uri, !selection.isSelected(uri));
            return true;
        }
        return false;
    }
}
