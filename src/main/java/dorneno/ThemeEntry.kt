package dorneno

import app.calroto.CalriBex

/** A paid theme with its solving state. */
data class ThemeEntry(val theme: CalriBex, val state: ThemeState)
