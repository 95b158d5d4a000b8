package store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the events put into it, in order (the schools filter's changes). */
public final class EventStore {
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());

    public void put(Object event) {
        events.add(event);
    }

}
