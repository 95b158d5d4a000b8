/*
 * Holds one product's store details, giving price as text and as a micros amount with currency
 * code.
 */
package ru.mibevia.pdd.billing.data.model

import androidx.annotation.Keep

@Keep
data class SkuDetails(
    val productId: String,
    val type: String,
    val title: String,
    val price: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val description: String,
    val skuDetailsToken: String,
    val originalJson: String
)
