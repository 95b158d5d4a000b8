package app.photopicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu action of the album picker (album.picker.ServiceProvider hands it to the picker menu,
 * app.menu.ImageChooser's {@code otherAction}, run by MenuItemClickListener): kind 1 = take a photo
 * with the picker's camera delegate ({@code (cameraPhotoDelegate, 1)}: it asks for the camera
 * permission first when needed, see photo.CameraPhotoDelegate.requestPhoto).
 */
public final class SafeAction implements Function0 {
    public final Object target;
    public final int kind;

    public SafeAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1 && target instanceof photo.CameraPhotoDelegate) {
            ((photo.CameraPhotoDelegate) target).requestPhoto();
        }
        return Unit.INSTANCE;
    }
}
