package unnamed

/** A whole diagram as the server returns it. */
class DiagramFile(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val nodes: List<DiagramNode>,
    @JvmField val edges: List<DiagramEdge>,
)
