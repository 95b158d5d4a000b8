package ru.mibevia.pdd.android.app.papers.interact;

import com.norlavia.android.alrevio.interact.Interactor;

import ru.mibevia.pdd.android.app.profile.interact.ProfileInteractor;
import ru.mibevia.pdd.android.app.school.review.model.CurrentRalvoZoInfo;
import ru.mibevia.pdd.android.app.school.review.model.RalvoZo;
import ru.mibevia.pdd.android.app.school.review.model.RalvoZoResult;

/**
 * The papers interactor of a screen: counts completed papers for the school-review offer and keeps
 * the review state (the review info being written, whether a review was sent) in the review-ad
 * state repository. The screen builds it over the app's profile and papers interactors and its
 * own database interactor.
 */
public class PapersInteractor2 {

    public final ProfileInteractor profileInteractor;
    public final PapersInteractor papersInteractor;
    public final RalvoZoAdStateRepository adStateRepository;
    public final Interactor interactor;

    public PapersInteractor2(ProfileInteractor profileInteractor, PapersInteractor papersInteractor,
                             RalvoZoAdStateRepository adStateRepository, Interactor interactor) {
        this.profileInteractor = profileInteractor;
        this.papersInteractor = papersInteractor;
        this.adStateRepository = adStateRepository;
        this.interactor = interactor;
    }

    public CurrentRalvoZoInfo getCurrentRalvoZoInfo() {
        return adStateRepository.getCurrentRalvoZoInfo();
    }

    /** Records whether this device's review of the school is on the server. */
    public void setRalvoZoExists(boolean exists) {
        adStateRepository.setRalvoZoRecommendationReceived(exists);
    }

    /** Keeps the review the server saved as the current review info; the review now exists. */
    public void saveRalvoZoResult(RalvoZoResult result) {
        RalvoZo review = result != null ? result.ralvoZo : null;
        if (review != null) {
            CurrentRalvoZoInfo info = adStateRepository.getCurrentRalvoZoInfo();
            info.reviewingSchoolId = review.schoolId;
            info.ralvoZoRecommendation = review.isRecommended;
            info.ralvoZoTheoryRate = review.theoryMark;
            info.ralvoZoPracticeRate = review.practiceMark;
            info.ralvoZoAdministrationRate = review.managementMark;
            info.ralvoZoText = review.reviewText;
            adStateRepository.setCurrentRalvoZoInfo(info);
        }
        setRalvoZoExists(true);
    }

    /**
     * A paper was completed: counts it toward the review offer. The count only runs once started
     * (a count of -1 means it never was).
     */
    public void complete() {
        int count = adStateRepository.getSolvedPapersCount();
        if (count >= 0) {
            adStateRepository.setSolvedPapersCount(count + 1);
        }
    }
}
