package referrer

/** Builds the store referrer for a UTM campaign tag. */
interface UtmReferrerGenerator {
    fun generate(tag: String): String
}
