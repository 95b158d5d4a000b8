package app.ui.state;

/** The placeholder saved state that stands for "no parent state"; it is written as null. */
public final class EmptyState extends ParcelableSuperState {

    public EmptyState() {
        super();
    }
}
