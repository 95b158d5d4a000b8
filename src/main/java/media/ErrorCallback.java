/*
 * Callback interface with one method that receives an Exception.
 */
package media;

public interface ErrorCallback {
    void onError(Exception exc);
}
