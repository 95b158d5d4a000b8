/*
 * Marker interface that groups the bulletin-related actions under the common Action type.
 */
package app.dashboard.recommendation;

import app.action.Action;

public interface BulletinAction extends Action {
}
