package routing;

/** Where the lesson screen leads: another lesson, a traffic rule, a theme or its test, and back. */
public interface LessonRouter {

    void openLesson(int lessonId);

    void openRule(int ruleId);

    void openTheme(int themeId);

    void openThemeTest(int themeId);

    void back();
}
