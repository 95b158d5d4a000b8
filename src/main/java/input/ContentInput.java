package input;

import app.feed.FeedData;

/** New content for a request: its data, or null while the first page is still loading. */
public final class ContentInput implements FeedInput {
    public final Request request;
    public final FeedData data;

    public ContentInput(Request request, FeedData data) {
        this.request = request;
        this.data = data;
    }

    /** The request the content answers. */
    public static final class Request {
        public final Object request;

        public Request(Object request) {
            this.request = request;
        }
    }
}
