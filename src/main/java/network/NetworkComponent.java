package network;

/**
 * The network component that the app graph hands between its parts.
 */
public class NetworkComponent {
}
