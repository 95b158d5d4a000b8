package adapter

/**
 * The items of a list screen being changed during one render: the render block clears, adds and
 * removes items here, and the list shows [items] once the block has run.
 */
class Composer(items: List<Any> = emptyList()) {

    val items: MutableList<Any> = items.toMutableList()

    fun clear() {
        items.clear()
    }

    fun add(item: Any) {
        items.add(item)
    }

    fun addAll(newItems: Collection<Any>) {
        items.addAll(newItems)
    }

    fun remove(item: Any) {
        items.remove(item)
    }

    operator fun contains(item: Any): Boolean = items.contains(item)
}
