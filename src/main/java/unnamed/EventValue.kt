package unnamed

/**
 * One event sent through an EventEmitter, told apart by its name.
 */
class EventValue(@JvmField val name: String) {
    override fun toString(): String = "EventValue($name)"
}
