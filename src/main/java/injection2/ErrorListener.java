/*
 * Callback contract for receiving a Throwable reported as an error.
 */
package injection2;

public interface ErrorListener {
    void onError(Throwable error);
}
