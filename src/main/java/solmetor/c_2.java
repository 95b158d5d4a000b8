package solmetor;

/**
 * State of a work constraint as its tracker reports it (androidx.work's ConstraintsState):
 * met, or {@link ConstraintsNotMet} with a reason.
 */
public abstract class c_2 {
}
