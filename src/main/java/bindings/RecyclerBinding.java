package bindings;

import setup.RecyclerSetup;

/** Binds a screen's list: the setup its recycler view, manager and diff callback come from. */
public class RecyclerBinding {
    public final RecyclerSetup setup;

    public RecyclerBinding(RecyclerSetup setup) {
        this.setup = setup;
    }
}
