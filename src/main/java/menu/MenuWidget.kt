package menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

/**
 * An options menu of a screen, from the menu resource [menuId]: the screen's menu controller
 * inflates it and hands item clicks to the listener set for the item's id.
 */
class MenuWidget(private val menuId: Int) {

    private val listeners = HashMap<Int, () -> Unit>()

    fun setOnItemClickListener(itemId: Int, listener: () -> Unit) {
        listeners[itemId] = listener
    }

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuId, menu)
    }

    /** Whether the item was this menu's and its listener ran. */
    fun onItemSelected(item: MenuItem): Boolean {
        val listener = listeners[item.itemId] ?: return false
        listener()
        return true
    }
}
