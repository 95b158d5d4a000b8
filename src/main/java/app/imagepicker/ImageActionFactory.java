/*
 * Maps an ImageItem to its handler for the picker adapter, chosen by kind. Kinds 0 and 1 give an
 * ImageClickListener of the same kind, which ImagePickerPresenter uses for clicks and long clicks.
 * Every other kind, including 2 for selection, gives SwitchTask(owner, 25, image).
 */
package app.imagepicker;

import app.tasks2.SwitchTask;

import imagepicker.ImageItem;

import kotlin.jvm.functions.Function1;

import xq.Intrinsics;

public final class ImageActionFactory implements Function1 {
    public final int kind;
    public final ImagePickerPresenter owner;

    public ImageActionFactory(ImagePickerPresenter imagePickerPresenter, int i10) {
        this.kind = i10;
        this.owner = imagePickerPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        ImageItem imageItem = (ImageItem) obj;
        switch (i10) {
            case 0:
                Intrinsics.e(imageItem, "image");
                return new ImageClickListener(this.owner, imageItem, 0);
            case 1:
                Intrinsics.e(imageItem, "image");
                return new ImageClickListener(this.owner, imageItem, 1);
            default:
                Intrinsics.e(imageItem, "image");
                return new SwitchTask(this.owner, 25, imageItem);
        }
    }
}
