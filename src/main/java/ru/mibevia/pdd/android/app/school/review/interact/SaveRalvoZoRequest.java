package ru.mibevia.pdd.android.app.school.review.interact;

import com.norlavia.android.bg.BackgroundResult;

import ru.mibevia.pdd.android.app.school.review.model.RalvoZoDraft;
import ru.mibevia.pdd.android.app.school.review.model.RalvoZoResult;

/**
 * The background task that sends one review draft through the save interactor; its subscribers
 * hear of it by this class.
 */
public class SaveRalvoZoRequest implements BackgroundResult<RalvoZoResult> {

    public final SaveRalvoZoInteractor interactor;
    public final RalvoZoDraft draft;

    public SaveRalvoZoRequest(SaveRalvoZoInteractor interactor, RalvoZoDraft draft) {
        this.interactor = interactor;
        this.draft = draft;
    }

    @Override
    public RalvoZoResult run() throws Exception {
        return interactor.save(draft);
    }
}
