package region;

/**
 * The region provider that the app graph hands between its parts.
 */
public class RegionProvider {
}
