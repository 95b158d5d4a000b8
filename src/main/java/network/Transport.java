package network;

/**
 * Sends reports over the network.
 */
public interface Transport {
}
