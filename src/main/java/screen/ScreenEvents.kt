package screen

/** A key with its content value. */
data class ContentData(@JvmField val key: Any?, @JvmField val value: Any?)

/** Show the content [value] under [key]. */
data class ContentEvent(@JvmField val key: Any?, @JvmField val value: Any?)

/** Show [error] for the state numbered [state]. */
data class ErrorEvent(@JvmField val error: Throwable, @JvmField val state: Int)

/** Show the ids of the loaded items, with the total [count]. */
data class IdsEvent(@JvmField val ids: List<Any?>, @JvmField val count: Any?)

/** The screen was resumed. */
object ResumeEvent

/** Switch the screen to the state numbered [state]. */
data class SetStateEvent(@JvmField val state: Int)

/** The screen state changed [from] one state [to] another. */
data class UpdateEvent(@JvmField val from: Any?, @JvmField val to: Any?)
