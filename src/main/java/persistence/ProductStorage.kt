package persistence

import ru.mibevia.pdd.billing.data.model.SkuDetails

/**
 * The product details fetched from the billing library, kept by product id so that later
 * look-ups need no new query.
 */
class ProductStorage {
    private val products = LinkedHashMap<String, SkuDetails>()

    @Synchronized
    fun put(productId: String, details: SkuDetails) {
        products[productId] = details
    }

    @Synchronized
    fun get(productId: String): SkuDetails? = products[productId]

    @Synchronized
    fun getAll(): List<SkuDetails> = ArrayList(products.values)

    /** Filled by at least one successful query. */
    @Synchronized
    fun isValid(): Boolean = products.isNotEmpty()
}
