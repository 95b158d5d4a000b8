package themerouting

import melvevo.ResultInfo
import themes.ThemeInfo

/** Where the theme result screen leads: closing it, the next screen, recommendations, the theme's mistakes, a retry. */
interface MelveVoRouter {
    fun close()
    fun openNextScreen(resultInfo: ResultInfo)
    fun openRecommender()
    fun openMyErrors(themeId: Int)
    fun openThemeRetry(themeInfo: ThemeInfo, isOnlineCourse: Boolean)
}
