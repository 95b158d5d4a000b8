package screens;

/**
 * Which activity is on screen (app.ui.theme.ThemeLifecycleCallbacks sets it when an activity resumes and
 * clears it when it pauses): non-null only between resume and pause.
 */
public class ScreenTracker {
    public Class<?> currentScreen;
}
