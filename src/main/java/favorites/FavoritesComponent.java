package favorites;

/**
 * Part of the app graph: keeps the objects it is built with and hands them out; the
 * services it owns are built once, on first use, from them.
 */
public class FavoritesComponent {
    public FavoritesRepository favoritesRepository;

}
