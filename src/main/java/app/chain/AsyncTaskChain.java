package app.chain;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by the learning lessons screen and its handlers: the list presenter, the lessons
 * catalog, the background services, the router proxy, the analytics and the lessons loaded so far.
 * The screen sets every field before it hands the chain out.
 */
public final class AsyncTaskChain {
    public Object presenter;
    public Object catalog;
    public Object services;
    public Object proxy;
    public Object analytics;
    /** The lessons shown; empty until they are loaded. */
    public List lessons = new ArrayList();

    public AsyncTaskChain() {
    }
}
