/*
 * A suspend lambda with three modes picked by variant, each publishing into the target state: 0
 * lists the drive files, 1 loads the current user as a UserInfo, and 2 creates a diagram titled
 * "Untitled diagram" and stores its id. create builds a copy with the same target and variant and
 * keeps its value in pendingInput, and invoke runs that copy's invokeSuspend, which dispatches on
 * variant. Each mode is a two-label state machine: label 0 saves target in resultState, sets label
 * 1 and starts the API call. If that call suspends, the resumption with label 1 reads resultState
 * and the call's result.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class UserProfileLoader(
    val target: MutableState<Any?>,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * 0 before the API call has started and 1 after it; each mode throws for any other value.
     */
    var label: Int = 0
    var pendingInput: Any? = null
    /**
     * Keeps target across a suspension, so the label-1 resumption knows which state to publish to.
     */
    lateinit var resultState: MutableState<Any?>

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(continuation as Continuation<Any?>, scope as CoroutineScope) as UserProfileLoader).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Any variant other than 0 or 1 becomes 2, so copies only carry 0, 1 or 2.
        val loader = when (variant) {
            0 -> UserProfileLoader(target, completion, 0)
            1 -> UserProfileLoader(target, completion, 1)
            else -> UserProfileLoader(target, completion, 2)
        }
        loader.pendingInput = value
        return loader
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            // The three modes share label and resultState; an instance runs only the mode fixed by
            // its variant.
            0 -> loadDiagrams(result)
            1 -> loadUser(result)
            else -> createUntitledDiagram(result)
        }
    }

    private fun loadDiagrams(input: Any?): Any? {
        var result = input
        val step = label
        if (step != 0 && step != 1) {
            error("call to 'resume' before 'invoke' with coroutine")
        }
        if (step == 0) {
            Results.throwOnFailure(result)
        }
        // The call and the cast sit inside try, so a thrown call or a result that is not a List
        // becomes a ResultFailure instead of escaping. A failure passed in at label 0 is rethrown
        // above and is not caught.
        val outcome: Any = try {
            val state: MutableState<Any?>
            if (step == 1) {
                state = resultState
                Results.throwOnFailure(result)
            } else {
                pendingInput = null
                resultState = target
                label = 1
                result = suspend { diagramApi.listDriveFiles() }.startCoroutineUninterceptedOrReturn(this)
                // On suspension the marker is returned, and invokeSuspend runs again later with label 1 and
                // the call's result.
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
                state = target
            }
            val files = result as List<*>
            // Reads namedColors before publishing.
            namedColors
            state.value = files
            Unit
        } catch (e: Throwable) {
            ResultFailure(e)
        }
        // Any failure leaves an empty list in the state.
        if (ResultFailure.exceptionOrNull(outcome) != null) {
            namedColors
            target.value = emptyList<Any?>()
        }
        return Unit
    }

    private fun loadUser(input: Any?): Any? {
        var result = input
        val step = label
        val state: MutableState<Any?>
        // On resumption a failed call result is swallowed: the mode returns Unit and leaves the
        // state untouched.
        if (step != 0) {
            if (step != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            state = resultState
            try {
                Results.throwOnFailure(result)
            } catch (e: Throwable) {
                return Unit
            }
        } else {
            Results.throwOnFailure(result)
            // An exception while starting the call likewise returns Unit without touching the
            // state.
            try {
                pendingInput = null
                resultState = target
                label = 1
                result = suspend { diagramApi.getCurrentUser() }.startCoroutineUninterceptedOrReturn(this)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            } catch (e: Throwable) {
                return Unit
            }
            state = target
        }
        try {
            val response = result as JsonObject
            // For example, a response with no "user" key and "plan_label": "Pro" yields
            // UserInfo("You", "", "Pro").
            val user = response["user"] as? JsonObject
            // A missing name falls back to "You", and a missing email or plan becomes an empty
            // string. Any JsonObject response therefore yields a profile.
            val name = (user?.get("name") as? JsonPrimitive)?.contentOrNull ?: "You"
            val email = (user?.get("email") as? JsonPrimitive)?.contentOrNull ?: ""
            val plan = (response["plan_label"] as? JsonPrimitive)?.contentOrNull ?: ""
            val profile = UserInfo(name, email, plan)
            namedColors
            state.value = profile
        } catch (e: Throwable) {
            // A malformed response leaves the state unchanged.
        }
        return Unit
    }

    /**
     * Uses the same error handling as loadUser but publishes only the id of the returned
     * DiagramFile.
     */
    private fun createUntitledDiagram(input: Any?): Any? {
        var result = input
        val step = label
        val state: MutableState<Any?>
        if (step != 0) {
            if (step != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            state = resultState
            try {
                Results.throwOnFailure(result)
            } catch (e: Throwable) {
                return Unit
            }
        } else {
            Results.throwOnFailure(result)
            try {
                pendingInput = null
                resultState = target
                label = 1
                result = suspend { diagramApi.createDiagram("Untitled diagram") }.startCoroutineUninterceptedOrReturn(this)
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            } catch (e: Throwable) {
                return Unit
            }
            state = target
        }
        try {
            val id = (result as DiagramFile).id
            namedColors
            state.value = id
        } catch (e: Throwable) {
            // A failed creation leaves the state unchanged.
        }
        return Unit
    }
}
