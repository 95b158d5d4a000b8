package bulletin

/** Hides the given bulletins from later recommendations. */
interface BlacklistedInteractor {
    fun blacklist(bulletinIds: Set<String>)
}
