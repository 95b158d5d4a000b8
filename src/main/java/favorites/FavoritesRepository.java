package favorites;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class FavoritesRepository {
    public Object dao;

    public boolean hasFavorites(Object category) {
        return false;
    }
}
