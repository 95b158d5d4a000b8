package images;

import routing.ActivityRouter;

/**
 * One class for the roles its callers give it: the learning hub's loader (router, request
 * factory, buffer pool and answer binder), a banner known by its id, and a startable service of
 * a module (see ChannelDispatcher).
 */
public class ImageLoader {
    public ActivityRouter activityRouter;
    public Object countingActivityRequestFactory;
    public Object bufferPool;
    public Object userAnswer;
    public long id;

    protected ImageLoader() {
    }

    public ImageLoader(ActivityRouter activityRouter, Object countingActivityRequestFactory, Object bufferPool, Object userAnswer) {
        this.activityRouter = activityRouter;
        this.countingActivityRequestFactory = countingActivityRequestFactory;
        this.bufferPool = bufferPool;
        this.userAnswer = userAnswer;
    }

    public long getId() {
        return id;
    }

    /** Starts the service this instance stands for; the plain roles have nothing to start. */
    public void start() {
    }
}
