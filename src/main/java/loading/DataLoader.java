package loading;

/**
 * Loads one page of recommendations; the result carries them or the failure.
 */
public interface DataLoader {
    LoadResult loadRecommendations();
}
