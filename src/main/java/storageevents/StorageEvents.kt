package storageevents

/** The stored data was reset. */
object StorageReset
