/*
 * Recommendation event that records a clicked bulletin together with the position the click
 * handler passes in.
 */
package app.dashboard.recommendation;

import bulletins.Bulletin;

public final class BulletinClickedEvent implements RecommendationEvent {
    public final Bulletin bulletin;
    public final int position;

    public BulletinClickedEvent(Bulletin bulletin, int i) {
        xq.j.e(bulletin, "bulletin");
        this.bulletin = bulletin;
        this.position = i;
    }
}
