/*
 * Listener notified once on start and once on stop.
 */
package app.search;

public interface LifecycleListener
{
	void onStart();

	void onStop();
}
