package feedstate;

/** The user scrolled to the end of the loaded pages. */
public final class RequestMore extends FeedEvent {

    public static final RequestMore INSTANCE = new RequestMore();

    private RequestMore() {
    }

    @Override
    public String toString() {
        return "RequestMore";
    }
}
