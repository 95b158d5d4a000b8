/*
 * Wraps a menu item whose action view is a SearchView and holds the callbacks a binder fills in
 * later. On construction it lets the expanded view use the full width, caps typed queries at 50
 * characters and installs an expand/collapse listener on the item.
 */
package app.search3

import android.text.InputFilter
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import listeners.ContextHelper
import ui.widget.Widget
import ru.mibevia.pdd.android.app.R

class SearchMenuWidget(val menuItem: MenuItem) : Widget {
    var clearListener: SearchClearAction? = null
    var expandListener: SearchTextHandler? = null
    var collapseListener: SearchTextHandler? = null
    var searchClickListener: SearchClearAction? = null
    val queryTextListener: ContextHelper
    val searchView: SearchView

    init {
        queryTextListener = ContextHelper(12, this)
        // The cast fails if the item has no action view or its action view is not a SearchView, so
        // the menu item must declare one.
        searchView = menuItem.actionView as SearchView
        searchView.maxWidth = Int.MAX_VALUE

        val queryTextView = searchView.findViewById<TextView>(R.id.search_src_text)
        queryTextView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))

        menuItem.setOnActionExpandListener(SearchMenuListener(0, this))
    }
}
