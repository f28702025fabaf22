package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Where an EventCollector forwards events, as state the UI reads: the latest event, and how many
 * events have arrived.
 */
class EventTarget {
    @JvmField val latest: MutableState<EventValue?> = mutableStateOf(null)
    @JvmField val count: MutableState<Int> = mutableStateOf(0)
}
