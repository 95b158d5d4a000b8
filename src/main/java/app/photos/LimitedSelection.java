package app.photos;

import android.net.Uri;

import com.norlavia.android.alrevio.toast.Toaster;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import ru.mibevia.pdd.android.app.R;

/**
 * The picked images of a gallery screen, kept in an {@link ImageList} and capped at a maximum
 * count (none when the maximum is 0 or less); a pick past the cap shows a toast and is refused.
 * Listeners get (uri, selected) for every change.
 */
public final class LimitedSelection implements SelectedImages {
    public final ImageList images;
    public final Toaster toaster;
    public final int maxSelected;
    private final ArrayList<Function2> listeners = new ArrayList<>();

    public LimitedSelection(ImageList images, Toaster toaster, int maxSelected) {
        this.images = images;
        this.toaster = toaster;
        this.maxSelected = maxSelected;
    }

    @Override
    public void addListener(Function2 listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Function2 listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean contains2(Uri uri) {
        return images.getList().contains(uri);
    }

    @Override
    public void setSelected(Uri uri, boolean isSelected) {
        ArrayList list = new ArrayList(images.getList());
        if (isSelected == list.contains(uri)) {
            return;
        }
        if (isSelected) {
            if (maxSelected > 0 && list.size() >= maxSelected) {
                toaster.show(R.string.drom_image_picker_multiselectgallery_limit_toast);
                return;
            }
            list.add(uri);
        } else {
            list.remove(uri);
        }
        images.setList(list);
        for (Function2 listener : new ArrayList<>(listeners)) {
            listener.invoke(uri, isSelected);
        }
    }

    @Override
    public int size() {
        return images.getList().size();
    }
}
