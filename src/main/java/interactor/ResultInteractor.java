package interactor;

import store.Interactor;

/**
 * The exam result's name for its toolbar's interactor (ResultScreenProvider kinds 5 and 2: the toolbar
 * actions and title/share state), the one the paper and theme results call paper.PaperInteractor.
 */
public interface ResultInteractor extends Interactor, paper.PaperInteractor {
}
