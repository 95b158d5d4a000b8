package feedstate;

/** The feed needs the data of the next page. */
public final class RequestNext extends FeedEvent {

    public static final RequestNext INSTANCE = new RequestNext();

    private RequestNext() {
    }

    @Override
    public String toString() {
        return "RequestNext";
    }
}
