/*
 * Stand-ins: the minified library interfaces that the R8-merged DiagramApi implements, with the
 * members it overrides (its policy objects 18, 24 and 29 implement the real SnapshotMutationPolicy),
 * named after the real ones: DrawCacheParams = BuildDrawCacheParams (its size packed), PrefetchHandle
 * = LazyLayoutPrefetchState's PrefetchHandle, KeyIndexMap = LazyLayoutKeyIndexMap, Overscroll =
 * OverscrollEffect (applyToFling in its continuation-passing form); t30 and ip0 are merged
 * interfaces that keep their minified members (f, g and k).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.Continuation

interface DrawCacheParams {
    fun density(): Density
    fun size(): Long
    fun getLayoutDirection(): LayoutDirection
}

interface PrefetchHandle {
    fun cancel()
    fun markAsUrgent()
}

interface KeyIndexMap {
    fun getIndex(key: Any?): Int
}

interface Overscroll {
    fun applyToScroll(delta: Long, source: Int, performScroll: PerformScroll): Long
    fun isInProgress(): Boolean
    fun effectModifier(): Modifier
    fun applyToFling(velocity: Long, performFling: PerformFling, continuation: Continuation<Any?>): Any?
}

interface t30 {
    fun f(scope: r90)
}

interface ip0 {
    fun g(frameInfo: i71)
    fun k(existing: Any?, new: Any?): Boolean
}

/** A merged interface whose member c() is called by DiagramApi.f. */
interface r90 {
    fun c()
}

/** A merged interface whose member clear() is called by DiagramApi.g. */
interface i71 {
    fun clear()
}
