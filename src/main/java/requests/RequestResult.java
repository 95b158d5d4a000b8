package requests;

/** What a request hands to its {@link RequestCallback}: the value it got, or the error it failed with. */
public final class RequestResult {
    public final Object value;
    public final Throwable error;

    public RequestResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
