package billing

import ru.mibevia.pdd.billing.data.model.Purchase
import ru.mibevia.pdd.billing.data.model.SkuDetails

/** The billing library's purchases as the app's purchase models. */
fun List<com.android.billingclient.api.Purchase>.toDomainPurchases(): List<Purchase> = map {
    Purchase(
        it.packageName,
        it.orderId ?: "",
        it.products,
        it.purchaseTime,
        it.purchaseState,
        it.purchaseToken,
        it.isAcknowledged
    )
}

/** The billing library's product details as the app's models. */
fun List<com.android.billingclient.api.SkuDetails>.toDomainSkuDetails(): List<SkuDetails> = map {
    SkuDetails(
        it.sku,
        it.type,
        it.title,
        it.price,
        it.priceAmountMicros,
        it.priceCurrencyCode,
        it.description,
        "",
        it.originalJson
    )
}

/** Back to the billing library's form, rebuilt from the original JSON it came in. */
fun SkuDetails.toBillingSkuDetails(): com.android.billingclient.api.SkuDetails =
    com.android.billingclient.api.SkuDetails(originalJson)
