package app.nps3;

import app.paidpromo.PaidPromoTracker;
import streak.LearningStreakInteractor;

/**
 * What the question screens take from the survey (NPS) scope: the tracker told about each answer
 * and the paid promo tracker.
 */
public final class NpsComponent {
    public final LearningStreakInteractor controller;
    public final PaidPromoTracker promoTracker;

    public NpsComponent(LearningStreakInteractor controller, PaidPromoTracker promoTracker) {
        this.controller = controller;
        this.promoTracker = promoTracker;
    }

    public LearningStreakInteractor getController() {
        return controller;
    }

    public PaidPromoTracker prefs() {
        return promoTracker;
    }
}
