package navigation

/** Opens the bulletins of the companion app, or its store page with a referrer. */
interface MainRouter {
    fun openMoreBulletins()
    fun openBulletin(bulletinId: String)
    fun openAppStore(referrer: String)
}
