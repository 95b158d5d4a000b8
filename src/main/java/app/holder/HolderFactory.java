package app.holder;

/**
 * Creates a new holder item each time it is asked.
 */
public interface HolderFactory {

    HolderItem createHolder();
}
