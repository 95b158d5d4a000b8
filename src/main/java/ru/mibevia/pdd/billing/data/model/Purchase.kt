package ru.mibevia.pdd.billing.data.model

import androidx.annotation.Keep

/**
 * Data class to represent a purchase.
 */
@Keep
data class Purchase(
    val packageName: String,
    val orderId: String,
    val productIds: List<String>,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val acknowledged: Boolean
)
