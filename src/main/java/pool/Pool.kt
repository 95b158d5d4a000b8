package pool

/**
 * A pool of reusable instances of [T]; [factory] makes a fresh one when the pool has none to give.
 */
class Pool<T>(val factory: () -> T)
