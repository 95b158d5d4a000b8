/*
 * Dashboard event that wraps one bulletin for consumers of dashboard events.
 */
package app.dashboard.recommendation;

import bulletins.Bulletin;

public final class BulletinEvent implements DashboardEvent {
    public final Bulletin bulletin;

    public BulletinEvent(Bulletin bulletin) {
        xq.j.e(bulletin, "bulletin");
        this.bulletin = bulletin;
    }
}
