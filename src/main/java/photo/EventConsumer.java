package photo;

import app.model.TrackedEvent;

/** Consumes tracked events. */
public interface EventConsumer {

    void consume(TrackedEvent event);
}
