package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one job of UserProfileLoader in the calling coroutine: the loader is built with this
 * coroutine as its completion, so when its API call suspends it is resumed with the answer and
 * then resumes the caller. The job writes its result into target.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun runProfileLoader(target: MutableState<*>, variant: Int): Any? =
    suspendCoroutineUninterceptedOrReturn { completion ->
        UserProfileLoader(target as MutableState<Any?>, completion, variant).invokeSuspend(Unit)
    }

/** Sets user from /api/me (name, email, plan); a failed call leaves it as it was. */
suspend fun loadCurrentUser(user: MutableState<UserInfo?>) {
    runProfileLoader(user, 1)
}

/** Creates "Untitled diagram" on the server and opens it by setting its id. */
fun createDiagram(scope: CoroutineScope, openDiagramId: MutableState<String?>) {
    scope.launch { runProfileLoader(openDiagramId, 2) }
}

/** Fills files with the drive's files (a List<DriveFileMeta>), or an empty list when the call fails. */
suspend fun loadDriveFiles(files: MutableState<Any?>) {
    runProfileLoader(files, 0)
}
