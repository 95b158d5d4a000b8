package storage;

/**
 * A slot of the network cache storage.
 */
public interface StorageSlot {
}
