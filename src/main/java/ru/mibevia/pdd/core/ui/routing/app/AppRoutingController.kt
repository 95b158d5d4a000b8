package ru.mibevia.pdd.core.ui.routing.app

/**
 * Opens another app (or its store page) with the result type [T]; the referrer provider gives the
 * referrer tag sent along when the store is opened.
 */
interface AppRoutingController<T> {
    fun setReferrerProvider(provider: () -> String)
}
