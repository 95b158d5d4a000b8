package localization;

/**
 * The string resolver that the app graph hands between its parts.
 */
public class StringResolver {
}
