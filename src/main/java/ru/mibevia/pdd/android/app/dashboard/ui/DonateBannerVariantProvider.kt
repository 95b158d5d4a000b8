package ru.mibevia.pdd.android.app.dashboard.ui

import ru.mibevia.pdd.android.app.dashboard.donate.ui.DonateBannerVariant

/** Gives the donate banner variant the dashboard shows. */
fun interface DonateBannerVariantProvider {
    fun provide(): DonateBannerVariant
}
