/*
 * Stand-ins: names that only the first commit's Kotlin animation files use for real library types.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias Axis = Orientation
typealias AnimSpec = AnimationSpec<Float>

/** A scope's CoroutineScope.coroutineContext. */
fun CoroutineScope.context(): CoroutineContext = coroutineContext
