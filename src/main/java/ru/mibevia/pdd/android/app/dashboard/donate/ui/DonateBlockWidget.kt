package ru.mibevia.pdd.android.app.dashboard.donate.ui

/** The dashboard's donate banner block. */
interface DonateBlockWidget {
    fun show(variant: DonateBannerVariant)
    fun hide()
    fun setOnCloseClickListener(listener: () -> Unit)
}
