package profile

/**
 * Tells the school review that the user's profile is available: [load] runs the callback given to
 * [fetch] once [profileManager] holds a profile.
 */
class ProfileFetcher(private val profileManager: ProfileManager) {

    private var callback: (() -> Unit)? = null

    fun fetch(callback: () -> Unit) {
        this.callback = callback
    }

    fun load() {
        if (profileManager.getProfile() != null) {
            callback?.invoke()
        }
    }
}
