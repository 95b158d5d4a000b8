package lazywidget

/**
 * A widget that is created later (a menu item's action view, made when the menu is): actions given
 * to [doOnCreate] run on each widget created (and at once on one already created); [ifCreated]
 * runs only when one exists.
 */
class LazyWidget<T : Any> {

    private var widget: T? = null
    private val onCreate = ArrayList<(T) -> Unit>()

    fun doOnCreate(action: (T) -> Unit) {
        onCreate.add(action)
        widget?.let(action)
    }

    fun ifCreated(action: (T) -> Unit) {
        widget?.let(action)
    }

    /** The widget was created: the create actions run on it. */
    fun set(created: T) {
        widget = created
        onCreate.forEach { it(created) }
    }
}
