/*
 * Callbacks for NpsState item events: a clear, and an add, hide, remove, select or update of one
 * item.
 */
package app.subscriptions;

import nps.NpsState;

public interface SubscriptionListener {
    void onCleared();

    void onItemAdded(NpsState vehicleSubscription);

    void onItemHidden(NpsState vehicleSubscription);

    void onItemRemoved(NpsState vehicleSubscription);

    void onItemSelected(NpsState vehicleSubscription);

    void onItemUpdated(NpsState vehicleSubscription);
}
