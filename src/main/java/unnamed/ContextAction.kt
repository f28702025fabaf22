package unnamed

import android.content.Context

/** The account menu's "Check for updates" (kind 2): runs the update check, which reports through [context]. */
class ContextAction(@JvmField val kind: Int, @JvmField val context: Context) : () -> Any? {
    override fun invoke(): Any? {
        checkForUpdates(context)
        return Unit
    }
}
