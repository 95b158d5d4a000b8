package app.nps3;

import app.paidpromo.PaidPromoTracker;
import app.learning.repository.StreakUpdater;

/**
 * What the question screens take from the survey (NPS) scope: the tracker told about each answer
 * and the paid promo tracker.
 */
public final class NpsComponent {
    public final StreakUpdater controller;
    public final PaidPromoTracker promoTracker;

    public NpsComponent(StreakUpdater controller, PaidPromoTracker promoTracker) {
        this.controller = controller;
        this.promoTracker = promoTracker;
    }

    public StreakUpdater getController() {
        return controller;
    }

    public PaidPromoTracker prefs() {
        return promoTracker;
    }
}
