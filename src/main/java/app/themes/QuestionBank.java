package app.themes;

/**
 * The question bank that the app graph hands between its parts.
 */
public class QuestionBank {


}
