package loading;

/** A request a screen's loader runs; its listeners get it back with the outcome. */
public interface LoadRequest {
}
