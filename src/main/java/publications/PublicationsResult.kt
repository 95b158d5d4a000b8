package publications

import app.action.Action
import app.publication2.Publication

/**
 * One loaded page of publications together with the total [count] of publications.
 */
data class PublicationsResult(@JvmField val page: Page, @JvmField val count: Int) : Action {

    /** The publications of one page, in page order. */
    data class Page(@JvmField val items: List<Publication>)
}
