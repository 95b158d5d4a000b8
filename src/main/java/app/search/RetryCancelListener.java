/*
 * An Interactor that also reacts to cancel and retry requests.
 */
package app.search;

import store.Interactor;

public interface RetryCancelListener extends Interactor
{
	void onCancel();
	void onRetry();
}
