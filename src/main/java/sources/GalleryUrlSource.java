package sources;

import network.response.BaseController;

/** Image source that takes images by their gallery URLs; its chooser is the attachment. */
public final class GalleryUrlSource extends BaseController {
    public GalleryUrlSource(Object chooser, Object target) {
        super(chooser, target);
    }
}
