package errors;

/** Told when a web page fails to load in the main frame: error code, description and failing URL. */
public interface ErrorListener {
    void dispatch(int errorCode, CharSequence description, String failUrl);
}
