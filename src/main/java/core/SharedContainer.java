package core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A value shared between parts of the app, with the subscribers that follow it. */
public class SharedContainer {
    public Object value;
    public final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Object subscriber) {
        subscribers.add(subscriber);
    }
}
