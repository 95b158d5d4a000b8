package dorneno

import paidcontent.ThemesResult

/**
 * The answer to a purchases sync: the paid themes as the server returned them for the receipts
 * (already kept in the themes cache by the repository).
 */
class PurchasesSyncHandler(val themesResult: ThemesResult) {
    /** The number of themes the receipts bought. */
    val purchasedCount: Int
        get() = (themesResult as? ThemesResult.Success)?.themes?.count { it.status == "purchased" } ?: 0
}
