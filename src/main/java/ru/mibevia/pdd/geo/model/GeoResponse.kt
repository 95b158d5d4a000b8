/*
 * Carries nullable integer region and city identifiers; either may be absent.
 */
package ru.mibevia.pdd.geo.model

import androidx.annotation.Keep

@Keep
data class GeoResponse(
  val regionId: Int?,
  val cityId: Int?
)
