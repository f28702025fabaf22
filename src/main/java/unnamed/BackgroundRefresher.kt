@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")
package unnamed

/**
 * Variant 0 calls refresh on store.primary, and any other variant calls reload on store.secondary.
 * Neither result is kept.
 */
class BackgroundRefresher(
    val owner: SyncController,
    completion: on,
    val variant: Int
) : u71(2, completion), m00 {

    var step: Int = 0

    override fun e(scope: Any?, continuation: Any?): Any? {
        return (k(continuation as on, scope as yo) as BackgroundRefresher).n(ne1.a)
    }

    override fun k(completion: on, value: Any?): on {
        return when (variant) {
            0 -> BackgroundRefresher(owner, completion, 0)
            else -> BackgroundRefresher(owner, completion, 1)
        }
    }

    override fun n(result: Any?): Any? {
        when (step) {
            0 -> {
                xi0.u(result)
                val source = owner.store
                // step is set before the call, so a suspended call resumes into branch 1, which
                // only checks the result.
                step = 1
                val outcome = when (variant) {
                    0 -> source.primary.refresh(this)
                    else -> source.secondary.reload(this)
                }
                if (outcome === zo.COROUTINE_SUSPENDED) {
                    return zo.COROUTINE_SUSPENDED
                }
            }
            1 -> xi0.u(result)
            else -> {
                n9.g("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return ne1.a
    }
}
