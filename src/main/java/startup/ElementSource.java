package startup;

/**
 * Work to run once when the app starts.
 */
public interface ElementSource {

    void onAppStart();
}
