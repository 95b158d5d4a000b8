package toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** A screen's toolbar, set as the activity's action bar; its navigation (home) button is reported. */
class ToolbarWidget(val toolbar: Toolbar, private val activity: AppCompatActivity) {

    init {
        activity.setSupportActionBar(toolbar)
    }

    /** Shows the navigation (home) button and hands its clicks to [listener]. */
    fun setOnNavigationClickListener(listener: () -> Unit) {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { listener() }
    }

    /** The navigation button's listener, under the name the lesson screen uses. */
    fun setOnBackClick(listener: () -> Unit) = setOnNavigationClickListener(listener)

    fun setTitle(title: CharSequence) {
        toolbar.title = title
    }

    /**
     * Sets a toolbar up: with a navigation icon (0: the theme's up arrow) the navigation button is
     * shown and goes back, as the system back does.
     */
    class Builder(private val toolbar: Toolbar, private val activity: AppCompatActivity) {

        private var navigationIcon: Int? = null

        fun setNavigationIcon(iconRes: Int): Builder {
            navigationIcon = iconRes
            return this
        }

        fun build(): ToolbarWidget {
            val widget = ToolbarWidget(toolbar, activity)
            val icon = navigationIcon
            if (icon != null) {
                if (icon != 0) {
                    activity.supportActionBar?.setHomeAsUpIndicator(icon)
                }
                widget.setOnNavigationClickListener { activity.onBackPressedDispatcher.onBackPressed() }
            }
            return widget
        }
    }
}
