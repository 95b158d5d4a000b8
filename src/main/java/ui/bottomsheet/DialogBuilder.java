package ui.bottomsheet;

/** A bottom sheet dialog as its hide callback sees it: it can be cancelled. */
public interface DialogBuilder {

    void cancel();
}
