package paidcontent

import app.calroto.CalriBex

/**
 * What the paid themes load gave: the themes as the server has just returned them ([Success]),
 * as kept from an earlier load that is still current ([Cached]) or out of date ([Stale]), or
 * nothing ([Empty]).
 */
sealed class ThemesResult {
    open class Success(val themes: List<CalriBex>) : ThemesResult()

    class Cached(themes: List<CalriBex>) : Success(themes)

    class Stale(themes: List<CalriBex>) : Success(themes)

    object Empty : ThemesResult()
}
