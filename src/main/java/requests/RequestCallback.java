package requests;

/**
 * A request's callback (app.quiz3.CallbackAdapter extends it): the request's result, or its failure,
 * is handed over as a {@link RequestResult}.
 */
public abstract class RequestCallback {

    /** The request finished with a result. */
    public abstract void onResult(RequestResult result);

    /** The request failed; {@code result} says why (it may be null). */
    public abstract void onFailure(RequestResult result);
}
