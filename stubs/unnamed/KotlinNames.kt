/*
 * Stand-ins: names that only the first commit's Kotlin files use for real library types.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias on = kotlin.coroutines.Continuation<Any?>
typealias yo = CoroutineScope
typealias TaskScope = CoroutineScope
typealias cl0<T> = MutableState<T>
typealias MutableValue<T> = MutableState<T>
typealias StateList<T> = SnapshotStateList<T>
