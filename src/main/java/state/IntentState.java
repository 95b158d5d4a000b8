package state;

/** Marks that an activity's start intent has been handled (kept so it is handled once). */
public final class IntentState {
}
