/*
 * Stand-ins: the two tasks ApiRequest variant 1 launches into its scope, which the first commit
 * names but does not contain (the compiled form of `launch { startup }; launch { observe }`).
 * ScreenModel holds what they publish as Compose state; a LoadSource is loaded once at the start,
 * an ObserveSource is a flow whose every value is copied in. Both tasks are suspend blocks
 * `suspend CoroutineScope.() -> Unit` as kotlinx.coroutines' launch runs them.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class ScreenModel {
    val state = mutableStateOf<Any?>(null)
}

fun interface LoadSource {
    suspend fun load(): Any?
}

class ObserveSource(@JvmField val values: Flow<Any?>)

class StartupTask(
    private val model: ScreenModel,
    private val source: LoadSource,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val variant: Int,
) : (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { model.state.value = source.load() }.startCoroutineUninterceptedOrReturn(completion)
}

class ObserveTask(
    private val model: ScreenModel,
    private val source: ObserveSource,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val variant: Int,
) : (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { source.values.collect { model.state.value = it } }.startCoroutineUninterceptedOrReturn(completion)
}
