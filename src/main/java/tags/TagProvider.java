package tags;

/**
 * Gives the id of the current question tag (the category the questions are taken from).
 */
public interface TagProvider {

    int getCurrentTagId();
}
