/*
 * Callback reporting progress as transferred out of contentLength, both as int values.
 */
package app.progress;

public interface ProgressListener {
	void onProgress(int transferred, int contentLength);
}
