package publicationhost;

/**
 * Marks the activity that hosts the publications list screen (app.publications.PublicationsScreen).
 * It declares no members: the screen reaches its host through the ScreenHostActivity framework.
 */
public interface PublicationsHost {
}
