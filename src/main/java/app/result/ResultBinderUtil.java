package app.result;

/**
 * Binds the result of a picked image to the screen that asked for it.
 */
public interface ResultBinderUtil {
}
