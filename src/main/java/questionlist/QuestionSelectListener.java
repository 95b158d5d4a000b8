package questionlist;

/**
 * Told when the user picks a question in the session's question list, by its index.
 */
public interface QuestionSelectListener {
    void onItemSelected(int index);
}
