package cache;

/**
 * The HTTP response cache of an http box (app.holder.ComponentHolder kind 0): its request converter
 * (app.sync.SharedTaskHolder kind 8, built with the cache and the box's interceptors) keeps it, as
 * app.network4.NetworkConfig and the version tracker's box (app.monitoring.ComponentFactory kind
 * 1) build it. No member of it is read yet.
 */
public final class Cache {
}
