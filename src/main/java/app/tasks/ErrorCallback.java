/*
 * Single-method sink that receives a Throwable to report.
 */
package app.tasks;

public interface ErrorCallback {
    void onError(Throwable err);
}
