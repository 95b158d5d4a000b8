package ru.mibevia.pdd.android.app.dashboard.donate.ui

/**
 * Which donate banner the dashboard shows (NOTHING: none); the suffix names the variant in the
 * store referrer ("pdd_donat_<suffix>").
 */
enum class DonateBannerVariant(private val suffix: String) {
    NOTHING("nothing"),
    DEFAULT("default");

    fun referrerSuffix(): String = suffix
}
