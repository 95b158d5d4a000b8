package scope;

/** A dependency scope that a screen's components are created in and cached by. */
public interface ComponentScope {
}
