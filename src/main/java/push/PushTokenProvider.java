package push;

/**
 * The push token provider that the app graph hands between its parts.
 */
public class PushTokenProvider {
}
