package sources;

import network.response.BaseController;

/** Image source that picks through the system document picker; its chooser is the attachment. */
public final class DocumentSource extends BaseController {
    public DocumentSource(Object chooser, Object target) {
        super(chooser, target);
    }
}
