package contentdao;

/**
 * The content dao that the app graph hands between its parts.
 */
public class ContentDao {
}
