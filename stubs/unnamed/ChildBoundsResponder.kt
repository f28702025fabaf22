/*
 * Stand-in: Compose foundation's BringIntoViewParent (internal): a node asked to bring a child's
 * rectangle into view (compiled form bringIntoView(Coordinates, Function0, Continuation)).
 */
package unnamed

interface ChildBoundsResponder {
    suspend fun bringIntoView(coordinates: Coordinates, boundsProvider: () -> Any?): Any?
}
