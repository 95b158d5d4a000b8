package menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

/** The options menus of a screen (see [MenuWidget]), inflated and asked in the order added. */
class MenuController(private val invalidate: () -> Unit) {

    private val widgets = ArrayList<MenuWidget>()

    fun add(widget: MenuWidget) {
        widgets.add(widget)
        invalidate()
    }

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        widgets.forEach { it.onCreateOptionsMenu(menu, inflater) }
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean = widgets.any { it.onItemSelected(item) }
}
