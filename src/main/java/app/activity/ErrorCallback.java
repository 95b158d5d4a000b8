/*
 * Receives the Throwable from a failed operation.
 */
package app.activity;

public interface ErrorCallback {
	void onError(Throwable th);
}
