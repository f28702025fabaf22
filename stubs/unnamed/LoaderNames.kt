/*
 * Stand-ins: names that only UserProfileLoader.kt uses. ax0 = kotlin.Result.Failure (one
 * implementation: ResultFailure), bx0.a = Result.exceptionOrNull, uv.d = emptyList(),
 * o70 = kotlinx.serialization JsonObject, t70 = JsonPrimitive with a() = contentOrNull, and
 * ListDefaults.items = the class-init read of DiagramUtils.namedColors.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

typealias ax0 = ResultFailure

object bx0 {
    @JvmStatic
    fun a(outcome: Any?): Throwable? = (outcome as? ResultFailure)?.exception
}

object uv {
    @JvmField
    val d: List<Nothing> = emptyList()
}

typealias o70 = JsonObject
typealias t70 = JsonPrimitive

fun t70.a(): String? = contentOrNull

object ListDefaults {
    val items get() = namedColors
}
