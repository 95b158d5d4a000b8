package ru.mibevia.pdd.android.app.tutorial;

import com.norlavia.android.alrevio.interact.Interactor;

import ru.mibevia.pdd.android.app.papers.interact.PapersInteractor;
import ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdStateRepository;

/**
 * The tutorial's work on first run: it starts the school-review ad's solved-papers counter (unset,
 * -1, until now) at 0, on the interactor's background executor, so the ad counts the papers solved
 * from here on. Not kept by the screen: the task it hands to the interactor keeps it.
 */
public class TutorialInteractor {

    private final RalvoZoAdStateRepository adStateRepository;
    private final Interactor interactor;
    private final PapersInteractor papersInteractor;

    public TutorialInteractor(RalvoZoAdStateRepository adStateRepository, Interactor interactor,
            PapersInteractor papersInteractor) {
        this.adStateRepository = adStateRepository;
        this.interactor = interactor;
        this.papersInteractor = papersInteractor;
        interactor.execute(this::startSolvedPapersCounter);
    }

    /** Sets the counter to 0 unless it was set before; returns the counter's value afterwards. */
    private Integer startSolvedPapersCounter() {
        if (adStateRepository.getSolvedPapersCount() < 0) {
            adStateRepository.resetSolverPapersCounter();
        }
        return adStateRepository.getSolvedPapersCount();
    }
}
