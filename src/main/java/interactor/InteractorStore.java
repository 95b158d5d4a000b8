package interactor;

import java.util.ArrayList;
import java.util.List;

import store.Interactor;

/** The interactors a screen has made, in the order they were added. */
public final class InteractorStore {

    public final List<Interactor> interactors = new ArrayList<>();

    public void add(Interactor interactor) {
        if (!interactors.contains(interactor)) {
            interactors.add(interactor);
        }
    }

    public List<Interactor> all() {
        return interactors;
    }
}
