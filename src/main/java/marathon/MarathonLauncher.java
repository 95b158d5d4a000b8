package marathon;

/**
 * The marathon launcher that the app graph hands between its parts.
 */
public class MarathonLauncher {
}
