package dorneno

import styles.StyleResolver
import app.theme4.ThemeStyle

/**
 * A paid theme's solving state in the list: not started ([Default]), started with mistakes left
 * ([Active]), or finished without mistakes ([Idle]) — the states [ThemeStyle] names NONE, ACTIVE, IDLE.
 */
enum class ThemeState {
    Default,
    Active,
    Idle;

    companion object {
        @JvmStatic
        fun of(style: StyleResolver?): ThemeState = when {
            style === ThemeStyle.ACTIVE -> Active
            style === ThemeStyle.IDLE -> Idle
            else -> Default
        }
    }
}
