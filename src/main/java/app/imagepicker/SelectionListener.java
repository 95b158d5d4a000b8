package app.imagepicker;

import android.net.Uri;

import java.util.ArrayList;

import app.result.di.ImageAttachmentAdapter;
import imagepicker.ImageItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Selection listener of the album image picker ({@link ImagePickerPresenter} adds both to its
 * selected images): kind 0 marks the image's cell as selected / not selected (the cell is replaced by
 * one with the new check state, animated, without reloading the image) and redraws the grid; kind 1
 * refreshes the selection counter.
 */
public final class SelectionListener implements Function2<Uri, Boolean, Unit> {

    public final ImagePickerPresenter presenter;
    public final int kind;

    public SelectionListener(ImagePickerPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Uri uri, Boolean selected) {
        if (kind == 0) {
            ImageAttachmentAdapter itemList = (ImageAttachmentAdapter) presenter.httpClient.list;
            ArrayList items = (ArrayList) itemList.second;
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    Object item = items.get(i);
                    if (item instanceof ImageItem && ((ImageItem) item).imageUri.equals(uri)) {
                        items.set(i, new ImageItem(uri, selected.booleanValue(), true, false));
                        itemList.notifyChanged();
                        break;
                    }
                }
            }
        } else {
            presenter.appController.updateCounter();
        }
        return Unit.INSTANCE;
    }
}
