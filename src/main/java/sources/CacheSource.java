package sources;

import intents.CameraIntentFactory;
import network.response.BaseController;

/** Image source that picks from the device gallery; its chooser is the attachment. */
public final class CacheSource extends BaseController {
    public final CameraIntentFactory intentFactory;

    public CacheSource(Object chooser, Object target, CameraIntentFactory intentFactory) {
        super(chooser, target);
        this.intentFactory = intentFactory;
    }
}
