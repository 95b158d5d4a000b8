package app.store;

import java.util.List;

/**
 * An animated value's frames, and whether they hold one value that never changes.
 */
public interface KeyframeList {

    List getValues();

    boolean isStatic();
}
