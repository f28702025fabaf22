package unnamed

/** One row of the diagram list. */
class DiagramMeta(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val nodeCount: Int,
)
