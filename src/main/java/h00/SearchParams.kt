package h00

import android.os.Parcelable

/**
 * Search filter of a quiz result: the price and year range bounds; a null bound leaves that side
 * open. Parcelable, so the parameters travel through a Bundle.
 */
interface SearchParams : Parcelable {
    val minPrice: Int?
    val maxPrice: Int?
    val minYear: Int?
    val maxYear: Int?
}
