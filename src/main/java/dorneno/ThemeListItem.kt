package dorneno

import app.calroto.CalriBex

/** A row of the free themes list: the theme's solving state and the theme. */
data class ThemeListItem(val status: ThemeState, val theme: CalriBex)
