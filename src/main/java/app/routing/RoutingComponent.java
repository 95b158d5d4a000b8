package app.routing;

import app.delegates2.Component;
import navigation.NavigationController;

/** The routing component of the app graph: it creates the router of an activity's navigation. */
public interface RoutingComponent extends Component, questionnairenav.QuestionnaireRouter {
    Object createRouter(NavigationController controller);
}
