package school;

/**
 * The school loader that the app graph hands between its parts.
 */
public class SchoolLoader {
}
