package app.coroutine;

/**
 * Views and store of the chatbot's education-cost question (review screen mode 0): the root view
 * holding the send button, the input field and its submit button, and the store whose value
 * changes the screen observes.
 */
public final class AsyncTaskChain {
    public Object rootView;
    public Object inputField;
    public Object submitButton;
    public Object cookieStore;
}
