package app.themes;

/**
 * The themes scope of the app's DI graph: the questions of the themes.
 */
public interface QuestionBank {
}
