package dorneno

import app.calroto.CalriBex

/** A row of the paid themes list: the theme, its formatted price (null when not sold) and its state. */
data class ThemeItem(
    val theme: CalriBex,
    val price: String?,
    val state: ThemeState,
)
