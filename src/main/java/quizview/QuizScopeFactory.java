package quizview;

/**
 * The quiz scope factory that the app graph hands between its parts.
 */
public class QuizScopeFactory implements screen.ScreenView, component.ComponentProvider {
    public navigation.ScreenContext screenContext;
    public Object questionRepository;
    public Object answerChecker;
    public Object scoreCalculator;


    /** The root view of the host the screen is built in (an activity's content or a fragment's view). */
    @Override
    public android.view.View getView() {
        Object host = screenContext.host;
        if (host instanceof android.app.Activity) {
            return ((android.app.Activity) host).findViewById(android.R.id.content);
        }
        return ((androidx.fragment.app.Fragment) host).getView();
    }

    /** The screen's factory is itself the source of its components. */
    @Override
    public component.ComponentProvider getComponentProvider() {
        return this;
    }
}
