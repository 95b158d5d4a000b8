package camera.photo;

import app.model.TrackedEvent;

/** Accepts tracked events (and hands them on). */
public interface EventSink {

    void accept(TrackedEvent event);
}
