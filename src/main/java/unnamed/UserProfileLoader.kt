@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One body runs three jobs picked by variant: 0 lists drive files, 1 loads the current user, any
 * other value creates a diagram. Each job writes its result into target.
 */
class UserProfileLoader(
    val target: cl0<Any?>,
    completion: on,
    val variant: Int
) : u71(2, completion), m00 {

    var label: Int = 0
    var pendingInput: Any? = null
    lateinit var resultState: cl0<Any?>

    override fun e(scope: Any?, continuation: Any?): Any? {
        return (k(continuation as on, scope as yo) as UserProfileLoader).n(ne1.a)
    }

    /**
     * Each start gets a fresh instance with the same target and variant, so label begins at 0 and
     * no run shares state with another.
     */
    override fun k(completion: on, value: Any?): on {
        val loader = when (variant) {
            0 -> UserProfileLoader(target, completion, 0)
            1 -> UserProfileLoader(target, completion, 1)
            else -> UserProfileLoader(target, completion, 2)
        }
        loader.pendingInput = value
        return loader
    }

    override fun n(result: Any?): Any? {
        return when (variant) {
            0 -> loadDiagrams(result)
            1 -> loadUser(result)
            else -> createUntitledDiagram(result)
        }
    }

    private fun loadDiagrams(input: Any?): Any? {
        var result = input
        val step = label
        // label is only ever 0 (not started) or 1 (waiting on the call). Any other value returns
        // null.
        if (step != 0 && step != 1) {
            n9.g("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (step == 0) {
            xi0.u(result)
        }
        val outcome: Any = try {
            val state: cl0<Any?>
            if (step == 1) {
                state = resultState
                xi0.u(result)
            } else {
                pendingInput = null
                // target is copied into resultState before the call, so a resumed run reads it
                // from the field.
                resultState = target
                label = 1
                result = suspend { diagramApi.listDriveFiles() }.startCoroutineUninterceptedOrReturn(this)
                // On suspension the marker is returned, and n runs again later with label 1 and
                // the call's result.
                if (result === zo.COROUTINE_SUSPENDED) {
                    return result
                }
                state = target
            }
            val files = result as List<*>
            // Reads the shared list holder before publishing.
            ListDefaults.items
            state.value = files
            ne1.a
        } catch (e: Throwable) {
            ax0(e)
        }
        // Any failure leaves an empty list in the state.
        if (bx0.a(outcome) != null) {
            ListDefaults.items
            target.value = uv.d
        }
        return ne1.a
    }

    private fun loadUser(input: Any?): Any? {
        var result = input
        val step = label
        val state: cl0<Any?>
        if (step != 0) {
            if (step != 1) {
                n9.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = resultState
            try {
                xi0.u(result)
            } catch (e: Throwable) {
                // An error at resumption ends the run and leaves the state unchanged.
                return ne1.a
            }
        } else {
            xi0.u(result)
            try {
                pendingInput = null
                resultState = target
                label = 1
                result = suspend { diagramApi.getCurrentUser() }.startCoroutineUninterceptedOrReturn(this)
                if (result === zo.COROUTINE_SUSPENDED) {
                    return result
                }
            } catch (e: Throwable) {
                return ne1.a
            }
            state = target
        }
        try {
            val response = result as o70
            val user = response["user"] as? o70
            // A missing name falls back to "You", and a missing email or plan becomes an empty
            // string. Any o70 response therefore yields a profile.
            val name = (user?.get("name") as? t70)?.a() ?: "You"
            val email = (user?.get("email") as? t70)?.a() ?: ""
            val plan = (response["plan_label"] as? t70)?.a() ?: ""
            val profile = UserInfo(name, email, plan)
            ListDefaults.items
            state.value = profile
        } catch (e: Throwable) {
            // A malformed response leaves the state unchanged.
        }
        return ne1.a
    }

    private fun createUntitledDiagram(input: Any?): Any? {
        var result = input
        val step = label
        val state: cl0<Any?>
        if (step != 0) {
            if (step != 1) {
                n9.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = resultState
            try {
                xi0.u(result)
            } catch (e: Throwable) {
                return ne1.a
            }
        } else {
            xi0.u(result)
            try {
                pendingInput = null
                resultState = target
                label = 1
                result = suspend { diagramApi.createDiagram("Untitled diagram") }.startCoroutineUninterceptedOrReturn(this)
                if (result === zo.COROUTINE_SUSPENDED) {
                    return result
                }
            } catch (e: Throwable) {
                return ne1.a
            }
            state = target
        }
        try {
            val id = (result as DiagramFile).id
            ListDefaults.items
            state.value = id
        } catch (e: Throwable) {
            // A failed creation leaves the state unchanged.
        }
        return ne1.a
    }
}
