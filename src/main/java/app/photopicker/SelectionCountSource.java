package app.photopicker;

import java.util.ArrayList;

import app.photos.SavedImagesHolder;

import kotlin.jvm.functions.Function0;

/**
 * Reads the picker's saved selection: as a function it gives how many images are selected (the
 * upload button's counter), and getSelected gives the selected image Uris themselves.
 */
public final class SelectionCountSource implements Function0 {
    public final SavedImagesHolder holder;
    public final int kind;

    public SelectionCountSource(SavedImagesHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public ArrayList getSelected() {
        return this.holder.getList();
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(this.holder.getList().size());
    }
}
