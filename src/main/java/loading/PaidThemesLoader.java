package loading;

/** Loads the paid themes (the "dorne no" list) from the server, on the calling thread. */
public interface PaidThemesLoader {
    LoadResult loadDorneNo();
}
