/*
 * Stand-ins: the minified library interfaces that the R8-merged DiagramApi implements, with the
 * members it overrides (its policy objects 18, 24 and 29 implement the real SnapshotMutationPolicy).
 * They keep the minified members: oo = BuildDrawCacheParams (a = density, b = size, getLayoutDirection), db0 =
 * LazyLayoutPrefetchState's PrefetchHandle (cancel, c = markAsUrgent), cf = LazyLayoutKeyIndexMap
 * (d = getIndex), wa0 = OverscrollEffect (e = applyToScroll, h = isInProgress, i =
 * effectModifier, j = applyToFling in its continuation-passing form); t30 and ip0 are merged
 * interfaces with one member each (f, g and k).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface oo {
    fun a(): Density
    fun b(): Long
    fun getLayoutDirection(): LayoutDirection
}

interface db0 {
    fun cancel()
    fun c()
}

interface cf {
    fun d(child: Any?): Int
}

interface wa0 {
    fun e(constraints: Long, index: Int, measurable: f11): Long
    fun h(): Boolean
    fun i(): Modifier
    fun j(velocity: Long, block: e11, continuation: on): Any?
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
