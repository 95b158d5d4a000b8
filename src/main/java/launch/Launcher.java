package launch;

import android.content.Intent;

import nav.NavigationController;

import questions.QuestionRoute;

/**
 * Opens screens from a result screen: built with a navigation and a route it opens that route;
 * built with the screen's dependencies it hands them to the screens it opens.
 */
public final class Launcher {

    public final Object dependencies;
    public final NavigationController navigation;
    public final QuestionRoute route;

    public Launcher(Object dependencies) {
        this.dependencies = dependencies;
        this.navigation = null;
        this.route = null;
    }

    public Launcher(NavigationController navigation, QuestionRoute route) {
        this.dependencies = null;
        this.navigation = navigation;
        this.route = route;
    }

    /** Opens the question of the paper; does nothing without a navigation. */
    public void launchQuestion(int paperId, int questionNumber) {
        if (navigation == null || route == null) {
            return;
        }
        navigation.open(route.intent(navigation.getContext(), paperId, questionNumber));
    }

    /** Opens the screen the intent names. */
    public void launch(Intent intent) {
        if (navigation != null) {
            navigation.open(intent);
        }
    }
}
