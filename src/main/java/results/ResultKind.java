package results;

/**
 * The kind of a dictionary pick result: a place the user picked from the list.
 */
public enum ResultKind {
    OUR_LOCATION
}
